package compose.animation;

/** A descriptive name of Compose's EasingKt: Linear is LinearEasing (A_2.c). */
public final class EasingDefaults {
    public static final Easing Linear = A_2.c;

    private EasingDefaults() {
    }
}
