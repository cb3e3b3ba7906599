/*
 * Holds a HomeContent and a kind code, and d() acts on that content's activity. Kind 0 passes it
 * to BrowserUtils.launch and never returns normally. Any other kind passes it to
 * NightModeHelper.hideKeyboard and returns y_2.a.
 */
package app.dialog;

import a5.y_2;

import app.download.BrowserUtils;
import app.download.NightModeHelper;

/**
 * Actions run against the activity of a {@link HomeContent}.
 */
public final class AccountAction implements p5.a_2 {
    public final int kind;
    public final HomeContent state;

    public AccountAction(HomeContent homeContent, int kind) {
        this.kind = kind;
        this.state = homeContent;
    }

    @Override
    public final Object d() {
        HomeContent homeContent = state;
        switch (this.kind) {
            case 0:
                BrowserUtils bx = BrowserUtils.INSTANCE;
                BrowserUtils.launch(homeContent.activity);
                // launch never returns normally
                throw null;
            // Every kind other than 0 takes this branch, not only 1.
            default:
                q5.j_2.f("this$0", homeContent);
                Object object2 = NightModeHelper.lazyViewModel;
                NightModeHelper.hideKeyboard(homeContent.activity);
                return y_2.a;
        }
    }
}
