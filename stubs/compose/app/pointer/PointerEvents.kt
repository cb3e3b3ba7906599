// Compose foundation's check of a pointer event's kind, under the descriptive name app/browser/coroutines
// imports: an event is a mouse event when each of its changes comes from a mouse.
package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType

fun PointerEvent.isMouseEvent(): Boolean = changes.isNotEmpty() && changes.all { it.type == PointerType.Mouse }
