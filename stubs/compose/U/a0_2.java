package U;

/** Stand-in for Compose's snapshot float state (mutableFloatStateOf) under its R8 name, a MutableFloatState (U.Z_2): g() is the float value
 * (getFloatValue; app.runtime.FloatState, the files' descriptive name, was pointed here). */
public final class a0_2 extends d0_2<Float> implements Z_2, compose.state.FloatValue, compose.animation.ValueState {
    public a0_2(float value) {
        super(value);
    }

    /** getFloatValue */
    public float g() {
        return getValue();
    }

    /** setFloatValue */
    public void h(float value) {
        setValue(value);
    }

    /** setFloatValue of a whole number, as app/ui CustomFontSizeLoader.kt hands its slider an Int (Java widens it; Kotlin needs the form) */
    public void h(int value) {
        setValue((float) value);
    }

    /** the float value, under its real name (app/ui/compose's ScrollableStateAdapter) */
    public float getFloatValue() {
        return getValue();
    }

    /** setFloatValue, under its real name */
    public void setFloatValue(float value) {
        setValue(value);
    }
}
