/*
 * Supplies the find bar's composable bodies through h, which takes a composer and an integer
 * change mask. The content kind reads matchCounter and queryState on every run rather than holding
 * copies, and it builds its handler objects anew each time.
 */
package app.browser;

import app.compose.util.AppUtils;
import app.lazylist.SwitchLambda;
import app.reader.ui.ThemeDefaults;

/**
 * Kind 0 renders the find bar from the controller's state. Any other kind renders it in the app
 * theme (ThemeDefaults.SiteToggleRow, dark while the controller's isVisible holds), with a kind 0
 * instance as its content.
 */
public final class SearchContentLambda implements p5.e_2 {
    public final int kind;
    public final PageFindController owner;

    public SearchContentLambda(PageFindController pageFindController, int i) {
        this.kind = i;
        this.owner = pageFindController;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                U.p_2 composer = (U.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When the mask with bits 11 equals 2 and composer.C() holds, composer.P() is
                // called and the bar is not built this time; otherwise it is built.
                if ((intValue & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    PageFindController owner = this.owner;
                    String counterText = (String) owner.matchCounter.getValue();
                    String queryText = (String) owner.queryState.getValue();
                    // SearchSubmitAction kinds 0, 1 and 2 and SwitchLambda kind 20 are the bar's
                    // handlers, all bound to the same controller. The false and the trailing 0 and
                    // 4 are fixed arguments to SearchBar.
                    SearchSubmitAction action = new SearchSubmitAction(owner, 0);
                    SwitchLambda switchLambda = new SwitchLambda(20, owner);
                    SearchSubmitAction action2 = new SearchSubmitAction(owner, 1);
                    SearchSubmitAction action3 = new SearchSubmitAction(owner, 2);
                    AppUtils.SearchBar(owner.listeners, counterText, false, queryText, action, switchLambda, action2, action3, composer, 0, 4);
                }
                unit = kotlin.Unit.INSTANCE;
                break;
            default:
                U.p_2 composer2 = (U.p_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                if ((intValue2 & 11) != 2 || !composer2.C()) {
                    PageFindController owner2 = this.owner;
                    Boolean visible = (Boolean) owner2.isVisible.getValue();
                    // A fresh kind 0 instance is made on every run and passed through c0.g_2.b
                    // with a fixed key as the themed row's content.
                    ThemeDefaults.SiteToggleRow(visible, c0.g_2.b(1500256257, new SearchContentLambda(owner2, 0), composer2), composer2, 48, 0);
                } else {
                    composer2.P();
                }
                unit = kotlin.Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
