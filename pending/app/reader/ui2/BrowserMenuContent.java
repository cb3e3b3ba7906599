/*
 * Holds a list of snapshots, three icons and a set of callbacks. When h is called it hands all of
 * them to AppUiUtils.DownloadsContent, along with the U.p_2 received as the first argument. The
 * second argument must be a non-null Integer; its value is ignored, but anything else throws at
 * the cast or the getClass call.
 */
package app.reader.ui2;

import app.icons.ToolbarIcon;
import app.util2.AppUiUtils;

import java.util.List;

public final class BrowserMenuContent implements p5.e_2 {
    public final List snapshots;
    public final p5.a_2 onRefresh;
    public final p5.a_2 onNewTask;
    public final p5.a_2 onClear;
    public final ToolbarIcon newTabIcon;
    public final ToolbarIcon clearIcon;
    public final ToolbarIcon deleteIcon;
    public final p5.c_2 onDelete;
    public final p5.c_2 onLongPress;
    public final GridItemClick onNavigate;
    public final p5.a_2 onBookmarks;
    public final p5.a_2 onHistory;
    /**
     * Passed on with bit 0 set: a stored 6 reaches U.d_2.Y as 7, and a stored 7 stays 7.
     */
    public final int changedFlags;
    /**
     * Passed to U.d_2.Y unchanged, unlike changedFlags.
     */
    public final int defaultFlags;

    public BrowserMenuContent(List snapshots, p5.a_2 onRefresh, p5.a_2 onNewTask, p5.a_2 onClear, ToolbarIcon newTabIcon,
            ToolbarIcon clearIcon, ToolbarIcon deleteIcon, p5.c_2 onDelete, p5.c_2 onLongPress, GridItemClick onNavigate,
            p5.a_2 onBookmarks, p5.a_2 onHistory, int changedFlags, int defaultFlags) {
        this.snapshots = snapshots;
        this.onRefresh = onRefresh;
        this.onNewTask = onNewTask;
        this.onClear = onClear;
        this.newTabIcon = newTabIcon;
        this.clearIcon = clearIcon;
        this.deleteIcon = deleteIcon;
        this.onDelete = onDelete;
        this.onLongPress = onLongPress;
        this.onNavigate = onNavigate;
        this.onBookmarks = onBookmarks;
        this.onHistory = onHistory;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        ((Integer) obj2).getClass();
        // Seven of the fields are handed to q5.j_2.f with their names; onRefresh, onNavigate and
        // the three icons are not.
        q5.j_2.f("$snapshots", snapshots);
        q5.j_2.f("$onNewTask", onNewTask);
        q5.j_2.f("$onClear", onClear);
        q5.j_2.f("$onDelete", onDelete);
        q5.j_2.f("$onLongPress", onLongPress);
        q5.j_2.f("$onBookmarks", onBookmarks);
        q5.j_2.f("$onHistory", onHistory);
        AppUiUtils.DownloadsContent(snapshots, onRefresh, onNewTask, onClear, newTabIcon, clearIcon, deleteIcon, onDelete, onLongPress, onNavigate, onBookmarks, onHistory, composer, U.d_2.Y(changedFlags | 1), U.d_2.Y(defaultFlags));
        return a5.y_2.a;
    }
}
