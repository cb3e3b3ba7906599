/*
 * Two-argument content callbacks bound to a TranslationFragment. Kind 1, or any value other than
 * 0, draws ThemeDefaults.SiteToggleRow with a nested kind-0 instance as its content; kind 0 builds
 * AppUtils.TranslationPanel from the fragment's engine, its validator model and four
 * DialogActionHandlers.
 */
package app.ui;

import app.compose.util.AppUtils;

import app.reader.ApiKeyValidator;

import app.reader.TranslatorEngine;

import app.reader.ui.ThemeDefaults;

public final class TranslationContentLambda implements p5.e_2 {
    public final int kind;
    public final TranslationFragment owner;

    public TranslationContentLambda(TranslationFragment translationFragment, int kind) {
        this.kind = kind;
        this.owner = translationFragment;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // Mask 0b1011 keeps bits 0, 1 and 3: flags 2 move on to composer.C(), while flags
                // 3 or 10 always draw.
                if ((((Number) obj2).intValue() & 0b1011) == 2 && composer.C()) {
                    composer.P();
                } else {
                    TranslationFragment translationFragment = this.owner;
                    // api and model are plain Objects; these casts hold only for a fragment built
                    // in mode 0.
                    boolean isPapago = ((TranslatorEngine) translationFragment.api) == TranslatorEngine.PAPAGO;
                    DialogActionHandlers dialogActionHandlers = new DialogActionHandlers(translationFragment, 0);
                    DialogActionHandlers dialogActionHandlers2 = new DialogActionHandlers(translationFragment, 1);
                    DialogActionHandlers dialogActionHandlers3 = new DialogActionHandlers(translationFragment, 2);
                    DialogActionHandlers dialogActionHandlers4 = new DialogActionHandlers(translationFragment, 3);
                    AppUtils.TranslationPanel(isPapago, (ApiKeyValidator) translationFragment.model, dialogActionHandlers, dialogActionHandlers2, dialogActionHandlers3, dialogActionHandlers4, composer, 64);
                }
                return a5.y_2.a;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 0b1011) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Each drawing pass creates a fresh kind-0 instance and passes it, with key
                    // 1456547075, to c0.g_2.b.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(1456547075, new TranslationContentLambda(this.owner, 0), composer2), composer2, 48, 1);
                }
                return a5.y_2.a;
        }
    }
}
