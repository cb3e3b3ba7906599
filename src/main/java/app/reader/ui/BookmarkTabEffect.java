package app.reader.ui;

import java.util.List;

/**
 * The reader drawer's effect on its tab and bookmarks (ReaderSettingsPanel.ReaderDrawer): when the tab
 * leaves the bookmarks, or the bookmark picked for the action dialog is no longer among them, the
 * pick is cleared and the dialog closes.
 */
public final class BookmarkTabEffect extends h5.j_2 implements p5.e_2 {
    public final List bookmarks;
    public final U.W_2 selectedTab;
    public final U.W_2 selectedBookmark;

    public BookmarkTabEffect(List bookmarks, U.W_2 selectedTab, U.W_2 selectedBookmark, f5.c_2 continuation) {
        super(2, continuation);
        this.bookmarks = bookmarks;
        this.selectedTab = selectedTab;
        this.selectedBookmark = selectedBookmark;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new BookmarkTabEffect(this.bookmarks, this.selectedTab, this.selectedBookmark, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((BookmarkTabEffect) b((f5.c_2) obj2, obj)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Object picked = this.selectedBookmark.getValue();
        if (picked != null && (this.selectedTab.getValue() != LoadRequest.Bookmarks || !this.bookmarks.contains(picked))) {
            this.selectedBookmark.setValue(null);
        }
        return a5.y_2.a;
    }
}
