package app.result;

import W4.FilterRegistry;
import app.reader.ui.BookmarkItemState;
import app.reader.ui.PopupColors;
import theme.AppTheme;

/** Helpers of the ad block screens that reach the filter lists, and of the clear-data screen. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Switches the filter list id on or off; the registry stores the change. */
    public static void setFilterEnabled(FilterRegistry registry, String id, boolean enabled) {
        registry.setEnabled(id, enabled);
    }

    private static BookmarkItemState light, dark;
    private static t0.e_2 loading, delete;

    /** The clear-data screen's palette, from the app's popup colours (dark or light). */
    public static BookmarkItemState resolveBookmarkItemState(U.p_2 composer) {
        PopupColors colors = AppTheme.colors(composer);
        if (colors.isNight) {
            if (dark == null) dark = new BookmarkItemState(colors);
            return dark;
        }
        if (light == null) light = new BookmarkItemState(colors);
        return light;
    }

    /** The address bar's and the scripts screen's colours (OmniboxUiKt, ScriptInstallHelper), from the app's popup colours, dark or light. */
    public static app.reader.ui.AppColors colors(androidx.compose.runtime.Composer composer) {
        return new app.reader.ui.AppColors(AppTheme.colors((U.p_2) composer));
    }

    /** The app's popup colours for a view drawn outside a composition (the dark set while the app is dark). */
    public static BookmarkItemState getThemeColors(android.content.Context context) {
        return new BookmarkItemState(app.reader.ui.PopupColorsKtKt.popupColors(context));
    }

    /** The spinner icon of the clear-data screen's loading card, built once. */
    public static t0.e_2 loadingIcon() {
        if (loading == null) loading = new t0.e_2("Loading", 24, 24, java.util.List.of());
        return loading;
    }

    /** The material Delete icon R8 merged here (app/reader/ui2 ReaderActionsLambda's delete item), built once. */
    public static t0.e_2 getDeleteIcon() {
        if (delete == null) delete = new t0.e_2("Delete", 24, 24, java.util.List.of());
        return delete;
    }
}
