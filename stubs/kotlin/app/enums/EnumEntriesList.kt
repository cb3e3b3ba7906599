// Kotlin's EnumEntries (an enum's entries list) under the descriptive name the merged font helpers import.
package app.enums

typealias EnumEntriesList<E> = kotlin.enums.EnumEntries<E>
