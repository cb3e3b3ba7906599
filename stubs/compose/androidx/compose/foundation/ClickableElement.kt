// Stand-in for Compose's clickable modifier element (androidx.compose.foundation.ClickableElement):
// marks its node as a click target and keeps the handler, which the stand-in composer's read-back
// calls.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

class ClickableElement(@JvmField val enabled: Boolean, @JvmField val onClick: Any) : g0.o_2 {
    override fun toString() = "clickable"
}

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClick)
