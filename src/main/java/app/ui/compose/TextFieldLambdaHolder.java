/*
 * Keeps every argument of one TextFieldDefaults.TextField call, so h can repeat that call with the
 * composer it is handed and compose the field again with the same inputs. Nothing here reads or
 * alters the values; h only forwards them in TextField's own order.
 */
package app.ui.compose;

import composable.ThemeStyle;

/** TextFieldDefaults.TextField's restart block: composes the field again with the same arguments. */
public final class TextFieldLambdaHolder implements p5.e_2 {
    private final FallbackTranslationBlock type;
    private final String value;
    private final app.emulator.callbacks.Function2 innerTextField;
    private final app.transform.TransformSource visualTransformation;
    private final ThemeStyle label, placeholder, leadingIcon, trailingIcon;
    private final boolean enabled, readOnly;
    private final app.interaction.InteractionSource interactionSource;
    private final app.foundation.ScrollState contentPadding;
    private final n0.U_2 shape;
    private final TextColorSet colors;
    /**
     * Both flag words pass through U.d_2.Y. Only changed gets its lowest bit set first; changed1
     * goes on as stored.
     */
    private final int changed, changed1;

    /**
     * trailingIcon comes after colors here, the position TextField takes it in, not beside the
     * other slot lambdas. Keep both orders matched when changing either.
     */
    public TextFieldLambdaHolder(FallbackTranslationBlock type, String value, app.emulator.callbacks.Function2 innerTextField,
            app.transform.TransformSource visualTransformation, ThemeStyle label, ThemeStyle placeholder, ThemeStyle leadingIcon,
            boolean enabled, boolean readOnly, app.interaction.InteractionSource interactionSource, app.foundation.ScrollState contentPadding,
            n0.U_2 shape, TextColorSet colors, ThemeStyle trailingIcon, int changed, int changed1) {
        this.type = type;
        this.value = value;
        this.innerTextField = innerTextField;
        this.visualTransformation = visualTransformation;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.colors = colors;
        this.trailingIcon = trailingIcon;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // h's second argument is ignored; only the two stored flag words are forwarded.
        TextFieldDefaults.TextField(type, value, innerTextField, visualTransformation, label, placeholder, leadingIcon, enabled, readOnly,
                interactionSource, contentPadding, shape, colors, trailingIcon, (androidx.compose.runtime.Composer) composer,
                U.d_2.Y(changed | 1), U.d_2.Y(changed1));
        return a5.y_2.a;
    }
}
