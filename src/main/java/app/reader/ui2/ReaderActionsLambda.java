/*
 * Supplies fixed content bodies taking a composer and an int flag word, selected by the index held
 * in each public singleton. h switches on that index to emit an icon through N.K0_2.b, a title
 * through N.N2_2.b, the SettingsComponents.BrowserOptions block, or nothing. Both arguments are
 * cast without checks, so other types throw ClassCastException. Several indexes emit identical
 * content, and a field's name does not decide what its index draws, so read the case before
 * reusing a singleton.
 */
package app.reader.ui2;

import app.compose.util.AppUtils;
import app.math.TranslateScreenUtils;
import app.result.ComposeHelpers;
import app.result.ResultKt;
import com.quaralio.R;
import icons.AppIcons;

// Each index selects one composable slot body; every body skips when the composer reports no changes.
public final class ReaderActionsLambda implements p5.e_2 {
    /**
     * EmptyAction, Placeholder and StatusbarAction (0, 5, 27) reach cases with no else branch, so
     * they emit nothing after the flag check.
     */
    public static final ReaderActionsLambda EmptyAction = new ReaderActionsLambda(0);
    /**
     * BackButton, BackNavigation, BackNavigationAlt and BackNavigationB (1, 9, 16, 19) run
     * identical bodies showing the b_2.s() icon described by R.string.back. Editing one case
     * leaves the other three unchanged.
     */
    public static final ReaderActionsLambda BackButton = new ReaderActionsLambda(1);
    /**
     * DeleteMenu and DeleteAction (2, 10) share one body, and WhitelistAdd and WhitelistAction (3,
     * 11) share another.
     */
    public static final ReaderActionsLambda DeleteMenu = new ReaderActionsLambda(2);
    public static final ReaderActionsLambda WhitelistAdd = new ReaderActionsLambda(3);
    /**
     * DeleteMenuByCount and DeleteByCount (4, 12) show ResultKt.getActionIcon with the menu_delete
     * text. They take their color from c(), while the other described icons use d().
     */
    public static final ReaderActionsLambda DeleteMenuByCount = new ReaderActionsLambda(4);
    public static final ReaderActionsLambda Placeholder = new ReaderActionsLambda(5);
    public static final ReaderActionsLambda GptActionsDialog = new ReaderActionsLambda(6);
    public static final ReaderActionsLambda UserPromptDialog = new ReaderActionsLambda(7);
    public static final ReaderActionsLambda ModelDialog = new ReaderActionsLambda(8);
    public static final ReaderActionsLambda BackNavigation = new ReaderActionsLambda(9);
    public static final ReaderActionsLambda DeleteAction = new ReaderActionsLambda(10);
    public static final ReaderActionsLambda WhitelistAction = new ReaderActionsLambda(11);
    public static final ReaderActionsLambda DeleteByCount = new ReaderActionsLambda(12);
    public static final ReaderActionsLambda SettingsDialog = new ReaderActionsLambda(13);
    public static final ReaderActionsLambda NameDialog = new ReaderActionsLambda(14);
    public static final ReaderActionsLambda SystemPromptDialog = new ReaderActionsLambda(15);
    public static final ReaderActionsLambda BackNavigationAlt = new ReaderActionsLambda(16);
    public static final ReaderActionsLambda ExportButton = new ReaderActionsLambda(17);
    public static final ReaderActionsLambda SavedPagesDialog = new ReaderActionsLambda(18);
    public static final ReaderActionsLambda BackNavigationB = new ReaderActionsLambda(19);
    public static final ReaderActionsLambda StatusbarItemsDialog = new ReaderActionsLambda(20);
    /**
     * Indexes 21 to 26 carry no description and no explicit color. 21 and 24 show the b_2.s()
     * icon, 22 and 25 show ResultKt.getActionIcon, and 23 and 26 show
     * TranslateScreenUtils.buildDoneIcon, whatever their field names say.
     */
    public static final ReaderActionsLambda BackAction = new ReaderActionsLambda(21);
    public static final ReaderActionsLambda DeleteActionAlt = new ReaderActionsLambda(22);
    public static final ReaderActionsLambda WhitelistActionAlt = new ReaderActionsLambda(23);
    public static final ReaderActionsLambda DeleteByCountAlt = new ReaderActionsLambda(24);
    public static final ReaderActionsLambda CloseAction = new ReaderActionsLambda(25);
    public static final ReaderActionsLambda ExportAction = new ReaderActionsLambda(26);
    public static final ReaderActionsLambda StatusbarAction = new ReaderActionsLambda(27);
    /**
     * SettingsAction is the only singleton that reaches the default branch. Any index above 27 or
     * below 0 built through the public constructor lands there too.
     */
    public static final ReaderActionsLambda SettingsAction = new ReaderActionsLambda(28);
    /**
     * Set once at construction and read by h on every call, so one instance always emits the same
     * body.
     */
    public final int index;

    /**
     * Accepts any int without a range check, and an unlisted value selects the default body.
     */
    public ReaderActionsLambda(int i) {
        this.index = i;
    }

    /**
     * h casts obj to the composer and unboxes obj2 as the flag word before branching. When (flags
     * & 11) == 2 and composer.C() is true, only composer.P() runs. Worked: flags of 2 or 6 give 2
     * and consult C(), while flags of 3 give 3 and emit the body without asking C().
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.index) {
            // Apart from the possible composer.P() call, case 0 emits nothing for any flags.
            case 0:
                U.p_2 composer = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                }
                return a5.y_2.a;
            case 1:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // The color comes from d() on the value composer.k returns for N.a0_2.a, cast
                    // to N.Y_2. Cases 2, 3, 9, 10, 11, 16 and 19 read it the same way.
                    N.K0_2.b(android.support.v4.media.session.b_2.s(), x0.c_2.C(R.string.back, composer2), null, ((N.Y_2) composer2.k(N.a0_2.a)).d(), composer2, 0, 4);
                }
                return a5.y_2.a;
            case 2:
                U.p_2 composer3 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    N.K0_2.b(ComposeHelpers.getDeleteIcon(), x0.c_2.C(R.string.menu_delete, composer3), null, ((N.Y_2) composer3.k(N.a0_2.a)).d(), composer3, 0, 4);
                }
                return a5.y_2.a;
            case 3:
                U.p_2 composer4 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    N.K0_2.b(AppIcons.getWhitelistIcon(), x0.c_2.C(R.string.whitelist_add, composer4), null, ((N.Y_2) composer4.k(N.a0_2.a)).d(), composer4, 0, 4);
                }
                return a5.y_2.a;
            case 4:
                U.p_2 composer5 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer5.C()) {
                    composer5.P();
                } else {
                    // Same menu_delete description as case 2 but with a different icon and the c()
                    // color. Case 12 repeats this body exactly.
                    N.K0_2.b(ResultKt.getActionIcon(), x0.c_2.C(R.string.menu_delete, composer5), null, ((N.Y_2) composer5.k(N.a0_2.a)).c(), composer5, 0, 4);
                }
                return a5.y_2.a;
            case 5:
                U.p_2 composer6 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer6.C()) {
                    composer6.P();
                }
                return a5.y_2.a;
            case 6:
                U.p_2 composer7 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer7.C()) {
                    composer7.P();
                } else {
                    // Cases 6 and 18 pass the d() color as the third argument and end with 131066.
                    // Cases 7, 8, 14, 15 and 20 pass 0L there and end with 131070.
                    N.N2_2.b(x0.c_2.C(R.string.gpt_actions_title, composer7), null, ((N.Y_2) composer7.k(N.a0_2.a)).d(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 7:
                U.p_2 composer8 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer8.C()) {
                    composer8.P();
                } else {
                    // Cases 7, 8, 13, 14 and 15 take their text from an escaped literal run
                    // through app.i18n.Strings.tr, not from an R.string id passed to x0.c_2.C.
                    // Changing that text means editing the literal in the case itself.
                    N.N2_2.b(app.i18n.Strings.tr("\u7528\u6237\u63d0\u793a\u8bcd"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 8:
                U.p_2 composer9 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer9.C()) {
                    composer9.P();
                } else {
                    N.N2_2.b(app.i18n.Strings.tr("\u6a21\u578b"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 9:
                U.p_2 composer10 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer10.C()) {
                    composer10.P();
                } else {
                    N.K0_2.b(android.support.v4.media.session.b_2.s(), x0.c_2.C(R.string.back, composer10), null, ((N.Y_2) composer10.k(N.a0_2.a)).d(), composer10, 0, 4);
                }
                return a5.y_2.a;
            case 10:
                U.p_2 composer11 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer11.C()) {
                    composer11.P();
                } else {
                    N.K0_2.b(ComposeHelpers.getDeleteIcon(), x0.c_2.C(R.string.menu_delete, composer11), null, ((N.Y_2) composer11.k(N.a0_2.a)).d(), composer11, 0, 4);
                }
                return a5.y_2.a;
            case 11:
                U.p_2 composer12 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer12.C()) {
                    composer12.P();
                } else {
                    N.K0_2.b(AppIcons.getWhitelistIcon(), x0.c_2.C(R.string.whitelist_add, composer12), null, ((N.Y_2) composer12.k(N.a0_2.a)).d(), composer12, 0, 4);
                }
                return a5.y_2.a;
            case 12:
                U.p_2 composer13 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer13.C()) {
                    composer13.P();
                } else {
                    N.K0_2.b(ResultKt.getActionIcon(), x0.c_2.C(R.string.menu_delete, composer13), null, ((N.Y_2) composer13.k(N.a0_2.a)).c(), composer13, 0, 4);
                }
                return a5.y_2.a;
            case 13:
                U.p_2 composer14 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer14.C()) {
                    composer14.P();
                } else {
                    // Only case 13 passes a fifteenth argument, field f of the N.O2 value that
                    // composer.k returns for N.P2_2.b. It ends with 65534 instead of 131070.
                    N.N2_2.b(app.i18n.Strings.tr("\u64cd\u4f5c\u8bbe\u7f6e"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((N.O2) composer14.k(N.P2_2.b)).f, composer14, 0, 0, 65534);
                }
                return a5.y_2.a;
            case 14:
                U.p_2 composer15 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer15.C()) {
                    composer15.P();
                } else {
                    N.N2_2.b(app.i18n.Strings.tr("\u540d\u79f0"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 15:
                U.p_2 composer16 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer16.C()) {
                    composer16.P();
                } else {
                    N.N2_2.b(app.i18n.Strings.tr("\u7cfb\u7edf\u63d0\u793a\u8bcd"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 16:
                U.p_2 composer17 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer17.C()) {
                    composer17.P();
                } else {
                    N.K0_2.b(android.support.v4.media.session.b_2.s(), x0.c_2.C(R.string.back, composer17), null, ((N.Y_2) composer17.k(N.a0_2.a)).d(), composer17, 0, 4);
                }
                return a5.y_2.a;
            case 17:
                U.p_2 composer18 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer18.C()) {
                    composer18.P();
                } else {
                    // The icon is built from R.drawable.icon_export through
                    // AppUtils.loadVectorResource with 8. The description is an empty string
                    // rather than null, and 48 is passed where the other described icons pass 0.
                    N.K0_2.b(AppUtils.loadVectorResource(R.drawable.icon_export, composer18, 8), "", null, ((N.Y_2) composer18.k(N.a0_2.a)).d(), composer18, 48, 4);
                }
                return a5.y_2.a;
            case 18:
                U.p_2 composer19 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer19.C()) {
                    composer19.P();
                } else {
                    N.N2_2.b(x0.c_2.C(R.string.saved_pages, composer19), null, ((N.Y_2) composer19.k(N.a0_2.a)).d(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131066);
                }
                return a5.y_2.a;
            case 19:
                U.p_2 composer20 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer20.C()) {
                    composer20.P();
                } else {
                    N.K0_2.b(android.support.v4.media.session.b_2.s(), x0.c_2.C(R.string.back, composer20), null, ((N.Y_2) composer20.k(N.a0_2.a)).d(), composer20, 0, 4);
                }
                return a5.y_2.a;
            case 20:
                U.p_2 composer21 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer21.C()) {
                    composer21.P();
                } else {
                    // Unlike cases 6 and 18, this R.string title passes 0L as its third argument
                    // rather than a color read through the composer.
                    N.N2_2.b(x0.c_2.C(R.string.setting_title_statusbar_items, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                }
                return a5.y_2.a;
            case 21:
                U.p_2 composer22 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer22.C()) {
                    composer22.P();
                } else {
                    // Icon bodies 21 to 26 all pass null as the description and 0L as the color
                    // and end with 48 and 12; only the icon source varies.
                    N.K0_2.b(android.support.v4.media.session.b_2.s(), null, null, 0L, composer22, 48, 12);
                }
                return a5.y_2.a;
            case 22:
                U.p_2 composer23 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer23.C()) {
                    composer23.P();
                } else {
                    N.K0_2.b(ResultKt.getActionIcon(), null, null, 0L, composer23, 48, 12);
                }
                return a5.y_2.a;
            case 23:
                U.p_2 composer24 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer24.C()) {
                    composer24.P();
                } else {
                    N.K0_2.b(TranslateScreenUtils.buildDoneIcon(), null, null, 0L, composer24, 48, 12);
                }
                return a5.y_2.a;
            case 24:
                U.p_2 composer25 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer25.C()) {
                    composer25.P();
                } else {
                    N.K0_2.b(android.support.v4.media.session.b_2.s(), null, null, 0L, composer25, 48, 12);
                }
                return a5.y_2.a;
            case 25:
                U.p_2 composer26 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer26.C()) {
                    composer26.P();
                } else {
                    N.K0_2.b(ResultKt.getActionIcon(), null, null, 0L, composer26, 48, 12);
                }
                return a5.y_2.a;
            case 26:
                U.p_2 composer27 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer27.C()) {
                    composer27.P();
                } else {
                    N.K0_2.b(TranslateScreenUtils.buildDoneIcon(), null, null, 0L, composer27, 48, 12);
                }
                return a5.y_2.a;
            case 27:
                U.p_2 composer28 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer28.C()) {
                    // Like cases 0 and 5, this case emits nothing beyond the possible composer.P()
                    // call.
                    composer28.P();
                }
                return a5.y_2.a;
            default:
                U.p_2 composer29 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer29.C()) {
                    composer29.P();
                } else {
                    // BrowserOptions receives 0 and the composer, both for SettingsAction and for
                    // any out-of-range index.
                    SettingsComponents.BrowserOptions(0, composer29);
                }
                return a5.y_2.a;
        }
    }
}
