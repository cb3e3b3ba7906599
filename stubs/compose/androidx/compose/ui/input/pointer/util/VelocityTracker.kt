// Compose's VelocityTracker under its real name, as the Kotlin files import it: R8's A0.d_2 is the class.
package androidx.compose.ui.input.pointer.util

typealias VelocityTracker = A0.d_2
