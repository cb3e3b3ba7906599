package g0;

/** Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under its R8 name; h is then. */
public interface o_2 extends androidx.compose.ui.Modifier {
    /** then(other) */
    default o_2 h(androidx.compose.ui.Modifier other) {
        return l.then(this, other);
    }
}
