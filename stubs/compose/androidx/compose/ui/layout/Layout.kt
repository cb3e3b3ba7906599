// Stand-in for Compose's layout coordinates (androidx.compose.ui.layout): nothing is laid out, so
// every node sits at the origin with no size; onGloballyPositioned is recorded only.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

fun LayoutCoordinates.positionInRoot(): Offset = Offset.Zero

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then androidx.compose.ui.node.ModifierNodeElement("onGloballyPositioned", onGloballyPositioned)
