// Compose's gesture Orientation under its R8 name y.i0_2, an alias of
// androidx.compose.foundation.gestures.Orientation (Gestures.kt).
package y

typealias i0_2 = androidx.compose.foundation.gestures.Orientation
