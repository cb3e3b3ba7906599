package app.reader.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Another name of SearchPalette's title chip, as TitleLambda (its restart block, TitleText) and
 * BookListItem (a book's cover, BookCover) call it with ShowTitleChip's parameters.
 */
public abstract class IconPainter extends SearchPalette {
    public static void TitleText(String title, int colorIndex, Modifier modifier, long fontSize, long subtitleSize, float cornerRadius,
            boolean bold, float height, float minWidth, Composer composer, int changed) {
        ShowTitleChip(title, colorIndex, modifier, fontSize, subtitleSize, cornerRadius, bold, height, minWidth, composer, changed);
    }

    public static void BookCover(String title, int colorIndex, Modifier modifier, long fontSize, long subtitleSize, float cornerRadius,
            boolean bold, float height, float minWidth, Composer composer, int changed) {
        ShowTitleChip(title, colorIndex, modifier, fontSize, subtitleSize, cornerRadius, bold, height, minWidth, composer, changed);
    }
}
