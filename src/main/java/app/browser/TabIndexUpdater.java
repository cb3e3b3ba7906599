/*
 * Runnable tasks for AlbumController, picked by kind: 0 creates the controller's web view from its
 * factory, and any other kind publishes the position of the selected album entry.
 */
package app.browser;

import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.HistoryEntry;
import app.reader.AlbumListViewModel;
import q5.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class TabIndexUpdater implements Runnable {
    public final int kind;
    public final AlbumController owner;

    public TabIndexUpdater(AlbumController albumController, int i) {
        this.kind = i;
        this.owner = albumController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AlbumController owner = this.owner;
                Intrinsics.f("this$0", owner);
                // Only a null web view triggers creation, so running this task again keeps the
                // existing view.
                if (owner.webView == null) {
                    owner.webView = (BrowserWebView) owner.webViewFactory.create();
                }
                break;
            default:
                AlbumController owner2 = this.owner;
                Intrinsics.f("this$0", owner2);
                AlbumListViewModel albumListViewModel = owner2.albumListViewModel;
                // The index is that of the first entry marked selected, or -1 when none is: for
                // entries [unselected, selected, selected] it is 1. The index goes both to the
                // state holder's currentIndex and to the view model's position.
                Iterator it = ((List) albumListViewModel.albums.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (((HistoryEntry) it.next()).selected) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        index = -1;
                        break;
                    }
                }
                owner2.stateHolder.getState().currentIndex.setValue(Integer.valueOf(index));
                albumListViewModel.position.h(index);
                break;
        }
    }
}
