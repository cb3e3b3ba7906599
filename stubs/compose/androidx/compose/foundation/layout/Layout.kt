// Stand-in for Compose's foundation layouts under their real names (Box, Row, Column, Spacer,
// Arrangement, the size and padding modifiers): each layout records one node (F0.G_2) and composes
// its content inside it; nothing is measured.
@file:JvmName("LayoutKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this then ModifierNodeElement("align", alignment)
    fun Modifier.matchParentSize(): Modifier = this then ModifierNodeElement("matchParentSize")
}

typealias RowScope = B.u0_2
typealias ColumnScope = B.y_2

private inline fun layout(modifier: Modifier, policy: Any?, body: () -> Unit) {
    val composer = currentComposer
    composer.startReplaceGroup(policy?.javaClass?.name.hashCode())
    val node = composer.emit(modifier)
    node.measurePolicy = policy
    body()
    composer.endNode()
    composer.endReplaceGroup()
}

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = layout(modifier, B.n_2.e(contentAlignment, propagateMinConstraints)) { a_2.a.content() }

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: B.W_2 = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = layout(modifier, B.t0_2(horizontalArrangement, verticalAlignment)) { B.v0_2.a.content() }

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: B.c_2 = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = layout(modifier, B.x_2(verticalArrangement, horizontalAlignment)) { B.y_2.INSTANCE.content() }

fun Spacer(modifier: Modifier) = layout(modifier, null) {}

object Arrangement {
    val Start: B.W_2 get() = B.i_2.a
    val End: B.W_2 get() = B.i_2.b
    val Top: B.c_2 get() = B.i_2.c
    val Bottom: B.c_2 get() = B.i_2.d
    val SpaceBetween: B.d_2 get() = B.i_2.e
    val SpaceEvenly: B.d_2 get() = B.i_2.f
    val Center: B.d_2 get() = B.i_2.g
    fun spacedBy(space: Dp): B.d_2 = B.i_2.g(space.value)
    /** spacedBy as the Java files call it, with the dp as a number */
    fun spacedBy(space: Float): B.d_2 = B.i_2.g(space)
}

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f)) {
    constructor(all: Dp) : this(all, all, all, all)
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal, vertical, horizontal, vertical)

    fun calculateTopPadding(): Dp = top

    fun calculateBottomPadding(): Dp = bottom
}

/**
 * The layout direction is ignored, so start stays start; in Compose, a right-to-left direction
 * swaps start and end. padding(paddingValues) below passes start and end through the same way.
 */
fun PaddingValues.calculateStartPadding(layoutDirection: Any?): Dp = start
fun PaddingValues.calculateEndPadding(layoutDirection: Any?): Dp = end

/** Modifier.align in a Column or Row (recorded only; a Box's is BoxScope's). */
fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this then ModifierNodeElement("align", alignment)
fun Modifier.align(alignment: Alignment.Vertical): Modifier = this then ModifierNodeElement("align", alignment)

/** Modifier.weight in a Row or Column (recorded only). */
fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this then LayoutWeightElement(weight, fill)

fun Modifier.padding(all: Dp): Modifier = androidx.compose.foundation.layout.b_2.i(this, all.value)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    androidx.compose.foundation.layout.b_2.j(this, horizontal.value, vertical.value)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    androidx.compose.foundation.layout.b_2.l(this, start.value, top.value, end.value, bottom.value)
fun Modifier.padding(paddingValues: PaddingValues): Modifier =
    padding(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom)
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = androidx.compose.foundation.layout.b_2.f(this, x.value, y.value)

fun Modifier.size(size: Dp): Modifier = androidx.compose.foundation.layout.c_2.k(this, size.value)
fun Modifier.size(width: Dp, height: Dp): Modifier = androidx.compose.foundation.layout.c_2.l(this, width.value, height.value)
fun Modifier.width(width: Dp): Modifier = androidx.compose.foundation.layout.c_2.n(this, width.value)
fun Modifier.height(height: Dp): Modifier = androidx.compose.foundation.layout.c_2.d(this, height.value)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then FillElement("MaxSize", fraction)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = androidx.compose.foundation.layout.c_2.c(this, fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = androidx.compose.foundation.layout.c_2.b(this, fraction)
fun Modifier.wrapContentSize(): Modifier = androidx.compose.foundation.layout.c_2.s(this)
/**
 * The defaults here record 0 and infinity; Compose's heightIn and widthIn default both bounds to
 * Dp.Unspecified, meaning no bound.
 */
fun Modifier.heightIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier =
    androidx.compose.foundation.layout.c_2.e(this, min.value, max.value)
fun Modifier.widthIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier =
    androidx.compose.foundation.layout.c_2.p(this, min.value, max.value, 0)
