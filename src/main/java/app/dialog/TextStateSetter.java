/*
 * Takes the new text from a field's value-change callback and writes it into the held state. Kinds
 * 0 and 1 run the same steps; InstapaperLoginContent uses 0 for the username state and 1 for the
 * password state.
 */
package app.dialog;

import U.d0_2;

import a5.y_2;

/**
 * Writes an edited text value into its state.
 */
public final class TextStateSetter implements p5.c_2 {
    public final d0_2 stateValue;
    public final int kind;

    public TextStateSetter(d0_2 stateValue, int kind) {
        this.kind = kind;
        this.stateValue = stateValue;
    }

    @Override
    public final Object k(Object value) {
        int k = this.kind;
        // The argument is cast to String, so a non-String value throws ClassCastException before
        // either branch runs.
        String str = (String) value;
        switch (k) {
            case 0:
                q5.j_2.f("it", str);
                stateValue.setValue(str);
                return y_2.a;
            default:
                q5.j_2.f("it", str);
                stateValue.setValue(str);
                return y_2.a;
        }
    }
}
