// Stand-in for Compose's painters (androidx.compose.ui.graphics.painter): what an Image or Icon
// shows, recorded by name.
package androidx.compose.ui.graphics.painter

abstract class Painter {
    abstract val description: String
    override fun toString() = description
}

class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter() {
    override val description = "bitmap"
}

/** A painter of a drawable resource. */
class ResourcePainter(val id: Int, override val description: String) : Painter()
