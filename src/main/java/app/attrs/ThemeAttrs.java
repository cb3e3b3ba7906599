/*
 * Exposes a shared, mutable static int array holding one entry.
 */
package app.attrs;

public abstract class ThemeAttrs {

    public static final int[] attrs = {
            2130904126
    };
}
