/*
 * Composable block that takes innerField, a Composer and change flags, and draws decorationBox
 * around innerField. It uses the label, icons, colors and shape captured when it was built, and
 * skips its work when the composer allows it and the flags show nothing changed.
 */
package app.ui.compose;

import kotlin.Unit;
import app.emulator.callbacks.Function2;
import app.emulator.callbacks.Function3;
import app.interaction.InteractionSource;
import composable.ThemeStyle;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import n0.U_2;
import app.transform.TransformSource;

public final class TextFieldContentLambda extends Lambda<Object> implements Function3 {
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final TransformSource textStyle;
    public final InteractionSource interactionSource;
    public final ThemeStyle leadingIcon;
    public final ThemeStyle trailingIcon;
    public final ThemeStyle placeholder;
    public final U_2 shape;
    public final TextColorSet colors;

    public TextFieldContentLambda(String label, boolean enabled, boolean readOnly, TransformSource visualTransformation, InteractionSource interactionSource, ThemeStyle leadingIcon, ThemeStyle trailingIcon, ThemeStyle placeholder, U_2 shape, TextColorSet colors) {
        super(3);
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 innerField = (Function2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The flags give each parameter a three-bit slot, and innerField's slot is bits 1 to 3. A
        // zero slot means the caller did not know whether innerField changed, so the slot is
        // filled with 4 if the composer sees a new instance and 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(innerField) ? 4 : 2;
        }
        // Mask 19 reads bit 0 and the low bit of the first two slots. A result of 18 means both
        // slots hold the unchanged mark and bit 0 is clear, and only then, with the composer
        // skipping, is the group skipped.
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            String str = this.label;
            JsBridgeSender decorator = JsBridgeSender.INSTANCE;
            TextColorSet textColorSet = this.colors;
            ThemeStyle themeStyle = this.placeholder;
            U_2 shape = this.shape;
            // Shifting left by 3 and masking with 112 moves innerField's slot from bits 1 to 3
            // into bits 4 to 6, the slot of decorationBox's second parameter where innerField is
            // passed. For example, 4 becomes 32.
            decorator.decorationBox(str, innerField, this.enabled, this.readOnly, this.textStyle, this.interactionSource, this.leadingIcon, this.trailingIcon, themeStyle, shape, textColorSet, null, composer, (intValue << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
