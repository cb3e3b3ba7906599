package l0;

/** Stand-in for Compose UI's focus interop helpers under their R8 name: I(direction) the platform's focus direction for a FocusDirection (null for none), D(view, direction, rect) requestFocus. */
public final class d_2 {
    private d_2() {
    }

    /** toAndroidFocusDirection: Next, Previous, Left, Right, Up, Down (1 to 6); Enter and Exit have none. */
    public static Integer I(int direction) {
        switch (direction) {
            case 1: return android.view.View.FOCUS_FORWARD;
            case 2: return android.view.View.FOCUS_BACKWARD;
            case 3: return android.view.View.FOCUS_LEFT;
            case 4: return android.view.View.FOCUS_RIGHT;
            case 5: return android.view.View.FOCUS_UP;
            case 6: return android.view.View.FOCUS_DOWN;
            default: return null;
        }
    }

    /** requestFocus(view, direction, rect) */
    public static boolean D(android.view.View view, Integer direction, android.graphics.Rect rect) {
        return direction == null ? view.requestFocus() : view.requestFocus(direction, rect);
    }
}
