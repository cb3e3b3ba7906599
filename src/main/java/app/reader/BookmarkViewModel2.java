/*
 * Keeps the bookmark list in a state flow, plus a stack of open folders whose bottom is a root
 * bookmark. It also keeps the folder currently shown, and construction starts loading bookmarks at
 * once.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import java.util.Stack;

import app.async.CoroutineBuilders;
import app.storage.AppDatabase;
import app.storage.Bookmark;
import app.bookmarks.SortOrder;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.runtime.ComposeCompositionKey;
import app.compose.runtime.FlowBox;
import app.compose.runtime.FlowUtils;

public final class BookmarkViewModel2 extends ViewModel {
    public final AppDatabase bookmarkManager;
    public final MutableStateFlow bookmarks;
    public final Stack stack;

    /** The overview's name for stack (TabSwitcherOverlay.showBookmarks). */
    public Stack getFolderStack() {
        return stack;
    }
    public final MutableStateFlow bookmarkState;
    public final FlowBox currentFolder;
    public final SortOrder sortOrder;

    public BookmarkViewModel2(AppDatabase bookmarkManager) {
        super();
        this.bookmarkManager = bookmarkManager;
        // One flow serves as both bookmarks and bookmarkState, so a write through either field is
        // seen by readers of the other.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.bookmarkState = state;
        this.bookmarks = state;
        Stack stack = new Stack();
        // The root is pushed before currentFolder is created because currentFolder starts from
        // stack.peek(), which throws EmptyStackException on an empty stack.
        stack.push(new Bookmark("", ""));
        this.stack = stack;
        this.currentFolder = FlowUtils.createState(stack.peek(), ComposeCompositionKey.DEFAULT_POLICY);
        loadBookmarks();
        this.sortOrder = SortOrder.BY_ORDER;
    }

    public final void loadBookmarks() {
        // Each call starts a new LoadBookmarksTask coroutine, so repeated calls start separate
        // tasks.
        CoroutineBuilders.launch(androidx.lifecycle.X_2.j(this), null, 0, new LoadBookmarksTask(this, null), 3);
    }
}
