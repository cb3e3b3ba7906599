/*
 * TranslationSettingsContent is a callback whose constructor code chooses what h emits. Any code
 * other than 0 emits a SiteToggleRow whose content wraps a fresh code-0 instance sharing the same
 * dialog. Code 0 draws TranslateScreen only while the dialog's isVisibleState holds true. It
 * passes the dialog's view model, a language flag, two G0.p_2 references naming the dialog's
 * changeTranslationLanguage and getTranslationWebView methods, a close action and the fullscreen
 * setting.
 */
package app.ui;

import app.reader.ui.ThemeDefaults;
import app.settings.SettingsStore;
import app.math.TranslateScreenUtils;
import app.download.ChildFinder;

public final class TranslationSettingsContent implements p5.e_2 {
    public final int code;
    public final TranslationDialog character;

    public TranslationSettingsContent(TranslationDialog translationViewModelWrapper, int defaultValueOrDefault) {
        this.code = defaultValueOrDefault;
        this.character = translationViewModelWrapper;
    }

    @Override
    public final Object h(Object composersIntPair, Object defaultIndexIntPair) {
        U.p_2 composer;
        switch (this.code) {
            case 0:
                composer = (U.p_2) composersIntPair;
                // Same test as the outer branch: flags masked with 11 equal to 2 plus a true C()
                // leave only P(). Flags 2 with C() true draw nothing; flags 3 go on to the
                // visibility check.
                if ((((Number) defaultIndexIntPair).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                }
                else {
                    TranslationDialog translationDialog = this.character;
                    if ((Boolean) translationDialog.isVisibleState.getValue()) {
                        SettingsStore settings = translationDialog.getAppModel().settings;
                        kotlin.reflect.KProperty languageProperty = SettingsStore.$$delegatedProperties[5];
                        // The language is read through the sixth entry of SettingsStore's
                        // delegated property array. hasLanguage is the negation of y5.k_2.x0
                        // applied to that stored value.
                        boolean hasLanguage = !y5.k_2.x0(settings.translationLanguage.getValue(settings, languageProperty));
                        G0.p_2 changeLanguage = new G0.p_2(0, translationDialog, TranslationDialog.class, "changeTranslationLanguage", "changeTranslationLanguage()V", 0, 4);
                        G0.p_2 webViewGetter = new G0.p_2(0, translationDialog, TranslationDialog.class, "getTranslationWebView", "getTranslationWebView()Landroid/webkit/WebView;", 0, 5);
                        p5.a_2 closeAction = translationDialog.closeAction;
                        // The dialog's own closeAction wins when set. Otherwise a ChildFinder with
                        // code 16 is made anew on every call to h, since it is not stored the way
                        // FontListContent stores its reset action.
                        p5.a_2 onClose = closeAction == null ? new ChildFinder(16, translationDialog) : closeAction;
                        TranslateScreenUtils.TranslateScreen(translationDialog.translationViewModel, hasLanguage, changeLanguage, webViewGetter, onClose, translationDialog.fullscreen, composer, 8);
                    }
                }
                break;
            default:
                composer = (U.p_2) composersIntPair;
                if ((((Number) defaultIndexIntPair).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                }
                else {
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1863806653, new TranslationSettingsContent(this.character, 0), composer), composer, 48, 1);
                }
                break;
        }
        return a5.y_2.a;
    }
}
