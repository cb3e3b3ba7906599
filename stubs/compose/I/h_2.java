package I;

/** Compose foundation's BasicTextField over a String under its R8 name: a is textinput.TextFields.basicTextField (its style recorded by neither). */
public final class h_2 {
    private h_2() {
    }

    public static void a(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, O0.I_2 textStyle, textinput.IconConfig keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object onTextLayout, Object interactionSource,
            Object cursorBrush, Object decorationBox, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        // Passes null instead of textStyle, so unlike Compose's BasicTextField the given style is
        // never applied.
        textinput.TextFields.basicTextField(value, onValueChange, modifier, enabled, readOnly, null, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
                composer, changed, changed1, mask);
    }
}
