package app.browser.callbacks;

import android.os.SystemClock;

import app.adblock.AdBlockProvider;
import app.adblock.model.RuleList;
import app.download.IndexTransform;
import app.reader2.ServiceFactory;
import app.reader.ui2.FilterScreens;
import info.syvara.einkbro.activity.AdBlockSettingActivity;

import java.util.List;
import app.reader.ui.ReaderSettingsPanel;
import app.ui.SpeedSettingsKt;
import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.activity.QuaralioScriptsActivity;
import info.syvara.einkbro.emulator.EmulatorNative;
import app.translate.LlmProvider;
import app.translate.PapagoClient;
import app.translate.TranslationService;
import app.flash.FlashNativeManager;
import app.flash.ThreadNamer;
import java.util.UUID;
import java.util.concurrent.Executors;

import media.MediaPlayerWrapper;

import app.lazylist.g0_2;
import app.reader.ui.HomeComposablesKt;

import compose.animation.e0_2;

/**
 * Supplier whose result depends on kind. Kind 7 is the read-aloud player; kinds 12 (the ad filter's custom rules as one text) and 13
 * (the unit value) are the ad block screens'; kinds 22, 23 and 25 are the monotonic clock that the
 * Flash page's request cache, scheduler and capture read; kinds 10 and 11 read Compose's lazy list
 * statics, kind 2 HomeComposablesKt's, 0 BrowserWebView's and 17 QuaralioScriptsActivity's, for their
 * classes' initialisation (17 then gives a new app.util2.A_2); kinds 1, 16 and 19-21 wait in
 * pending/app/browser/callbacks/ValueSupplier.2.java.
 */
public final class ValueSupplier implements p5.a_2 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        kotlin.Unit unit = a5.y_2.a;
        // The bare static reads only make sure the owning class is initialized.
        switch (this.kind) {
            case 3:
                List colorThemes = ReaderSettingsPanel.colorThemes;
                return unit;
            case 4:
            case 5:
                return unit;
            case 6:
                List speedPresets = SpeedSettingsKt.speedPresets;
                return unit;
            case 8:
                return new LlmProvider();
            case 9:
                return new PapagoClient();
            case 14:
                int tabId = BrowserActivity.defaultValue;
                return unit;
            case 15:
                return unit;
            case 18:
                return new TranslationService();
            case 24:
                FlashNativeManager bridge = FlashNativeManager.INSTANCE;
                return Boolean.FALSE;
            case 26:
                return new app.util2.A_2();
            case 27:
                // A single thread runs the submitted tasks one at a time, in the order they were
                // submitted.
                return Executors.newSingleThreadExecutor(new ThreadNamer(3));
            case 28:
                // The random UUID suffix makes every call return a different string.
                return "1.9.9" + UUID.randomUUID().toString();
            case 7:
                // The service factory is set before the wrapper is returned, so callers never see
                // it without one.
                MediaPlayerWrapper wrapper = new MediaPlayerWrapper();
                wrapper.serviceFactory = new ServiceFactory(15);
                return wrapper;
            case 12:
                int activityValue = AdBlockSettingActivity.defaultValue;
                AdBlockProvider.INSTANCE.getClass();
                RuleList rules = AdBlockProvider.get().rules;
                // Builds one text with an entry per rule index, separated by newlines. For
                // example, three rules give three entries joined by two newlines, and an empty
                // rule list gives an empty join.
                return kotlin.collections.CollectionsKt.joinToString(a6.t_2.T(0, rules.size()), "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new IndexTransform(26, rules));
            case 13:
                List subscriptionPresets = FilterScreens.subscriptionPresets;
                return unit;
            case 22:
                // elapsedRealtime is monotonic and ignores wall-clock changes, so differences
                // between two readings stay valid.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 23:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 25:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 0:
                String text = BrowserWebView.defaultText;
                return unit;
            case 17:
                int quaralioValue = QuaralioScriptsActivity.defaultValue;
                return new app.util2.A_2();
            case 2:
                // DefaultFlag is HomeComposablesKt's DEFAULT_VALUE: the read only initialises the class.
                int defaultFlag = HomeComposablesKt.DEFAULT_VALUE;
                return unit;
            case 10:
                e0_2 defaultSpec = app.lazylist.T_2.a;
                return unit;
            case 11:
                g0_2 element = g0_2.e;
                // Kind 11 returns a boxed zero float instead of the unit value.
                return Float.valueOf(0.0f);
            case 1:
            case 16:
            case 19:
            case 20:
            case 21:
                throw new UnsupportedOperationException("ValueSupplier kind " + kind + " waits in ValueSupplier.2.java");
            default:
                // Any kind outside 0-28, including negative values, returns the emulator instance.
                return EmulatorNative.getInstance();
        }
    }

    /**
     * The second argument is ignored, so this behaves like the one-argument constructor.
     */
    public ValueSupplier(int kind, Object unused) {
        this.kind = kind;
    }
}
