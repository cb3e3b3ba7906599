/*
 * Compose content for UserAgentDialogFragment, chosen by type. Type 1 wraps a new type-0 instance
 * in ThemeDefaults.SiteToggleRow. Type 0 resolves the mode and the custom user agent. It then
 * calls UserAgentScreen.userAgentDialog with them, the platform default user agent, the scope
 * domain, the fragment's default agent and two callbacks.
 */
package app.ui;

import aiprovider.serializers.AppSettings2;
import android.webkit.WebSettings;
import app.download.ChildFinder;
import app.reader.ui.MultiLambda;
import app.reader.ui.ThemeDefaults;
import app.useragent.UserAgentScreen;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserAgentLambda implements Function2 {
    public final int type;
    public final UserAgentDialogFragment fragment;

    public UserAgentLambda(UserAgentDialogFragment userAgentDialogFragment, int i) {
        this.type = i;
        this.fragment = userAgentDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-767330732);
                    // WebSettings.getDefaultUserAgent runs only on the first run, when L() returns
                    // U.l.a; later runs reuse the stored string.
                    Object L = composer.L();
                    U.P empty = U.l.a;
                    UserAgentDialogFragment userAgentDialogFragment = this.fragment;
                    if (L == empty) {
                        L = WebSettings.getDefaultUserAgent(userAgentDialogFragment.B());
                        composer.f0(L);
                    }
                    String str = (String) L;
                    composer.q(false);
                    UserAgentMode userAgentMode = userAgentDialogFragment.mode;
                    Object obj3 = userAgentDialogFragment.settings;
                    // without a given mode, fall back to the saved one
                    if (userAgentMode == null) {
                        // Saved flags are checked in order, so when both custom and desktop are
                        // set the result is Custom; Phone is used only when neither is set.
                        if (((AppSettings2) ((Lazy) obj3).getValue()).userAgentPreferences.useCustomUserAgent()) {
                            userAgentMode = UserAgentMode.Custom;
                        } else if (((AppSettings2) ((Lazy) obj3).getValue()).userAgentPreferences.useDesktopUserAgent()) {
                            userAgentMode = UserAgentMode.Desktop;
                        } else {
                            userAgentMode = UserAgentMode.Phone;
                        }
                    }
                    q5.j_2.c(str);
                    String str2 = userAgentDialogFragment.customUserAgent;
                    // A given custom agent is used as it is, even if empty. Only a null one is
                    // replaced by the saved value. If y5.k_2.x0 returns true for that saved value,
                    // the platform default is used instead.
                    if (str2 == null) {
                        str2 = ((AppSettings2) ((Lazy) obj3).getValue()).userAgentPreferences.getCustomUserAgent();
                        if (y5.k_2.x0(str2)) {
                            str2 = str;
                        }
                    }
                    // ChildFinder 23 and MultiLambda 3 both capture the fragment and are rebuilt
                    // on every run, not stored in the composer.
                    ChildFinder childFinder = new ChildFinder(23, userAgentDialogFragment);
                    MultiLambda multiLambda = new MultiLambda(3, userAgentDialogFragment);
                    UserAgentScreen.userAgentDialog(userAgentMode, str, str2, userAgentDialogFragment.scopeDomain, userAgentDialogFragment.defaultUserAgent, childFinder, multiLambda, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Each run makes a fresh type-0 instance with its own key, so the fragment's
                    // current fields are read again inside it.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1548419365, new UserAgentLambda(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
