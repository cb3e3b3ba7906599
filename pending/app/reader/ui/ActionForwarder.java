/*
 * Routes one value from a settings or translation panel to two callbacks, picked by mode. Mode 0
 * takes a SettingsAction and sends it to exactly one callback. Mode 1 takes an engine and any
 * other mode takes a language; each passes its value to onPrimary, then gives onSecondary
 * PanelKind.Settings.
 */
package app.reader.ui;

import app.emulator.callbacks.Function1;
import kotlin.Unit;
import app.settings.SettingsAction;
import app.locale.TranslationLanguage;

public final class ActionForwarder implements Function1 {
    public final int mode;
    public final Function1 onPrimary;
    public final Function1 onSecondary;

    public ActionForwarder(Function1 settingsPanelActionCallback, Function1 dispatchTranslationPanelAction, int mode) {
        this.mode = mode;
        this.onPrimary = settingsPanelActionCallback;
        this.onSecondary = dispatchTranslationPanelAction;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.mode) {
            case 0:
                SettingsAction action = (SettingsAction) obj;
                // ClearData is the only action turned into DomainAction.ClearData for onPrimary;
                // every other SettingsAction reaches onSecondary unchanged.
                if (action == SettingsAction.ClearData) {
                    this.onPrimary.apply2(DomainAction.ClearData);
                } else {
                    this.onSecondary.apply2(action);
                }
                return Unit.INSTANCE;
            case 1:
                TranslationEngine engine = (TranslationEngine) obj;
                this.onPrimary.apply2(engine);
                // The choice is delivered before the call that returns to the settings panel.
                this.onSecondary.apply2(PanelKind.Settings);
                return Unit.INSTANCE;
            default:
                TranslationLanguage language = (TranslationLanguage) obj;
                this.onPrimary.apply2(language);
                this.onSecondary.apply2(PanelKind.Settings);
                return Unit.INSTANCE;
        }
    }
}
