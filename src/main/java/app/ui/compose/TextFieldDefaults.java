/*
 * Holds layout constants and composables for a text field. TextField records which inputs changed
 * and skips if none did; otherwise it transforms the value, works out a focus state and picks
 * label and text colors from the typography local. It then hands everything to an animated
 * transition that composes TextFieldRecompose. SupportingText wraps content with the content color
 * and applies a style when one is given. Both composables register a lambda that reruns them with
 * the same arguments when their scope recomposes.
 */
package app.ui.compose;

import graphics.ColorOps;
import app.math.TranslateScreenUtils;
import app.foundation.ScrollState;
import app.emulator.callbacks.Function2;
import app.input.ColorsProvider;
import app.interaction.InteractionSource;
import lambdas.ComposableLambdas;
import composable.ThemeStyle;
import app.layout.ComposeNode;
import app.layout.ComposeNodeImpl;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import U.R0_2;
import n0.U_2;
import app.textstyle.MarkdownDocument;
import textstyle.TextStyleSpec;
import app.transform.TransformSource;
import app.transform.TransformedText;
import app.compose.util.AppUtils;

public abstract class TextFieldDefaults {
    public static final float MinIconSpacing = 16;

    public static final float TextSpacing = 12;

    /**
     * Packs four zeros with constraintsOf.
     */
    public static final long NoInsets = TranslateScreenUtils.constraintsOf(0, 0, 0, 0);

    public static final Modifier MinTouchTargetModifier;

    static {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        float size = 48;
        // Passes 48 as both dimensions when building the modifier from the companion.
        MinTouchTargetModifier = androidx.compose.foundation.layout.c_2.a(companion, size, size);
    }

    public static final void TextField(
            FallbackTranslationBlock block,
            String value,
            Function2 onValueChange,
            TransformSource visualTransformation,
            ThemeStyle label,
            ThemeStyle placeholder,
            ThemeStyle leadingIcon,
            boolean enabled,
            boolean readOnly,
            InteractionSource interactionSource,
            ScrollState scrollState,
            U_2 shape,
            TextColorSet colors,
            ThemeStyle trailingIcon,
            Composer composer,
            int changed,
            int changed1) {
        // This startRestartGroup is matched by the endRestartGroup at the end, whether the body
        // runs or is skipped.
        composer.startRestartGroup(341783750);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1 and then every 3
        // bits. A zero slot is unknown to the caller, so it is filled with the changed mark (4
        // shifted into the slot) or the same mark (2 shifted). For example, with changed 0 and a
        // changed block, dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(visualTransformation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(enabled) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(readOnly) ? 536870912 : 268435456;
        }
        // changed1 continues the slots for the later parameters, starting again at bit 1, with six
        // slots in all.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(false) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(interactionSource) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(scrollState) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(shape) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(colors) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(trailingIcon) ? 131072 : 65536;
        }
        // 0x12492493 picks bit 0 plus the low bit of each of the ten slots in dirty, and 0x12493
        // does the same for the six slots in dirty1. Each expected value is one lower than its
        // mask, meaning every slot holds the same mark and bit 0 is clear. Only then, with the
        // composer skipping, is the whole body skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 32 in bits 4 to 6 and 2048 in bits 10 to 12 are the changed marks for value and
            // visualTransformation. Either mark, or an empty remembered slot, makes the transform
            // run again.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object transformed = composer.rememberedValue();
            if (invalid != 0 || transformed == ComposerCompanion.EMPTY) {
                // The result is remembered, so later recompositions with the same value and
                // transformation reuse it.
                transformed = visualTransformation.transform(new MarkdownDocument(6, value, null));
                composer.updateRememberedValue(transformed);
            }
            // The field state follows the transformed text, not the raw value. Focus takes
            // priority; otherwise an unfocused field whose transformation yields "" counts as
            // UnfocusedEmpty.
            String str = ((TransformedText) transformed).document.text;
            FieldState fieldState;
            // dirty1 >> 3 & 0xe moves interactionSource's slot from bits 4 to 6 into bits 1 to 3,
            // the first-parameter slot of rememberInteractionState.
            if (AppUtils.rememberInteractionState(interactionSource, composer, dirty1 >> 3 & 0xe).getValue()) {
                fieldState = FieldState.Focused;
            } else if (str.length() == 0) {
                fieldState = FieldState.UnfocusedEmpty;
            } else {
                fieldState = FieldState.UnfocusedNotEmpty;
            }
            ColorsProvider colorsProvider = new ColorsProvider(colors, readOnly, interactionSource, 1);
            R0_2 provides = TypographyLocal.LOCAL;
            AppColors appColors = (AppColors) composer.consume(provides);
            TextStyleSpec primaryStyle = appColors.primaryStyle;
            long primaryColor = primaryStyle.getColor();
            long unspecified = ColorOps.UNSPECIFIED;
            boolean primaryUnspecified = ColorOps.sameColor(primaryColor, unspecified);
            TextStyleSpec secondaryStyle = appColors.secondaryStyle;
            boolean overrideColor;
            // overrideColor is true when exactly one of the primary and secondary style colors is
            // unspecified. Both set or both unspecified give false.
            if (primaryUnspecified && !ColorOps.sameColor(secondaryStyle.getColor(), unspecified)
                    || !ColorOps.sameColor(primaryStyle.getColor(), unspecified) && ColorOps.sameColor(secondaryStyle.getColor(), unspecified)) {
                overrideColor = true;
            } else {
                overrideColor = false;
            }
            CachedTranslationBlock transitionScope = CachedTranslationBlock.INSTANCE;
            // Each branch below opens exactly one inner group, so the two end calls close the
            // inner group and then this one.
            composer.startReplaceGroup(1578865765);
            long labelColor = ((AppColors) composer.consume(provides)).secondaryStyle.getColor();
            if (overrideColor) {
                composer.startReplaceGroup(-1572851052);
                // When overriding, a label color equal to 16 is replaced by the color the provider
                // resolves for the current field state, and other values are kept.
                if (labelColor == 16L) {
                    labelColor = colorsProvider.resolve(fieldState, composer, 0).value;
                }
            } else {
                composer.startReplaceGroup(780548205);
            }
            composer.end(false);
            composer.end(false);
            // The text color follows the same pattern as the label color, using the primary style.
            composer.startReplaceGroup(1578871879);
            long textColor = ((AppColors) composer.consume(provides)).primaryStyle.getColor();
            if (overrideColor) {
                composer.startReplaceGroup(-1572659596);
                if (textColor == 16L) {
                    textColor = colorsProvider.resolve(fieldState, composer, 0).value;
                }
            } else {
                composer.startReplaceGroup(780554381);
            }
            composer.end(false);
            composer.end(false);
            // label != null tells the transition whether a label exists. The composed content
            // receives every input it needs to draw the field.
            transitionScope.animate(fieldState, labelColor, textColor, colorsProvider, label != null,
                    ComposableLambdas.create(225557475, new TextFieldRecompose(label, placeholder, str, colors, readOnly, interactionSource, leadingIcon, shape, block, onValueChange, enabled, scrollState, overrideColor, trailingIcon), composer),
                    composer, 1769472);
        }
        // A null scope means nothing can restart this group. Otherwise the stored lambda calls
        // TextField again with the same arguments and flags.
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextFieldLambdaHolder(block, value, onValueChange, visualTransformation, label, placeholder, leadingIcon, enabled, readOnly, interactionSource, scrollState, shape, colors, trailingIcon, changed, changed1);
        }
    }

    public static final void SupportingText(long contentColor, TextStyleSpec style, ThemeStyle content, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-399493340);
        int dirty = (composer.changed(contentColor) ? 4 : 2) | changed;
        int styleDefault = changed1 & 2;
        int dirty1;
        // Bits 2 and 4 of changed1 mark parameters left at their defaults, and their slots get
        // fixed values instead of being checked with the composer.
        if (styleDefault != 0) {
            dirty1 = dirty | 0x30;
        } else {
            dirty1 = dirty | (composer.changed(style) ? 32 : 16);
        }
        if ((changed1 & 4) != 0) {
            dirty1 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty1 |= composer.changed(null) ? 256 : 128;
        }
        int dirty2 = dirty1 | (composer.changedInstance(content) ? 2048 : 1024);
        // 0x493 covers bit 0 and the low bits of four slots, and 1170 is one lower. The body is
        // skipped only when all four slots hold the same mark, bit 0 is clear and the composer is
        // skipping.
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (styleDefault != 0) {
                // A defaulted style becomes null, which then selects the path without
                // TextRenderer.
                style = null;
            }
            ThemeStyle wrapped = ComposableLambdas.create(494684590, new ReadAloudLambda(contentColor, null, content), composer);
            // With a style, the content renders through TextRenderer, and (dirty2 >> 3) & 0xe
            // moves style's slot into the first-parameter position. Without one, the wrapped
            // lambda is invoked directly. Each path opens one replace group, which the single end
            // below closes.
            if (style != null) {
                composer.startReplaceGroup(2115969060);
                TextRenderer.render(style, wrapped, composer, ((dirty2 >> 3) & 0xe) | 0x30);
            } else {
                composer.startReplaceGroup(2115970696);
                wrapped.invoke(composer, 6);
            }
            composer.end(false);
        }
        // finalStyle holds the style after a default has been turned into null, and that value is
        // what a restart passes back in.
        TextStyleSpec finalStyle = style;
        U.l0_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ReadAloudRecompose(contentColor, finalStyle, content, changed, changed1);
        }
    }

    /**
     * Returns the layoutId from the node's parent data only when that data is a ComposeNodeImpl.
     * Any other parent data, including null, gives null.
     */
    public static final Object layoutIdOf(ComposeNode composeNode) {
        ComposeNodeImpl parentData;
        Object data = composeNode.getParentData();
        if (data instanceof ComposeNodeImpl) {
            parentData = (ComposeNodeImpl) data;
        } else {
            parentData = null;
        }
        if (parentData != null) {
            return parentData.layoutId;
        }
        return null;
    }
}
