// Stand-in for Compose's Alignment under its real name: the R8 alignment classes (g0.g_2, g0.f_2,
// g0.e_2) implement these, and the companion's constants are g0.b_2's. Recorded only.
package androidx.compose.ui

interface Alignment {
    interface Vertical
    interface Horizontal

    companion object {
        val TopStart: Alignment get() = g0.b_2.g
        val TopCenter: Alignment get() = g0.b_2.h
        val TopEnd: Alignment get() = g0.b_2.i
        val CenterStart: Alignment get() = g0.b_2.j
        val Center: Alignment get() = g0.b_2.k
        val CenterEnd: Alignment get() = g0.b_2.l
        val BottomStart: Alignment get() = g0.b_2.m
        val BottomCenter: Alignment get() = g0.b_2.n
        val BottomEnd: Alignment get() = g0.b_2.o
        val Top: Vertical get() = g0.b_2.q
        val CenterVertically: Vertical get() = g0.b_2.r
        val Bottom: Vertical get() = g0.b_2.s
        val Start: Horizontal get() = g0.b_2.t
        val CenterHorizontally: Horizontal get() = g0.b_2.u
        val End: Horizontal get() = g0.b_2.v
    }
}

/** zIndex(z): recorded only. */
fun Modifier.zIndex(zIndex: Float): Modifier = this then androidx.compose.ui.node.ModifierNodeElement("zIndex", zIndex)
