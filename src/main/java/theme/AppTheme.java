package theme;

import app.reader.ui.DefaultStates;
import app.reader.ui.PopupColors;

/**
 * The app's popup colours as a composable reads them: the dark set while the theme wrapper
 * (ThemeDefaults.SiteToggleRow, which keeps DefaultStates.defaultState at the dark-mode setting)
 * says dark, else the light set.
 */
public final class AppTheme {
    private static final PopupColors LIGHT = new PopupColors(false, n0.O.d(0x66000000L), n0.O.d(0xFFFFFFFFL),
            n0.O.d(0xFFE0E0E0L), n0.O.d(0xFFF2F2F2L), n0.O.d(0xFFD0D0D0L), n0.O.d(0xFF1A1A1AL), n0.O.d(0xFF6B6B6BL),
            n0.O.d(0xFF333333L), n0.O.d(0xFF2F6FEDL), n0.O.d(0xFFD93025L));
    private static final PopupColors DARK = new PopupColors(true, n0.O.d(0x99000000L), n0.O.d(0xFF1E1E1EL),
            n0.O.d(0xFF3A3A3AL), n0.O.d(0xFF2A2A2AL), n0.O.d(0xFF474747L), n0.O.d(0xFFEDEDEDL), n0.O.d(0xFFA0A0A0L),
            n0.O.d(0xFFDDDDDDL), n0.O.d(0xFF8AB4F8L), n0.O.d(0xFFF28B82L));

    private AppTheme() {
    }

    public static PopupColors colors(U.p_2 composer) {
        return Boolean.TRUE.equals(DefaultStates.defaultState.getValue()) ? DARK : LIGHT;
    }

    /** The dark or the light set, for views outside a composition. */
    public static PopupColors colors(boolean dark) {
        return dark ? DARK : LIGHT;
    }
}
