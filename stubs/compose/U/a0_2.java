package U;

/** Stand-in for Compose's MutableFloatState (mutableFloatStateOf) under its R8 name: g() is the float value. */
public final class a0_2 extends d0_2<Float> {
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
}
