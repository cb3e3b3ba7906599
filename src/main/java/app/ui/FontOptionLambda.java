/*
 * Captures every argument of one FontPicker.FontOption call, so that h can compose the same card
 * again on the composer it is handed. These are the card's modifier, its font, its three state
 * flags and its ApplyConfigAction.
 */
package app.ui;

/** The restart block of FontPicker.FontOption (one recommended font's card): composes it again with its arguments. */
public final class FontOptionLambda implements p5.e_2 {
    public final g0.o_2 modifier;
    public final RecommendedReaderFont font;
    public final boolean isSelected;
    public final boolean isDownloading;
    public final boolean isDownloaded;
    /**
     * Passed back unchanged, so the recomposed card keeps the same tap handler.
     */
    public final ApplyConfigAction onClick;
    public final int changed;

    public FontOptionLambda(g0.o_2 modifier, RecommendedReaderFont font, boolean isSelected, boolean isDownloading, boolean isDownloaded, ApplyConfigAction onClick, int changed) {
        this.modifier = modifier;
        this.font = font;
        this.isSelected = isSelected;
        this.isDownloading = isDownloading;
        this.isDownloaded = isDownloaded;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object flags) {
        // The arguments go back in FontOption's parameter order, with changed's lowest bit set.
        FontPicker.FontOption(modifier, font, isSelected, isDownloading, isDownloaded, onClick, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
