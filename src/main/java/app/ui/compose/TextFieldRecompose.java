package app.ui.compose;

import composable.ThemeStyle;

/**
 * The decoration content of TextFieldDefaults.TextField (what its transition hands the label's
 * progress and colours and the placeholder's opacity): it composes the label, the leading icon,
 * the placeholder while the field's text is empty and visible, the inner text field and the
 * trailing icon. Nothing is laid out or drawn, so the progress, colours, shape and padding are unused.
 */
public final class TextFieldRecompose implements p5.h_2 {
    public final ThemeStyle label;
    public final ThemeStyle placeholder;
    public final String text;
    public final ThemeStyle leadingIcon;
    public final app.emulator.callbacks.Function2 innerTextField;
    public final ThemeStyle trailingIcon;

    public TextFieldRecompose(ThemeStyle label, ThemeStyle placeholder, String text, TextColorSet colors, boolean readOnly,
            app.interaction.InteractionSource interactionSource, ThemeStyle leadingIcon, n0.U_2 shape, FallbackTranslationBlock type,
            app.emulator.callbacks.Function2 innerTextField, boolean enabled, app.foundation.ScrollState contentPadding,
            boolean overrideColor, ThemeStyle trailingIcon) {
        this.label = label;
        this.placeholder = placeholder;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.innerTextField = innerTextField;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public Object c(Object labelProgress, Object labelTextStyleColor, Object labelContentColor, Object placeholderOpacity,
            U.p_2 composer, Integer changed) {
        if (label != null) label.invoke(composer, 0);
        if (leadingIcon != null) leadingIcon.invoke(composer, 0);
        if (placeholder != null && text.isEmpty() && ((Number) placeholderOpacity).floatValue() > 0f) placeholder.invoke(composer, 0);
        innerTextField.invoke(composer, 0);
        if (trailingIcon != null) trailingIcon.invoke(composer, 0);
        return a5.y_2.a;
    }
}
