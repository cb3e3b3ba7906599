/*
 * Item callback for the menu in ContentDialog, chosen by kind. Kind 0 dismisses the owner's dialog
 * when one is held in n0_3, then hands the item to itemSelectionHandler.k. Any other kind posts an
 * ActionRunnable carrying the owner and the item to the compose view, so it runs later through the
 * view's message queue rather than during this call.
 */
package app.ui;

import android.app.Dialog;

import app.download.ActionRunnable;

public final class ItemClickHandler implements p5.c_2 {
    public final int kind;
    public final ContentDialog owner;

    public ItemClickHandler(ContentDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object k(Object obj) {
        int kind = this.kind;
        MenuItemType item = (MenuItemType) obj;
        switch (kind) {
            case 0:
                {
                    ContentDialog owner = this.owner;
                    q5.j_2.f("this$0", owner);
                    q5.j_2.f("item", item);
                    Dialog dialog = owner.n0_3;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    owner.itemSelectionHandler.k(item);
                    return a5.y_2.a;
                }
            default:
                {
                    BaseComposeFragment fragment = this.owner;
                    q5.j_2.f("this$0", fragment);
                    q5.j_2.f("item", item);
                    fragment.getComposeView().post(new ActionRunnable(fragment, 6, item));
                    return a5.y_2.a;
                }
        }
    }
}
