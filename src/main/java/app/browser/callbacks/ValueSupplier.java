package app.browser.callbacks;

import android.os.SystemClock;

import app.adblock.AdBlockProvider;
import app.adblock.model.RuleList;
import app.download.IndexTransform;
import app.reader2.ServiceFactory;
import app.reader.ui2.FilterScreens;
import info.syvara.einkbro.activity.AdBlockSettingActivity;

import java.util.List;

import media.MediaPlayerWrapper;

/**
 * Supplier whose result depends on kind. Kind 7 is the read-aloud player; kinds 12 (the ad filter's custom rules as one text) and 13
 * (the unit value) are the ad block screens'; kinds 22, 23 and 25 are the monotonic clock that the
 * Flash page's request cache, scheduler and capture read; the other kinds wait in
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
            default:
                // elapsedRealtime is monotonic and ignores wall-clock changes, so differences
                // between two readings stay valid.
                return Long.valueOf(SystemClock.elapsedRealtime());
        }
    }

    /**
     * The second argument is ignored, so this behaves like the one-argument constructor.
     */
    public ValueSupplier(int kind, Object unused) {
        this.kind = kind;
    }
}
