/*
 * Restart block that calls SearchEngineScreens.LabeledTextField again with the label, value,
 * single-line flag, change callback and placeholder saved at construction.
 */
package readerui;

import app.reader.ui2.SearchEngineScreens;

/** The restart block of the search engine screen's SearchEngineScreens.LabeledTextField: draws the field again. */
public final class FieldRestartLambda implements p5.e_2 {
    public final String label;
    public final String value;
    public final boolean singleLine;
    public final app.emulator.callbacks.Function1 onValueChange;
    public final String placeholder;
    public final int changed;
    public final int defaults;

    public FieldRestartLambda(String label, String value, boolean singleLine, app.emulator.callbacks.Function1 onValueChange, String placeholder,
            int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.singleLine = singleLine;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * composer must be a Compose Composer, or the cast in the call fails.
     */
    @Override
    public final Object h(Object composer, Object changed) {
        // The parameter named changed is ignored: this.changed, with bit 0 set, goes through
        // U.d_2.Y, and defaults is passed on unchanged.
        SearchEngineScreens.LabeledTextField(label, value, singleLine, onValueChange, placeholder, (androidx.compose.runtime.Composer) composer,
                U.d_2.Y(this.changed | 1), defaults);
        return a5.y_2.a;
    }
}
