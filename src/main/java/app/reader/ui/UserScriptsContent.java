package app.reader.ui;

import java.util.List;
import app.download.UiEventHandler;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderSearchCallbacks;

/**
 * Restart blocks chosen by class id. Built here: class id 0, ReaderSettingsPanel.ReaderDrawer's (the
 * reader's contents drawer); the script manager's (class id 1) waits in pending/ as
 * UserScriptsContent.2.java.
 */
public final class UserScriptsContent implements p5.e_2 {
    public final int $r8$classId;
    public final PopupColors popupColors;
    public final String title;
    public final List chapters;
    public final List bookmarks;
    public final boolean open;
    public final BadgeState onDismiss;
    public final EpubReaderActions options;
    public final ReaderSearchCallbacks actions;
    public final UiEventHandler onOpenBookmark;
    public final UiEventHandler onRemoveBookmark;
    public final int $changed;

    public UserScriptsContent(PopupColors popupColors, String title, List chapters, List bookmarks, boolean open, BadgeState onDismiss,
            EpubReaderActions options, ReaderSearchCallbacks actions, UiEventHandler onOpenBookmark, UiEventHandler onRemoveBookmark, int changed) {
        this.$r8$classId = 0;
        this.popupColors = popupColors;
        this.title = title;
        this.chapters = chapters;
        this.bookmarks = bookmarks;
        this.open = open;
        this.onDismiss = onDismiss;
        this.options = options;
        this.actions = actions;
        this.onOpenBookmark = onOpenBookmark;
        this.onRemoveBookmark = onRemoveBookmark;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).intValue();
        q5.j_2.f("$title", title);
        q5.j_2.f("$bookmarks", bookmarks);
        ReaderSettingsPanel.ReaderDrawer(popupColors, title, chapters, bookmarks, open, onDismiss, options, actions,
                onOpenBookmark, onRemoveBookmark, (U.p_2) composer, U.d_2.Y(this.$changed | 1));
        return a5.y_2.a;
    }
}
