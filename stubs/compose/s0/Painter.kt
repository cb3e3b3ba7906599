// Stand-in for Compose's Painter under its R8 name s0.c_2 (androidx.compose.ui.graphics.painter.Painter
// is an alias of it): what an Image or Icon shows, recorded by its description.
package s0

abstract class c_2 {
    abstract val description: String
    override fun toString() = description
}
