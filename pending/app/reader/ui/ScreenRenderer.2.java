/*
 * Replays one composable call from arguments captured at construction, chosen by kind in h. Each
 * case casts p1 to the composer and forces p2 to unbox without using its value. It then casts
 * first, second, third and callback back to the types its target expects, and passes
 * U.d_2.Y(changed | 1) as flags, except in kind 8. The constructors fill the same six fields in
 * different orders, so each constructor must be paired with the kind that reads its layout;
 * otherwise the casts in h throw ClassCastException at render time. A kind without its own case
 * falls to ImportScreenKt.ScreenTitle.
 */
package app.reader.ui;

// Kinds 7 (ReaderSettingsPanel.CatalogContent's restart, called here as ReaderControlSheet.TabStrip),
// 10 and 11 (the reorderable items) stand in src/main/java/app/reader/ui/ScreenRenderer.java.

import android.app.Activity;

import app.reader.fields.NumberFields;
import app.ui.HexFormatter;
import app.reader.navigation.SettingsDestination;
import app.reader.settings.SettingsUi;
import app.reader.ui2.BadgeState;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LibraryActions;
import app.reader.ui2.LibraryCallback;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;

import java.util.ArrayList;
import java.util.List;

public final class ScreenRenderer implements p5.e_2 {
    public final int kind;
    public final int changed;
    /**
     * The meaning of first, second and third depends on kind. In kind 2, first is the modifier,
     * second the toolbar action and third the title; in kind 4, first is the query and third the
     * modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Typed only as kotlin.Function; each case casts it to the exact callback type its target
     * takes, such as p5.c_2, p5.a_2, c0.b_2, LibraryCallback or LibraryActions.
     */
    public final kotlin.Function callback;

    /**
     * Takes changed before kind, and both are ints, so swapping them compiles but renders the
     * wrong kind. The constructor taking a String second takes kind last.
     */
    public ScreenRenderer(int changed, int kind, kotlin.Function callback, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                BookmarkItemState item = (BookmarkItemState) this.first;
                ArrayList actions = (ArrayList) this.second;
                p5.c_2 onAction = (p5.c_2) this.callback;
                q5.j_2.f("$onAction", onAction);
                // The low bit is always set before Y: changed 0 gives Y(1), and changed 6 gives
                // Y(7).
                int changedFlags = U.d_2.Y(this.changed | 1);
                BrowserScaffold.ActionList(item, actions, (kotlin.collections.builders.SetBuilder) this.third, onAction, composer, changedFlags);
                return a5.y_2.a;
            }
            case 1: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                U.W_2 list = (U.W_2) this.first;
                q5.j_2.f("$list", list);
                String title = (String) this.second;
                q5.j_2.f("$title", title);
                p5.c_2 onClick = (p5.c_2) this.callback;
                q5.j_2.f("$onClick", onClick);
                int changedFlags = U.d_2.Y(this.changed | 1);
                BrowserScaffold.SelectableList(list, title, onClick, (SettingsDestination) this.third, composer, changedFlags);
                return a5.y_2.a;
            }
            case 2: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                p5.c_2 onClick = (p5.c_2) this.callback;
                q5.j_2.f("$onClick", onClick);
                SettingsDestination toolbarAction = (SettingsDestination) this.second;
                q5.j_2.f("$toolbarAction", toolbarAction);
                String title = (String) this.third;
                q5.j_2.f("$title", title);
                int changedFlags = U.d_2.Y(this.changed | 1);
                // first is read as g0.o_2, matching the five-argument constructor that always sets
                // kind 2.
                BrowserScaffold.ToolbarButton((g0.o_2) this.first, onClick, toolbarAction, title, composer, changedFlags);
                return a5.y_2.a;
            }
            case 3: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).intValue();
                String title = (String) this.first;
                q5.j_2.f("$title", title);
                String subtitle = (String) this.second;
                q5.j_2.f("$subtitle", subtitle);
                p5.a_2 onBack = (p5.a_2) this.third;
                q5.j_2.f("$onBack", onBack);
                p5.a_2 onClose = (p5.a_2) this.callback;
                q5.j_2.f("$onClose", onClose);
                BrowserScaffold.HeaderBar(title, subtitle, onBack, onClose, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 4: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String query = (String) this.first;
                q5.j_2.f("$query", query);
                String hint = (String) this.second;
                q5.j_2.f("$hint", hint);
                p5.c_2 onQueryChange = (p5.c_2) this.callback;
                q5.j_2.f("$onQueryChange", onQueryChange);
                int changedFlags = U.d_2.Y(this.changed | 1);
                // Here first holds the query and third the modifier, the layout the constructor
                // with a String second and a p5.c_2 callback produces.
                HomeComposablesKt.SearchField(query, hint, onQueryChange, (g0.o_2) this.third, composer, changedFlags);
                return a5.y_2.a;
            }
            case 6: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                CardColors cardColors = (CardColors) this.first;
                ReaderSettings readerSettings = (ReaderSettings) this.second;
                q5.j_2.f("$prefs", readerSettings);
                p5.a_2 onDismiss = (p5.a_2) this.third;
                q5.j_2.f("$onDismiss", onDismiss);
                // callback is read as a ReaderActionHandler, so the object stored for kind 6 must
                // implement that type.
                ReaderControlSheet.PrefsDialog(cardColors, readerSettings, onDismiss, (ReaderActionHandler) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 8: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String label = (String) this.first;
                q5.j_2.f("$label", label);
                HexFormatter hexFormatter = (HexFormatter) this.third;
                p5.c_2 onValueChange = (p5.c_2) this.callback;
                q5.j_2.f("$onValueChange", onValueChange);
                // Kind 8 passes the fixed 14380033 to Y instead of changed | 1. The int changed
                // goes to NumberSetting as its third argument, beside the Integer held in second.
                int changedFlags = U.d_2.Y(14380033);
                NumberFields.NumberSetting(label, (Integer) this.second, this.changed, hexFormatter, onValueChange, composer, changedFlags);
                return a5.y_2.a;
            }
            case 9: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                BookmarkItemState item = (BookmarkItemState) this.first;
                String title = (String) this.second;
                q5.j_2.f("$title", title);
                String subtitle = (String) this.third;
                q5.j_2.f("$subtitle", subtitle);
                SettingsUi.SettingItem(item, title, subtitle, (c0.b_2) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 12: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).intValue();
                Activity activity = (Activity) this.first;
                q5.j_2.f("$activity", activity);
                p5.a_2 onClose = (p5.a_2) this.second;
                q5.j_2.f("$onClose", onClose);
                p5.a_2 onBookmarks = (p5.a_2) this.third;
                q5.j_2.f("$onBookmarks", onBookmarks);
                p5.a_2 onHistory = (p5.a_2) this.callback;
                q5.j_2.f("$onHistory", onHistory);
                app.util2.M_2.m(activity, onClose, onBookmarks, onHistory, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
            case 13: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String title = (String) this.second;
                q5.j_2.f("$title", title);
                t0.e_2 icon = (t0.e_2) this.third;
                BookmarkItemState item = (BookmarkItemState) this.first;
                kotlin.jvm.internal.FunctionReferenceImpl onClick = (kotlin.jvm.internal.FunctionReferenceImpl) this.callback;
                // IconItem takes the flags first and the composer third, unlike the other calls.
                // The callback was stored as kotlin.jvm.internal.FunctionReferenceImpl and is cast back to p5.a_2.
                ImportScreenKt.IconItem(U.d_2.Y(this.changed | 1), item, composer, title, (p5.a_2) onClick, icon);
                return a5.y_2.a;
            }
            case 14: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                BookmarkItemState item = (BookmarkItemState) this.first;
                String query = (String) this.second;
                q5.j_2.f("$query", query);
                LibraryCallback libraryCallback = (LibraryCallback) this.callback;
                int changedFlags = U.d_2.Y(this.changed | 1);
                // third is the modifier and callback is read as a LibraryCallback.
                ImportScreenKt.SearchResults(item, query, (g0.o_2) this.third, libraryCallback, composer, changedFlags);
                return a5.y_2.a;
            }
            // Any kind without a case lands here and is read as a ScreenTitle call, with title in
            // second, item in first, onBack in third and callback as LibraryActions.
            default: {
                U.p_2 composer = (U.p_2) p1;
                ((Integer) p2).getClass();
                String title = (String) this.second;
                q5.j_2.f("$title", title);
                BookmarkItemState item = (BookmarkItemState) this.first;
                p5.a_2 onBack = (p5.a_2) this.third;
                q5.j_2.f("$onBack", onBack);
                ImportScreenKt.ScreenTitle(title, item, onBack, (LibraryActions) this.callback, composer, U.d_2.Y(this.changed | 1));
                return a5.y_2.a;
            }
        }
    }

    /**
     * Always kind 2: the modifier goes in first, the toolbar action in second and the title in
     * third, the layout case 2 reads.
     */
    public ScreenRenderer(g0.o_2 modifier, p5.c_2 onClick, SettingsDestination toolbarAction, String title, int changed) {
        this.kind = 2;
        this.first = modifier;
        this.callback = onClick;
        this.second = toolbarAction;
        this.third = title;
        this.changed = changed;
    }

    /**
     * Keeps a String in second and a p5.c_2 in callback with a caller-chosen kind, the layout
     * kinds 1 and 4 read.
     */
    public ScreenRenderer(Object first, String text, p5.c_2 onChange, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = text;
        this.callback = onChange;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always kind 8; changed here carries the int that NumberSetting receives as its third
     * argument, not flags for Y.
     */
    public ScreenRenderer(String label, Integer value, int changed, HexFormatter hexFormatter, p5.c_2 onValueChange, int flags) {
        this.kind = 8;
        this.first = label;
        this.second = value;
        this.changed = changed;
        this.third = hexFormatter;
        this.callback = onValueChange;
    }

    /**
     * Always kind 13. onClick is stored cast to kotlin.jvm.internal.FunctionReferenceImpl and cast back when rendered.
     */
    public ScreenRenderer(String title, t0.e_2 icon, BookmarkItemState item, p5.a_2 onClick, int changed) {
        this.kind = 13;
        this.second = title;
        this.third = icon;
        this.first = item;
        this.callback = (kotlin.jvm.internal.FunctionReferenceImpl) onClick;
        this.changed = changed;
    }
}
