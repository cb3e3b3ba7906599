// Stand-in for Compose's TypefaceDirtyTrackerLinkedList under the descriptive name app/font's
// ResourceDispatcher uses: a resolved typeface that may still change, with the next of the chain;
// typeface is its value when it was made.
package app.typefaces

class TypefaceHolder(resolved: U.Q0_2<Any>, val next: TypefaceHolder?) {
    val typeface: Any = resolved.value
}
