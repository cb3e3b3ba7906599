/*
 * Restart body for selectable row composables: h receives the composer and the changed flags, then
 * calls the row chosen by kind. It passes the stored selection flag and the other fields cast to
 * that row's parameter types. Kind 0 calls Constants.LanguageLabel, 1 calls Constants.LanguageRow
 * with a Locale, 3 calls AppUtils.ProviderItem and 4 calls AppUtils.SelectableItem. The incoming
 * flags are unboxed but not passed on.
 */
package app.reader.ui;

import aiprovider.serializers.AiProviderInfo;
import app.browser.callbacks.ProviderCallback;
import app.download.ClickActionLambda;
import app.embed.AppUtils;
import app.locale.TranslationLanguage;
import app.reader.ActionTask;
import app.reader.ui2.MultiStateAction;
import app.reader.ui2.ScriptInstallHelper;
import app.reader.ui2.SearchEngineScreens;
import search.CustomSearchEngine;
import java.util.Locale;

/**
 * Kinds 0, 1, 3 and 4 of app.reader.ui.UiActionLambda (in the build with kinds 2, 5 and the default);
 * they wait on Constants, ClickActionLambda, AppUtils.ProviderItem and MultiStateAction. Not compiled.
 *
 * Dispatches by $r8$classId to one of seven row composables. The meaning of $engine, $item and
 * $onClick changes per case, and the casts throw ClassCastException when a constructor stored
 * other types.
 */
public final class UiActionLambda implements p5.e_2 {
    /**
     * Modifier for kinds 0 and 4, TranslationLanguage for 1, AiProviderInfo for 3.
     */
    public final Object $engine;
    /**
     * String label for kinds 0 and 4, Locale for 1, ActionTask for 3.
     */
    public final Object $item;
    /**
     * Handed on as ClickActionLambda for kind 0, ProviderCallback for 3 and MultiStateAction for
     * 4, so a plain p5.a_2 fails at the cast there; kind 1 takes it uncast.
     */
    public final p5.a_2 $onClick;
    public final int $r8$classId;
    public final boolean $selected;

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.$item;
                // Kinds 0 and 4 check the String is non-null before the row call, kind 1 checks
                // the language and handler, and kind 3 checks nothing.
                q5.j_2.f("$languageLabel", str);
                p5.a_2 factory = this.$onClick;
                Constants.LanguageLabel((g0.o_2) this.$engine, this.$selected, str, (ClickActionLambda) factory, composer, U.d_2.Y(1));
                return a5.y_2.a;
            case 1:
                U.p_2 composer2 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                TranslationLanguage translationLanguage = (TranslationLanguage) this.$engine;
                q5.j_2.f("$language", translationLanguage);
                q5.j_2.f("$onClick", this.$onClick);
                Constants.LanguageRow(translationLanguage, (Locale) this.$item, this.$selected, this.$onClick, composer2, U.d_2.Y(65));
                return a5.y_2.a;
            case 3:
                AiProviderInfo aiProviderInfo = (AiProviderInfo) this.$engine;
                U.p_2 composer4 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                ActionTask actionTask = (ActionTask) this.$item;
                ProviderCallback providerCallback = (ProviderCallback) this.$onClick;
                AppUtils.ProviderItem(aiProviderInfo, this.$selected, actionTask, providerCallback, composer4, U.d_2.Y(9));
                return a5.y_2.a;
            case 4:
                String str3 = (String) this.$item;
                U.p_2 composer5 = (U.p_2) obj;
                ((Integer) obj2).intValue();
                q5.j_2.f("$text", str3);
                AppUtils.SelectableItem(str3, this.$selected, (g0.o_2) this.$engine, (MultiStateAction) this.$onClick, composer5, U.d_2.Y(1));
                return a5.y_2.a;
        }
    }

    /**
     * Always builds kind 1; flags is not stored.
     */
    public UiActionLambda(TranslationLanguage language, Locale locale, boolean selected, p5.a_2 onClick, int flags) {
        this.$r8$classId = 1;
        this.$engine = language;
        this.$item = locale;
        this.$selected = selected;
        this.$onClick = onClick;
    }

    /**
     * The caller must pair classId with an engine of the type that case casts to, e.g. kind 4
     * needs a g0.o_2.
     */
    public UiActionLambda(String item, boolean selected, Object engine, p5.a_2 onClick, int flags, int classId) {
        this.$r8$classId = classId;
        this.$item = item;
        this.$selected = selected;
        this.$engine = engine;
        this.$onClick = onClick;
    }
}
