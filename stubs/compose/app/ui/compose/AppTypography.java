package app.ui.compose;

import textstyle.TextStyleSpec;

/**
 * Stand-in for Compose material's Typography under the name the files read it by from
 * TypographyLocal: the text styles they read, at material 3's sizes (body and bodyStyle bodyMedium,
 * titleStyle titleMedium, detailStyle and secondaryStyle bodySmall, primaryStyle bodyLarge), all
 * of the unspecified colour. The stand-in draws no text, so a style is only handed on.
 */
public class AppTypography {
    public final TextStyleSpec body = style(14, 20), bodyStyle = body, titleStyle = style(16, 24),
            detailStyle = style(12, 16), primaryStyle = style(16, 24), secondaryStyle = detailStyle;

    private static TextStyleSpec style(int size, int lineHeight) {
        return new TextStyleSpec(16L, androidx.compose.ui.unit.TextUnitKt.N(size), null, null, 0L, 0,
                androidx.compose.ui.unit.TextUnitKt.N(lineHeight), 0);
    }
}
