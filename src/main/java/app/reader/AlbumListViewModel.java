/*
 * Keeps an observable list of history entries and an integer position that starts at 0. Each edit
 * builds a mutable list from the current value, changes it and writes the list back whole.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.browser.callbacks.HistoryEntry;
import app.runtime.ComposeCompositionKey;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;
import app.runtime.IntState;

public final class AlbumListViewModel extends ViewModel {
    public final FlowBox albums;
    public final IntState position;

    public AlbumListViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        U.P composeMutableStateImpl = ComposeCompositionKey.DEFAULT_POLICY;
        this.albums = FlowUtils.createState(emptyList, composeMutableStateImpl);
        this.position = FlowUtils.createIntState(0);
    }

    public final void insertAlbum(HistoryEntry album, int index) {
        FlowBox state = this.albums;
        ArrayList list = CollectionUtils2.toMutableList((Collection) state.getValue());
        // ArrayList.add accepts indexes from 0 up to the current size. For example, with 3 albums,
        // index 3 appends and index 4 throws IndexOutOfBoundsException.
        list.add(index, album);
        state.setValue(CollectionUtils2.toList(list));
    }

    public final void removeAlbum(HistoryEntry album) {
        FlowBox state = this.albums;
        ArrayList list = CollectionUtils2.toMutableList((Collection) state.getValue());
        // Removes only the first equal entry. When the album is absent, the list is unchanged but
        // is still written back.
        list.remove(album);
        state.setValue(list);
    }
}
