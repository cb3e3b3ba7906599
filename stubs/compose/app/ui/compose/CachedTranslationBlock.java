package app.ui.compose;

/**
 * Stand-in for Compose material's TextFieldTransitionScope under the name app/ui/compose's
 * TextFieldDefaults gives it: animate hands the decoration content the label's progress (0 while
 * the field is unfocused and empty, else 1), the label's text style colour (the focused one while
 * focused), its content colour for the phase, and the placeholder's opacity (1 while focused, or
 * while empty with no label; else 0). No frames are run, so each goes straight to its value for the phase.
 */
public final class CachedTranslationBlock {
    public static final CachedTranslationBlock INSTANCE = new CachedTranslationBlock();

    private CachedTranslationBlock() {
    }

    public void animate(FieldState inputState, long focusedTextStyleColor, long unfocusedTextStyleColor,
            app.input.ColorsProvider contentColor, boolean showLabel, c0.b_2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        float labelProgress = inputState == FieldState.UnfocusedEmpty ? 0f : 1f;
        long labelTextStyleColor = inputState == FieldState.Focused ? focusedTextStyleColor : unfocusedTextStyleColor;
        long labelContentColor = contentColor.resolve(inputState, composer, 0).value;
        float placeholderOpacity = inputState == FieldState.Focused || inputState == FieldState.UnfocusedEmpty && !showLabel ? 1f : 0f;
        U.Lambdas.invoke(content.block, labelProgress, labelTextStyleColor, labelContentColor, placeholderOpacity, composer, 0);
    }
}
