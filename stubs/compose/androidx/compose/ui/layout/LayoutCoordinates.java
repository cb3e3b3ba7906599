package androidx.compose.ui.layout;

/**
 * Compose's LayoutCoordinates under its real name, the same type as its R8 name D0.p_2: getSize() is
 * the size (IntSize packed), positionInWindow(offset) localToWindow.
 */
public interface LayoutCoordinates extends D0.p_2 {
    default long getSize() {
        return a();
    }

    default long positionInWindow(long offset) {
        return W(offset);
    }
}
