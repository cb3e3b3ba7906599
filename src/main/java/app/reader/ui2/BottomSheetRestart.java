/*
 * Keeps a BottomSheet call's topPadding, content, changed and defaults bits so that the sheet can
 * be drawn again with the same values.
 */
package app.reader.ui2;

/** The restart block of the search engine screen's SearchEngineScreens.BottomSheet: draws the sheet again. */
public final class BottomSheetRestart implements p5.e_2 {
    public final float topPadding;
    public final c0.b_2 content;
    public final int changed;
    public final int defaults;

    public BottomSheetRestart(float topPadding, c0.b_2 content, int changed, int defaults) {
        this.topPadding = topPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The parameter named changed is ignored. this.changed, with its low bit set, goes through
        // U.d_2.Y, and defaults passes on unchanged.
        SearchEngineScreens.BottomSheet(topPadding, content, (androidx.compose.runtime.Composer) composer, U.d_2.Y(this.changed | 1), defaults);
        return a5.y_2.a;
    }
}
