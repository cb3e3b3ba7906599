package engine;

import app.math.TranslateScreenUtils;

/**
 * The address bar's search engine button (OmniboxUiKt.RecordTextRow): EngineIcon is
 * TranslateScreenUtils.EngineIcon under another facade name, with the same arguments; it hands on to
 * it. displayText gives a badge's text in the app's language (app.i18n.Strings.tr).
 */
public final class EngineIcons {
    private EngineIcons() {
    }

    public static void EngineIcon(String engineId, String engineName, String engineIcon, g0.o_2 modifier,
            U.p_2 composer, int changed) {
        TranslateScreenUtils.EngineIcon(engineId, engineName, engineIcon, modifier, composer, changed);
    }

    public static String displayText(String text) {
        return app.i18n.Strings.tr(text);
    }
}
