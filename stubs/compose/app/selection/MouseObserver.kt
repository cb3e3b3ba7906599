// Compose foundation's mouse selection observer, under the descriptive name the browser's pointer
// jobs use: told where a mouse selection starts (with the click count: 1 characters, 2 words, 3
// paragraphs) and where it is dragged; each answers whether it took the event.
package app.selection

import androidx.compose.ui.geometry.Offset

interface MouseObserver {
    fun onStart(downPosition: Offset, clicks: Int): Boolean
    fun onDrag(dragPosition: Offset, clicks: Int): Boolean
    fun onDragDone()
}
