// Stand-in for Compose's gesture Orientation under its R8 name y.i0_2
// (androidx.compose.foundation.gestures.Orientation is an alias of it).
package y

enum class i0_2 { Vertical, Horizontal }
