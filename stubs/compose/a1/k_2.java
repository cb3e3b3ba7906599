package a1;

/** Stand-in for Compose's LayoutDirection under its R8 name (androidx.compose.ui.unit.LayoutDirection is an alias of it). */
public enum k_2 {
    Ltr,
    Rtl
}
