/*
 * Captures every argument that SearchEngineUtils.renderAlbumList needs and repeats that call each
 * time h runs. These are an album list with its focus index, column count and expanded flag, saved
 * web windows, reader windows, tab and scroll actions, event handlers, and two change masks. h
 * takes a composer object and an Integer, reads the fields into locals, derives the two masks and
 * passes the composer and masks last. Every field is final and set once by the constructor, so
 * nothing here changes between calls.
 */
package app.reader.ui;

import app.browser.BrowserTabRefresh;
import app.browser.tabs.TabAction;
import app.browser.tabs.TabScrollAction;
import app.download.UiEventHandler;
import app.ui.HexFormatter;
import java.util.List;

public final class ReaderAlbumListContent implements p5.e_2 {
    public final List albumList;
    public final int focusIndex;
    public final boolean expanded;
    public final int columns;
    public final List savedWebWindows;
    public final List readerWindows;
    public final TabAction openAction;
    public final HexFormatter albumClickHandler;
    public final TabAction closeAction;
    public final UiEventHandler openHandler;
    public final TabAction selectAction;
    public final UiEventHandler selectHandler;
    public final BrowserTabRefresh tabRefresh;
    public final TabScrollAction scrollAction;
    public final TabScrollAction windowScrollAction;
    public final TabScrollAction readerScrollAction;
    public final int changed;
    public final int changedSecond;

    public ReaderAlbumListContent(List albumList, int focusIndex, boolean expanded, int columns, List savedWebWindows, List readerWindows, TabAction openAction, HexFormatter albumClickHandler, TabAction closeAction, UiEventHandler openHandler, TabAction selectAction, UiEventHandler selectHandler, BrowserTabRefresh tabRefresh, TabScrollAction scrollAction, TabScrollAction windowScrollAction, TabScrollAction readerScrollAction, int changed, int changedSecond) {
        this.albumList = albumList;
        this.focusIndex = focusIndex;
        this.expanded = expanded;
        this.columns = columns;
        this.savedWebWindows = savedWebWindows;
        this.readerWindows = readerWindows;
        this.openAction = openAction;
        this.albumClickHandler = albumClickHandler;
        this.closeAction = closeAction;
        this.openHandler = openHandler;
        this.selectAction = selectAction;
        this.selectHandler = selectHandler;
        this.tabRefresh = tabRefresh;
        this.scrollAction = scrollAction;
        this.windowScrollAction = windowScrollAction;
        this.readerScrollAction = readerScrollAction;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    @Override
    public final Object h(Object o, Object o1) {
        // The second argument is cast to Integer and dereferenced, so a non-Integer throws
        // ClassCastException and null throws NullPointerException before anything is rendered. Its
        // value is otherwise unused.
        U.p_2 composer = (U.p_2) o;
        ((Integer) o1).getClass();
        List albumList = this.albumList;
        q5.j_2.f("$albumList", albumList);
        List savedWebWindows = this.savedWebWindows;
        q5.j_2.f("$savedWebWindows", savedWebWindows);
        List readerWindows = this.readerWindows;
        q5.j_2.f("$readerWindows", readerWindows);
        TabAction openAction = this.openAction;
        HexFormatter albumClickHandler = this.albumClickHandler;
        TabAction closeAction = this.closeAction;
        UiEventHandler openHandler = this.openHandler;
        TabAction selectAction = this.selectAction;
        UiEventHandler selectHandler = this.selectHandler;
        BrowserTabRefresh tabRefresh = this.tabRefresh;
        TabScrollAction scrollAction = this.scrollAction;
        TabScrollAction windowScrollAction = this.windowScrollAction;
        TabScrollAction readerScrollAction = this.readerScrollAction;
        // bit 0 forces the restarted call to recompose
        int changedFlags = U.d_2.Y(this.changed | 1);
        // Only the first mask gets bit 0 forced. With changed = 4 and changedSecond = 4, the
        // values handed to U.d_2.Y are 5 and 4.
        int changedFlagsSecond = U.d_2.Y(this.changedSecond);
        boolean expanded = this.expanded;
        int columns = this.columns;
        // focusIndex, expanded and columns go through as plain values, while the lists and
        // callbacks are passed as references, so later changes to those list objects are seen by
        // the render call.
        SearchEngineUtils.renderAlbumList(albumList, this.focusIndex, expanded, columns, savedWebWindows, readerWindows, openAction, albumClickHandler, closeAction, openHandler, selectAction, selectHandler, tabRefresh, scrollAction, windowScrollAction, readerScrollAction, composer, changedFlags, changedFlagsSecond);
        return a5.y_2.a;
    }
}
