// Stand-in for Compose's painters (androidx.compose.ui.graphics.painter): what an Image or Icon
// shows, recorded by name.
package androidx.compose.ui.graphics.painter

/** R8's name s0.c_2 is the class. */
typealias Painter = s0.c_2

class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter() {
    override val description = "bitmap"
}

/** A painter of a drawable resource. */
class ResourcePainter(val id: Int, override val description: String) : Painter()
