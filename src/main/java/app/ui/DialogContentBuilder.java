/*
 * Supplies the composable body for ContentDialog through h, choosing the branch by kind. Kind 0
 * passes the owner's browserClient, display flags and current selectedItem value to
 * TranslateScreenUtils.ContextMenu, together with two ItemClickHandler instances: kind 0 as the
 * selection callback and kind 1 as the action callback.
 */
package app.ui;

import app.reader.ui.ThemeDefaults;

import app.math.TranslateScreenUtils;

/**
 * Content of ContentDialog. Kind 1 wraps a kind 0 builder in the app theme (ThemeDefaults.SiteToggleRow); kind 0 lays out
 * the item list.
 */
public final class DialogContentBuilder implements p5.e_2 {
    public final int kind;
    public final ContentDialog owner;

    public DialogContentBuilder(ContentDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object h(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    U.p_2 composer = (U.p_2) o;
                    // When the Integer argument masked with 0xb equals 2 (for example 2, or 6,
                    // since 6 & 0xb = 2) and composer.C() is true, only composer.P() runs and the
                    // else branch is skipped.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        ContentDialog owner = this.owner;
                        ContextMenuType browserClient = owner.browserClient;
                        MenuItemType selected = (MenuItemType) owner.selectedItem.getValue();
                        composer.V(-24683505);
                        boolean changed = composer.f(owner);
                        Object remembered = composer.L();
                        U.P empty = U.l.a;
                        // A handler is rebuilt only when composer.f(owner) returns true or
                        // composer.L() returned the U.l.a marker. Otherwise the object from L() is
                        // reused, so the callback keeps its identity across calls.
                        if (changed || remembered == empty) {
                            remembered = new ItemClickHandler(owner, 0);
                            composer.f0(remembered);
                        }
                        p5.c_2 onItemSelected = (p5.c_2) remembered;
                        composer.q(false);
                        composer.V(-24679048);
                        boolean changed2 = composer.f(owner);
                        Object remembered2 = composer.L();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ItemClickHandler(owner, 1);
                            composer.f0(remembered2);
                        }
                        p5.c_2 onItemAction = (p5.c_2) remembered2;
                        composer.q(false);
                        TranslateScreenUtils.ContextMenu(browserClient, owner.useSystemFont, owner.showSubtitle, selected, onItemSelected, onItemAction, composer, 0);
                    }
                    return a5.y_2.a;
                }
            default:
                {
                    U.p_2 composer = (U.p_2) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        // A kind 0 builder for the same owner is wrapped by c0.g_2.b and passed to
                        // SiteToggleRow as its content argument.
                        ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1210090557, new DialogContentBuilder(this.owner, 0), composer), composer, 48, 1);
                    }
                    return a5.y_2.a;
                }
        }
    }
}
