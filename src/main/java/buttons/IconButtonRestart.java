/*
 * Holds the arguments of one SearchEngineScreens.RoundIconButton call. h can then run the button
 * again on the composer it is handed, with the same icon, click action and stored flags.
 */
package buttons;

import app.reader.ui2.SearchEngineScreens;

/** The restart block of the search engine screen's SearchEngineScreens.RoundIconButton (kind 2): draws the button again. */
public final class IconButtonRestart implements p5.e_2 {
    public final int iconRes;
    public final app.emulator.callbacks.Factory onClick;
    public final int changed;
    public final int kind;

    public IconButtonRestart(int iconRes, app.emulator.callbacks.Factory onClick, int changed, int kind) {
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Bit 0 is set on the stored flags before U.d_2.Y takes them; for example, 4 becomes 5.
        SearchEngineScreens.RoundIconButton(iconRes, onClick, (androidx.compose.runtime.Composer) composer, U.d_2.Y(this.changed | 1));
        return a5.y_2.a;
    }
}
