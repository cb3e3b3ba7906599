package e0;

/**
 * Stand-in for Compose's snapshot globals under their R8 name: b the lock, g the apply observers (a
 * list replaced, not changed, under the lock). The stand-in's states notify their compositions
 * themselves, so nothing reads the observers.
 */
public final class m {
    public static final Object b = new Object();
    public static Object g = java.util.Collections.emptyList();

    private m() {
    }
}
