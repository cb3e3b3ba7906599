package I;

/** Stand-in for Compose foundation's TextFieldScrollerPosition under its R8 name: its orientation and scroll offset (nothing scrolls). */
public class x0_2 {
    public final androidx.compose.foundation.gestures.Orientation orientation;
    public float offset;

    public x0_2(androidx.compose.foundation.gestures.Orientation orientation, float initial) {
        this.orientation = orientation;
        this.offset = initial;
    }
}
