package app.reader.ui;

/**
 * The page menu card's title section actions (MenuSheetContent: kind 25 the section, 26 its arrow,
 * each given the sheet's onSelect). No file shows what they hand on, so they hand on nothing.
 */
public final class TextLayoutListener implements p5.a_2 {
    public final int kind;
    public final p5.c_2 onSelect;

    public TextLayoutListener(int kind, p5.c_2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d() {
        return a5.y_2.a;
    }
}
