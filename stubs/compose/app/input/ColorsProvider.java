package app.input;

/**
 * Stand-in for Compose material's text field colour choice by phase (the label's colour block that
 * TextFieldDefaults hands its transition) under a descriptive name: resolve gives the colour for a
 * phase. The stand-in's TextColorSet holds no colours, so it is the content colour
 * (LocalContentColor) that the field is composed with.
 */
public final class ColorsProvider {
    public ColorsProvider(app.ui.compose.TextColorSet colors, boolean readOnly, app.interaction.InteractionSource interactionSource, int kind) {
    }

    public graphics.ColorOps resolve(app.ui.compose.FieldState state, androidx.compose.runtime.Composer composer, int changed) {
        return new graphics.ColorOps(((n0.v_2) composer.consume(app.ui.compose.LocalThemeProvider.INSTANCE)).a);
    }
}
