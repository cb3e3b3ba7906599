// Stand-in for Compose's Modifier (androidx.compose.ui.Modifier): an ordered chain of elements
// that a layout node keeps; the stand-in only records it (no layout, drawing or input).
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier || other is g0.l) this else CombinedModifier(this, other)

    /** The empty modifier (g0.l.a is the same under R8's name). */
    companion object : g0.o_2 {
        override fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

/** Two modifiers, outer first. */
class CombinedModifier(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : g0.o_2 {
    companion object {
        /** Adds the elements of modifier (a chain or one element; empty modifiers add none) to out. */
        @JvmStatic
        fun flatten(modifier: Any?, out: MutableList<Any>) {
            when (modifier) {
                null, Modifier, is g0.l -> {}
                is CombinedModifier -> { flatten(modifier.outer, out); flatten(modifier.inner, out) }
                else -> out.add(modifier)
            }
        }
    }
}
