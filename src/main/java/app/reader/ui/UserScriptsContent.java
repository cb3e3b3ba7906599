/*
 * Holds the arguments of one of two calls and, on h, makes that call. The constructor that is used
 * fixes $r8$classId, and h switches on it to pick the branch. Both argument sets share the same
 * eleven fields, so several fields are declared as Object, kotlin.Function or a broad callback
 * type. Each branch casts them back to the types its callee needs. Any other id throws
 * UnsupportedOperationException.
 */
package app.reader.ui;

import java.util.List;
import app.reader.ui2.ScriptsActions;
import app.reader.ui2.ScriptInstallHelper;
import java.util.Set;
import app.download.UiEventHandler;
import app.reader.ui2.BadgeState;
import app.reader.ui2.EpubReaderActions;
import app.reader.ui2.ReaderSearchCallbacks;

/**
 * Class id 0 is ReaderSettingsPanel.ReaderDrawer's restart, class id 1 the scripts screen's
 * ScriptInstallHelper.ScriptManagerSheet's.
 * Two unrelated argument sets share these fields. Field names fit the classId 1 script-manager
 * call. Under classId 0 they hold reader-drawer values instead: $currentPageUrl holds PopupColors,
 * $localRules the highlights, $icon the badge, $onAdd the reader actions, $onToggle the search
 * callbacks, and $onResetDomain and $onScriptClick the two handlers.
 */
public final class UserScriptsContent implements p5.e_2 {
    public final p5.a_2 $icon;
    /**
     * Set to 0 by the PopupColors constructor and to 1 by the List constructor.
     */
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
     * The casts in h's case 0 depend on each value going into the field named here, so this
     * constructor and that branch must be changed together.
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
                // Case 0 follows only from the first constructor, so this cast and the casts in
                // the call below match what that constructor stored.
                PopupColors popupColors = (PopupColors) this.$currentPageUrl;
                String title = this.$title;
                q5.j_2.f("$title", title);
                // $localRules stays an Object until the call, where it is cast to List. Unlike
                // $title and $bookmarks, it gets no q5.j_2.f call.
                Object highlights = this.$localRules;
                List bookmarks = this.$bookmarks;
                q5.j_2.f("$bookmarks", bookmarks);
                // A stored $changed of 0 reaches U.d_2.Y as 1. $userScriptsEnabled is forwarded
                // straight from its field, with no cast.
                ReaderSettingsPanel.ReaderDrawer(popupColors, title, (List) highlights, bookmarks, this.$userScriptsEnabled, (BadgeState) this.$icon, (EpubReaderActions) this.$onAdd, (ReaderSearchCallbacks) this.$onToggle, (UiEventHandler) this.$onResetDomain, (UiEventHandler) this.$onScriptClick, $composer, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            case 1:
                U.p_2 $composer2 = (U.p_2) composer;
                ((Integer) changed).intValue();
                List scripts = this.$bookmarks;
                // The field is $bookmarks, but the name string given here is "$scripts", the
                // parameter name from the second constructor.
                q5.j_2.f("$scripts", scripts);
                String title2 = this.$title;
                // title2, currentPageUrl, activeScripts and actions get no q5.j_2.f call, so they
                // are forwarded as stored, null included.
                String currentPageUrl = (String) this.$currentPageUrl;
                Set activeScripts = (Set) this.$localRules;
                ScriptsActions actions = (ScriptsActions) this.$icon;
                p5.a_2 onAdd = this.$onAdd;
                q5.j_2.f("$onAdd", onAdd);
                p5.c_2 onToggle = this.$onToggle;
                q5.j_2.f("$onToggle", onToggle);
                // The constructor stored a p5.a_2 in this kotlin.Function field; this cast recovers it.
                p5.a_2 onResetDomain = (p5.a_2) this.$onResetDomain;
                q5.j_2.f("$onResetDomain", onResetDomain);
                // $onScriptClick is cast to p5.c_2 while $onResetDomain, declared with the same
                // kotlin.Function type, is cast to p5.a_2. Each cast mirrors the parameter type in
                // the second constructor.
                p5.c_2 onScriptClick = (p5.c_2) this.$onScriptClick;
                q5.j_2.f("$onScriptClick", onScriptClick);
                ScriptInstallHelper.ScriptManagerSheet(scripts, title2, currentPageUrl, activeScripts, this.$userScriptsEnabled, actions, onAdd, onToggle, onResetDomain, onScriptClick, $composer2, U.d_2.Y(this.$changed | 1));
                return a5.y_2.a;
            default:
                // Reached for any id other than 0 and 1; the id is put into the message so it
                // shows in the exception text.
                throw new UnsupportedOperationException("UserScriptsContent class id " + this.$r8$classId + " waits in UserScriptsContent.2.java");
        }
    }

    /**
     * Besides setting id 1, this constructor routes each argument to the field that case 1 reads
     * it from. scripts goes into $bookmarks, the page URL into $currentPageUrl, the active set
     * into $localRules and actions into $icon.
     */
    public UserScriptsContent(List scripts, String title, String currentPageUrl, Set activeScripts, boolean userScriptsEnabled, ScriptsActions actions, p5.a_2 onAdd, p5.c_2 onToggle, p5.a_2 onResetDomain, p5.c_2 onScriptClick, int changed) {
        this.$r8$classId = 1;
        this.$bookmarks = scripts;
        this.$title = title;
        this.$currentPageUrl = currentPageUrl;
        this.$localRules = activeScripts;
        this.$userScriptsEnabled = userScriptsEnabled;
        this.$icon = actions;
        this.$onAdd = onAdd;
        this.$onToggle = onToggle;
        this.$onResetDomain = onResetDomain;
        this.$onScriptClick = onScriptClick;
        this.$changed = changed;
    }
}
