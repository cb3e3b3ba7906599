// Kotlin's EnumEntries (an enum's entries list) under the descriptive name the merged font helpers import.
package app.enums

typealias EnumEntriesList<E> = kotlin.enums.EnumEntries<E>

/**
 * EnumEntriesList(values), as app/util2 TypefaceLoader.2's entriesOf makes one: kotlin-stdlib's
 * entries list over the enum's values array (its enumEntries(array), through [EnumEntriesOf]).
 */
fun <E : Enum<E>> EnumEntriesList(entries: Array<E>): EnumEntriesList<E> = EnumEntriesOf.of(entries)
