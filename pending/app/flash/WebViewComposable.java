/*
 * Composable body with two modes chosen by $arity. Mode 0 shows a launch dialog whose LaunchMode
 * depends on index, and wires two UiActionLambda actions and a LaunchTarget from the captured tab,
 * web view, view model, state, container, session and URL. Any other mode renders
 * ThemeDefaults.SiteToggleRow and passes it a mode-0 copy of this object through c0.g_2.b. Both
 * modes return Unit.
 */
package app.flash;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import app.download.LaunchMode;
import app.download.LinkPatterns;
import app.download.UiActionLambda;
import app.reader.ui.ThemeDefaults;
import app.result.ResultUtils;
import app.ui.dialogs.LaunchTarget;
import app.ui.flows.ComposeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

public final class WebViewComposable implements Function2 {
    public final int $arity;
    public final int index;
    public final TabController owner;
    public final WebView webView;
    public final ExternalAppNavigation viewModel;
    public final q5.u_2 state;
    public final ViewGroup container;
    public final ComposeDialog session;
    public final String url;

    public WebViewComposable(int index, TabController owner, WebView webView, ExternalAppNavigation viewModel, q5.u_2 state, ViewGroup container, ComposeDialog session, String url, int arity) {
        this.$arity = arity;
        this.index = index;
        this.owner = owner;
        this.webView = webView;
        this.viewModel = viewModel;
        this.state = state;
        this.container = container;
        this.session = session;
        this.url = url;
    }

    @Override
    public final Object invoke(Object power, Object blur) {
        // The second argument is read as an int flag set. The body is skipped only when its bits
        // under mask 11 equal exactly 2 and the composer reports skipping. For example, 2 or 6
        // with skipping skips, while 3 always renders.
        int fontSize = ((Number) blur).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$arity) {
            case 0:
                U.p_2 composer = (U.p_2) power;
                if ((fontSize & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Regex captcha = LinkPatterns.PATTERN;
                    // Index 3 or more picks OfferAlwaysBlock, and lower values pick ConfirmLaunch.
                    // For example, index 2 gives ConfirmLaunch. The first action gets the web
                    // view, the view model and the value 7, and the second gets the session and
                    // URL.
                    ResultUtils.showLaunchDialog(this.index >= 3 ? LaunchMode.OfferAlwaysBlock : LaunchMode.ConfirmLaunch, new UiActionLambda(this.owner, this.webView, this.viewModel, this.state, this.container, 7), new UiActionLambda(this.session, this.url, this.owner, this.state, this.container), new LaunchTarget(this.owner, this.state, this.container), composer, 0);
                }
                return unit;
            default:
                U.p_2 composer2 = (U.p_2) power;
                if ((fontSize & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The nested copy keeps every captured value but fixes $arity to 0, so that
                    // inner call takes the launch-dialog branch. False, 48 and 1 are passed
                    // unchanged.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-998823058, new WebViewComposable(this.index, this.owner, this.webView, this.viewModel, this.state, this.container, this.session, this.url, 0), composer2), composer2, 48, 1);
                }
                return unit;
        }
    }
}
