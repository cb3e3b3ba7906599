package compose.animation;

/** Stand-in for Compose's easing curves under the R8 name A_2: c is LinearEasing (kept by a spec, not played). */
public final class A_2 {
    public static final A_2 c = new A_2();

    private A_2() {
    }
}
