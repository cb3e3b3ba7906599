package app.dialogs;

import app.reader.ui2.ReaderSearchCallbacks;
import app.ui.ComposeHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Kind 7: the table of contents' reorder callback. A row dragged from one index to another moves in
 * itemsState, and the host's second callback gets the new order.
 */
public final class ListStateLambda implements app.emulator.callbacks.Function2 {
    public final ComposeHost host;
    public final int kind;
    public final U.W_2 itemsState;

    public ListStateLambda(ComposeHost host, int kind, U.W_2 itemsState) {
        this.host = host;
        this.kind = kind;
        this.itemsState = itemsState;
    }

    @Override
    public Object h(Object from, Object to) {
        ArrayList list = new ArrayList((List) itemsState.getValue());
        list.add(((Number) to).intValue(), list.remove(((Number) from).intValue()));
        itemsState.setValue(list);
        ((ReaderSearchCallbacks) host.onConfirm).k(list);
        return kotlin.Unit.INSTANCE;
    }
}
