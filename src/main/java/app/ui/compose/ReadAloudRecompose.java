/*
 * Keeps every argument of one TextFieldDefaults.SupportingText call, so h can repeat that call
 * with the composer it is handed.
 */
package app.ui.compose;

/** TextFieldDefaults.SupportingText's restart block: composes the text again with the same arguments. */
public final class ReadAloudRecompose implements p5.e_2 {
    private final long contentColor;
    private final textstyle.TextStyleSpec style;
    private final composable.ThemeStyle content;
    private final int changed, changed1;

    public ReadAloudRecompose(long contentColor, textstyle.TextStyleSpec style, composable.ThemeStyle content, int changed, int changed1) {
        this.contentColor = contentColor;
        this.style = style;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // changed goes through U.d_2.Y with its lowest bit set, while changed1 is passed as
        // stored. h's own second argument is ignored.
        TextFieldDefaults.SupportingText(contentColor, style, content, (androidx.compose.runtime.Composer) composer,
                U.d_2.Y(changed | 1), changed1);
        return a5.y_2.a;
    }
}
