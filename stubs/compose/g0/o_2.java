package g0;

/** Stand-in for Compose's Modifier (androidx.compose.ui.Modifier) under its R8 name. */
public interface o_2 extends androidx.compose.ui.Modifier {
}
