package app.ui.compose;

/** The material Typography (AppTypography) under the name app/ui/compose's TextFieldDefaults reads it by; TypographyLocal's default is one. */
public final class AppColors extends AppTypography {
}
