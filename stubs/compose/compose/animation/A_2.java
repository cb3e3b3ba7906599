package compose.animation;

/**
 * Stand-in for Compose's easing curves (Easing) under the R8 name A_2: c is LinearEasing, Standard the
 * Material standard curve FastOutSlowInEasing (kept by a spec, not played).
 */
public final class A_2 implements Easing {
    public static final A_2 c = new A_2("LinearEasing");
    public static final A_2 Standard = new A_2("FastOutSlowInEasing");

    private final String name;

    private A_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
