package n0;

/**
 * Stand-in for Compose's Shape under its R8 name (androidx.compose.ui.graphics.Shape is an alias of
 * it): a(size, layoutDirection, density) gives the outline; nothing draws it here.
 */
public interface U_2 {
    L_2 a(long size, a1.k_2 layoutDirection, a1.b_2 density);
}
