// Stand-in for Compose's ViewConfiguration (androidx.compose.ui.platform): the platform's gesture
// timeouts (android.view.ViewConfiguration's) and touch slop (8 dp, Android's default), as a pointer
// input scope gives them to its gesture detectors.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
}

class AndroidViewConfiguration(private val density: Float) : ViewConfiguration {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val touchSlop: Float get() = 8f * density
}
