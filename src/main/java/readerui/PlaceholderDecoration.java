package readerui;

import app.reader.ui.PopupColors;

/**
 * The decoration of the search engine screen's text fields (SearchEngineScreens.LabeledTextField,
 * kind 7): the placeholder in the muted colour while the field is empty, then the field itself.
 */
public final class PlaceholderDecoration implements p5.f_2 {
    public final String value;
    public final String placeholder;
    public final PopupColors colors;
    public final int kind;

    public PlaceholderDecoration(String value, String placeholder, PopupColors colors, int kind) {
        this.value = value;
        this.placeholder = placeholder;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object g(Object innerTextField, Object composer, Object changed) {
        if (value.isEmpty() && !placeholder.isEmpty()) {
            app.ui.compose.TextRenderer.render(placeholder, null, colors.mutedText, units.TextUnits.sp(15), null, null, 0L, null,
                    units.TextUnits.sp(20), 0, false, 0, 0, null, null, (androidx.compose.runtime.Composer) composer, 0, 0, 131058);
        }
        ((p5.e_2) innerTextField).h(composer, 0);
        return a5.y_2.a;
    }
}
