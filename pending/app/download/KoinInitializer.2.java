/*
 * Returns an AppSettings2 for kinds 1, 6 and 24, looked up in a Koin root scope reached through
 * android.support.v4.media.session.b_2.w on the target. Kind 25 resolves the same type through
 * TranslateScreenUtils.getKoinScope on a SettingsFragment. Kind 22 calls k on field b of a Koin
 * target and returns a5.y_2.a.
 */
package app.download;

import android.content.Context;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import aiprovider.serializers.AppSettings2;
import app.reader.BookmarkListViewModel;
import app.browser.BrowserTab;
import app.dialog.IntentChooserDialog;
import app.dialog.LanguagePickerDialog;
import app.dialog.ThemedDialogHelper;
import app.ui.BaseComposeFragment;
import app.ui.SettingsFragment;
import app.ui.UserAgentDialogFragment;
import app.math.TranslateScreenUtils;

// Several unrelated no-argument lambdas share this class; kind selects which one runs. Kinds 0, 2 to
// 5, 7 to 21 and 23 and 26 to 28 and the default are in the build (app/download/KoinInitializer.java);
// the others wait here.
public final class KoinInitializer extends q5.k_2 implements p5.a_2 {
    public final int kind;
    public final Object target;

    /**
     * kind is not checked here, so an unknown value or a target of the wrong type fails only when
     * d runs, with IllegalStateException or ClassCastException.
     */
    public KoinInitializer(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 1:
                return android.support.v4.media.session.b_2.w((SettingsHolder) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 6:
                return android.support.v4.media.session.b_2.w((BrowserTab) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 22:
                ((org.koin.core.Koin) this.target).b.k();
                return a5.y_2.a;
            case 24:
                return android.support.v4.media.session.b_2.w((BaseComposeFragment) this.target).getScopeRegistry().getRootScope().get(q5.v_2.a(AppSettings2.class), null, null);
            case 25:
                return TranslateScreenUtils.getKoinScope((SettingsFragment) this.target).a(null, null, q5.v_2.a(AppSettings2.class));
        }
        // No case is a default, so every other kind reaches this throw.
        throw new IllegalStateException("Unhandled kind: " + kind);
    }
}
