package N;

/**
 * Stand-in for Compose material3's SliderKt under its R8 name: Slider records a "slider" node
 * showing its value; type(value) on its node is a drag: it hands the value to onValueChange and,
 * once the change has composed, ends with onValueChangeFinished. a (the field) is the default thumb
 * size.
 */
public final class V1_2 {
    public static final float a = 20.0F;

    private V1_2() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors) */
    public static void a(float value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, Object valueRange, int steps,
            Object onValueChangeFinished, r0_2 colors, androidx.compose.runtime.Composer composer, int changed, int mask) {
        F0.G_2 node = composer.emitLeaf("slider", String.valueOf(value), modifier);
        node.onValueChange = onValueChange;
        node.onValueChangeFinished = onValueChangeFinished;
        node.owner = composer;
    }
}
