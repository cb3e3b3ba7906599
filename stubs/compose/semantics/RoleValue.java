package semantics;

/**
 * Stand-in for Compose's Role (a boxed int; 0 is Button) under a descriptive name. The clickable
 * stand-in keeps no semantics, so nothing reads it.
 */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
