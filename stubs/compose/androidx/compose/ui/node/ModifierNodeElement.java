package androidx.compose.ui.node;

import java.util.Arrays;

/**
 * Stand-in for Compose's ModifierNodeElement: one element of a modifier chain (size, padding,
 * background, alignment …), kept with its name and values so that it can be read back. It has
 * no effect: the stand-in lays nothing out.
 */
public class ModifierNodeElement implements g0.o_2 {
    public final String name;
    public final Object[] values;

    public ModifierNodeElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    /** modifier then an element with name and values. */
    public static g0.o_2 chain(androidx.compose.ui.Modifier modifier, String name, Object... values) {
        return g0.l.then(modifier, new ModifierNodeElement(name, values));
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
