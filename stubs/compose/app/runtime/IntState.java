package app.runtime;

/** Compose's snapshot int state (mutableIntStateOf) under the files' descriptive name: g() reads and h(value) sets the int. */
public final class IntState extends U.d0_2<Integer> {
    public IntState(int value) {
        super(value);
    }

    public int g() {
        return getValue();
    }

    public void h(int value) {
        setValue(value);
    }
}
