package app.ui.compose;

/**
 * Stand-in for Compose material's TextFieldDefaults (its DecorationBox) under the name
 * app/ui/compose's TextFieldContentLambda gives it: decorationBox composes the leading icon, the
 * placeholder while the field's text is empty, the inner field and the trailing icon, in that
 * order. Not a renderer: nothing is placed, coloured or animated, so the states, shape and colours
 * it is handed are unused.
 */
public final class JsBridgeSender {
    public static final JsBridgeSender INSTANCE = new JsBridgeSender();

    private JsBridgeSender() {
    }

    public void decorationBox(String value, app.emulator.callbacks.Function2 innerField, boolean enabled, boolean readOnly,
            app.transform.TransformSource visualTransformation, app.interaction.InteractionSource interactionSource,
            composable.ThemeStyle leadingIcon, composable.ThemeStyle trailingIcon, composable.ThemeStyle placeholder,
            n0.U_2 shape, TextColorSet colors, Object contentPadding, androidx.compose.runtime.Composer composer, int changed) {
        if (leadingIcon != null) leadingIcon.invoke(composer, 0);
        if (placeholder != null && value.isEmpty()) placeholder.invoke(composer, 0);
        innerField.invoke(composer, 0);
        if (trailingIcon != null) trailingIcon.invoke(composer, 0);
    }
}
