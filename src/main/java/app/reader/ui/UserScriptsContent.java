package app.reader.ui;

import java.util.List;
import app.download.UiEventHandler;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderSearchCallbacks;

/**
 * Built here: class id 0 (ReaderSettingsPanel.ReaderDrawer's restart); the script manager's (class id 1)
 * waits in pending/ as UserScriptsContent.2.java.
 * Two unrelated argument sets share these fields. Field names fit the classId 1 script-manager
 * call. Under classId 0 they hold reader-drawer values instead: $currentPageUrl holds PopupColors,
 * $localRules the highlights, $icon the badge, $onAdd the reader actions, $onToggle the search
 * callbacks, and $onResetDomain and $onScriptClick the two handlers.
 */
public final class UserScriptsContent implements p5.e_2 {
    public final p5.a_2 $icon;
    public final int $r8$classId;
    public final List $bookmarks;
    public final String $title;
    public final Object $currentPageUrl;
    public final Object $localRules;
    public final p5.a_2 $onAdd;
    public final boolean $userScriptsEnabled;
    public final p5.c_2 $onToggle;
    public final kotlin.Function $onResetDomain;
    public final kotlin.Function $onScriptClick;
    public final int $changed;

    /**
     * Sets classId 0. The casts in h's case 0 depend on this exact placement, so moving a value to
     * another field breaks them at run time rather than at compile time.
     */
    public UserScriptsContent(PopupColors popupColors, String title, List highlights, List bookmarks, boolean enabled, BadgeState badge, EpubReaderActions readerActions, ReaderSearchCallbacks searchCallbacks, UiEventHandler handler, UiEventHandler otherHandler, int changed) {
        this.$r8$classId = 0;
        this.$currentPageUrl = popupColors;
        this.$title = title;
        this.$localRules = highlights;
        this.$bookmarks = bookmarks;
        this.$userScriptsEnabled = enabled;
        this.$icon = badge;
        this.$onAdd = readerActions;
        this.$onToggle = searchCallbacks;
        this.$onResetDomain = handler;
        this.$onScriptClick = otherHandler;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        switch (this.$r8$classId) {
            case 0:
                U.p_2 $composer = (U.p_2) composer;
                ((Integer) changed).intValue();
                // Casting null succeeds, so popupColors, highlights and the cast callbacks reach
                // ReaderDrawer as null if they were constructed that way. Only title and bookmarks
                // pass q5.j_2.f here.
                PopupColors popupColors = (PopupColors) this.$currentPageUrl;
                String title = this.$title;
                q5.j_2.f("$title", title);
                Object highlights = this.$localRules;
                List bookmarks = this.$bookmarks;
                q5.j_2.f("$bookmarks", bookmarks);
                ReaderSettingsPanel.ReaderDrawer(popupColors, title, (List) highlights, bookmarks, this.$userScriptsEnabled, (BadgeState) this.$icon, (EpubReaderActions) this.$onAdd, (ReaderSearchCallbacks) this.$onToggle, (UiEventHandler) this.$onResetDomain, (UiEventHandler) this.$onScriptClick, $composer, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("UserScriptsContent class id " + this.$r8$classId + " waits in UserScriptsContent.2.java");
        }
    }
}
