package selection;

/** Compose foundation's magnifier position animation spec under the descriptive name app/runtime SwitchLambda.2.kt reads: spring, a spring (the stand-in animates no frames). */
public final class MagnifierDefaults {
    public static final androidx.compose.animation.core.SpringSpec<Object> spring = new androidx.compose.animation.core.SpringSpec<>(1f, 1500f, null);

    private MagnifierDefaults() {
    }
}
