/*
 * Item callbacks for a dialog list, whose Integer argument is a position in the list held by
 * itemsState. Kind 0 passes that TocItem on and then dismisses the owner's dialog; any other kind
 * deletes the item and reports the shortened list to onConfirm.
 */
package app.ui;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

import app.reader.ui2.ReaderSearchCallbacks;

public final class DialogItemLambda implements app.emulator.callbacks.Function1 {
    public final int kind;
    public final ComposeHost owner;
    public final U.W_2 itemsState;

    public DialogItemLambda(ComposeHost composeHost, U.W_2 itemsState, int kind) {
        this.kind = kind;
        this.owner = composeHost;
        this.itemsState = itemsState;
    }

    @Override
    public final Object k(Object obj) {
        int kind = this.kind;
        int intValue = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                ComposeHost composeHost = this.owner;
                q5.j_2.f("this$0", composeHost);
                // The callback receives the item's originalIndex, not the position; a position
                // outside the list throws.
                Integer originalIndex = ((TocItem) ((List) this.itemsState.getValue()).get(intValue)).originalIndex;
                ((ReaderSearchCallbacks) composeHost.callback).k(originalIndex);

                Dialog dialog = composeHost.n0_3;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return a5.y_2.a;
            default:
                ComposeHost composeHost2 = this.owner;
                q5.j_2.f("this$0", composeHost2);
                U.W_2 items = this.itemsState;
                // A single remaining item is never removed, so this path cannot empty the list.
                if (((List) items.getValue()).size() > 1) {
                    ArrayList mutableList = b5.o_2.P0((List) items.getValue());
                    // intValue is an int, so remove drops the element at that position rather than
                    // an equal object.
                    mutableList.remove(intValue);
                    items.setValue(mutableList);
                    List list = (List) items.getValue();
                    ((ReaderSearchCallbacks) composeHost2.onConfirm).k(list);
                }
                return a5.y_2.a;
        }
    }
}
