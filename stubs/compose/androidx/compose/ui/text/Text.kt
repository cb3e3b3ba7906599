// Stand-in for Compose's text values (androidx.compose.ui.text …): font weights, alignment, ranges
// and annotated strings, recorded only.
package androidx.compose.ui.text

data class TextRange(val start: Int, val end: Int) {
    constructor(index: Int) : this(index, index)
    val collapsed: Boolean get() = start == end
    val reversed: Boolean get() = start > end
    val min: Int get() = minOf(start, end)
    val max: Int get() = maxOf(start, end)
}

/** AnnotatedString is the R8-named stand-in's (O0.f_2): its text, no spans. */
typealias AnnotatedString = O0.f_2
