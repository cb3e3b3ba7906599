package app.browser;

import app.browser.callbacks.BrowserWebView;
import app.emulator.callbacks.Factory;
import app.reader.AlbumListViewModel;
import app.reader.ui2.BrowserState;

/**
 * The browser's tabs as albums, as TabIndexUpdater and WebCleanupTask read them: the tab shown
 * (tabs.current), the album list of the overview (its HistoryEntry rows, the shown one selected)
 * with the state whose currentIndex is the shown row's index, a web view made on demand by the
 * factory, and a web view waiting to become a tab (pendingWeb) until it is cleared.
 */
public final class AlbumController {
    /** The tab shown now (a BrowserWebView), or null while none is. */
    public final BrowserState.Tabs tabs = new BrowserState.Tabs();
    public final AlbumListViewModel albumListViewModel;
    public final StateHolder stateHolder;
    public final Factory webViewFactory;
    /** The web view the factory made (TabIndexUpdater kind 0), or null before. */
    public BrowserWebView webView;
    /** A web view waiting to become a tab, or null. */
    public BrowserWebView pendingWeb;

    public AlbumController(Factory webViewFactory, AlbumListViewModel albumListViewModel, U.W_2<Integer> currentIndex) {
        this.webViewFactory = webViewFactory;
        this.albumListViewModel = albumListViewModel;
        this.stateHolder = new StateHolder(new State(currentIndex));
    }

    /** The waiting web view is dropped. */
    public void clearPending() {
        pendingWeb = null;
    }

    public static final class StateHolder {
        private final State state;

        public StateHolder(State state) {
            this.state = state;
        }

        public State getState() {
            return state;
        }
    }

    /** The shown album's index in the album list; -1 when none is shown. */
    public static final class State {
        public final U.W_2<Integer> currentIndex;

        public State(U.W_2<Integer> currentIndex) {
            this.currentIndex = currentIndex;
        }
    }
}
