package engine;

import app.result.ComposeHelpers;
import app.result.ResultKt;

/**
 * The address bar's search engine icon (OmniboxUiKt.RecordTextRow, the engine button): the
 * engine's name's first letter, upper-cased, in the primary text colour ("?" for a blank name);
 * the icon address it is handed is not fetched. displayText gives a badge's text in the app's
 * language.
 */
public final class EngineIcons {
    private EngineIcons() {
    }

    public static void EngineIcon(String engineId, String engineName, String engineIcon, g0.o_2 modifier,
            U.p_2 composer, int changed) {
        String name = engineName == null ? "" : engineName.trim();
        String letter = name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        N.N2_2.b(letter, modifier, ComposeHelpers.colors(composer).textPrimary, ResultKt.sp(20), T0.m.o, null, 0L, null,
                ResultKt.sp(24), 0, false, 0, 0, null, null, composer, 0, 6, 130002);
    }

    public static String displayText(String text) {
        return app.i18n.Strings.tr(text);
    }
}
