/*
 * Holds an album list, a selected index, a focus holder and two formatter callbacks. When k runs
 * it wraps all five in an AlbumRowItem and passes that item, with the list's size, to the scope it
 * receives as its argument.
 */
package app.reader.ui;

import app.ui.HexFormatter;
import java.util.List;

public final class AlbumRowContent implements p5.c_2 {

    public final List albumList;

    public final int selectedIndex;

    public final U.d0_2 albumFocusIndex;

    public final HexFormatter closeAction;

    public final HexFormatter onClick;

    public AlbumRowContent(List albumList, int selectedIndex, U.d0_2 albumFocusIndex, HexFormatter closeAction, HexFormatter onClick) {
        this.albumList = albumList;
        this.selectedIndex = selectedIndex;
        this.albumFocusIndex = albumFocusIndex;
        this.closeAction = closeAction;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object o) {
        C.j_2 scope = (C.j_2) o;
        List albumList = this.albumList;
        q5.j_2.f("$albumList", albumList);
        U.d0_2 albumFocusIndex = this.albumFocusIndex;
        q5.j_2.f("$albumFocusIndex", albumFocusIndex);
        HexFormatter closeAction = this.closeAction;
        q5.j_2.f("$closeAction", closeAction);
        HexFormatter onClick = this.onClick;
        q5.j_2.f("$onClick", onClick);
        q5.j_2.f("$this$LazyRow", scope);
        // The size is read each time k runs, so it reflects the list at that moment. An empty list
        // passes 0, and AlbumRowItem is still built.
        int size = albumList.size();
        AlbumRowItem item = new AlbumRowItem(albumList, this.selectedIndex, albumFocusIndex, closeAction, onClick);
        C.j_2.o(scope, size, null, new c0.b_2(1576864323, item, true), 6);
        return a5.y_2.a;
    }
}
