package info.syvara.einkbro.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.quaralio.R;

import aiprovider.serializers.AppSettings2;
import app.browser.PageFindController;
import app.browser.SchemeDisplayOptions;
import app.browser.tabs.TabSwitcherOverlay;
import app.browser.callbacks.BrowserWebView;
import app.download.BrowserReceiver;
import app.download.BrowserUtils;
import app.download.HomeRepository;
import app.download.SystemBarUtils;
import app.reader.ApiKeyValidator;
import app.reader.TtsViewModel;
import app.reader.ui2.BrowserState;
import app.reader.ui2.MenuToggle;
import app.runtime.BrowserContext;
import app.settings.SettingsDestination;
import info.syvara.einkbro.browser.BrowserAction;
import app.storage.AppDatabase;
import app.reader2.LocalBook;
import app.download.ReaderHelper;
import app.storage.Bookmark;
import browser.ReadAloudController;
import aiprovider.serializers.ReaderWindowInfo;
import preference.WindowRecord;
import settings.TranslationPrefs;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The browser's main screen (the launcher): an address bar over the current tab's web view. It owns
 * the settings, the bookmark store and the open tabs, loads what is typed into the address bar (an
 * address as it is, anything else as a search with the engine the settings choose), and opens,
 * switches and closes tabs, goes back and forward, finds text in the page and keeps bookmarks.
 * EpubReaderActivity extends it.
 */
public class BrowserActivity extends FragmentActivity implements app.browser.controller.TabCallback,
        app.browser.controller.StateCallback, app.browser.callbacks.MenuCallback, app.flash.PinchListener {
    /** Read by callers for the class's static initialisation; they keep no value of it. */
    public static int REQUEST_CODE;
    public static int initMarker;
    public static int instanceCount;
    public static int defaultValue;
    public static int stability;
    public static int $stable;
    public static int $r8$clinit;
    public static int stableFlags;

    /** The chosen search engine: a PageType ordinal, or a custom engine's id; none is the locale's. */
    public static final String KEY_SEARCH_ENGINE = AppSettings2.KEY_SEARCH_ENGINE;
    /** The user's own engines, as SearchEngines.serializeCustomEngines writes them. */
    public static final String KEY_CUSTOM_SEARCH_ENGINES = "sp_custom_search_engines";

    /** Sent when the reader's shelf changes; BrowserReceiver (kind 1) reloads the books here. */
    public static final String ACTION_READER_BOOKS_CHANGED = "com.quaralio.action.READER_BOOKS_CHANGED";
    private final BrowserReceiver readerBooksReceiver = new BrowserReceiver(this, 1);

    public AppSettings2 settings;
    public AppDatabase bookmarkStore;
    public final ArrayList<BrowserWebView> tabs = new ArrayList<>();
    public int currentTab = -1;
    /** The shown address; a tap edits it in the first commit's input bar (ChromeController.setExpanded). */
    public TextView omnibox;
    public TextView tabCount;
    public FrameLayout webContainer;
    /** The screen's root, the address bar over the page and the bottom toolbar under it. */
    public View rootView;
    public View addressBar;
    public View bottomBar;
    public Button pageUpButton;
    public Button pageDownButton;
    /** Whether the bottom toolbar shows (ChromeController.update applies it). */
    public boolean toolbarEnabled = true;
    /** The current tab's web view and its page gestures. */
    public final WebViewHost webViewHost = new WebViewHost();
    private final ChromeController chromeController = new ChromeController(this);
    private final PageController pageController = new PageController(this);
    private final UiController uiController = new UiController(this);
    /** When each open tab was opened. */
    private final java.util.Map<BrowserWebView, Long> tabOpenedAt = new java.util.WeakHashMap<>();
    private final WindowStore windowStore = new WindowStore();
    /** Reading aloud runs in this screen's lifecycle. */
    public final ReadAloudController readAloudController = new ReadAloudController(this);
    /** Holds the web container and, over it, the overlay. */
    private FrameLayout pageFrame;
    private TabSwitcherOverlay overlay;
    /** The open tabs' albums and the shown one, as the overview lists them (kept in step by albumsChanged). */
    public final U.W_2<ArrayList<app.browser.album.Album>> albumList =
            androidx.compose.runtime.RuntimeKt.mutableStateOf(new ArrayList<>(), null);
    public final androidx.compose.runtime.MutableIntState albumFocusIndex = androidx.compose.runtime.RuntimeKt.mutableIntStateOf(-1);
    /**
     * The first commit's overview over the page (tabs, bookmarks, history; DownloadHelper.openDownloads
     * shows its downloads page), made on first use; this screen fills its callback arguments, which it
     * never calls.
     */
    public final Supplier<TabSwitcherOverlay> tabSwitcher = () -> {
        if (overlay == null) {
            G0.q0_2 view = new G0.q0_2(this);
            view.setVisibility(View.GONE);
            pageFrame.addView(view);
            overlay = new TabSwitcherOverlay(this, albumList, albumFocusIndex, view,
                    new androidx.lifecycle.ViewModelProvider(this, new app.reader.BookmarkViewModelFactory(bookmarkStore))
                            .get(app.reader.BookmarkViewModel2.class),
                    this, HomeRepository.INSTANCE, this, this, this, this, this,
                    this::historyEntries, this::bookmarks, false);
        }
        return overlay;
    };
    /**
     * The tabs as albums (app.browser.AlbumController): the overview's album list as HistoryEntry rows,
     * the shown tab, and the state whose currentIndex is albumFocusIndex, which TabIndexUpdater kind 1
     * sets from the selected row (albumsChanged runs it).
     */
    public final kotlin.Lazy<app.browser.AlbumController> albumController = kotlin.LazyKt.lazy(() ->
            new app.browser.AlbumController(this::createWebView,
                    new androidx.lifecycle.ViewModelProvider(this).get(app.reader.AlbumListViewModel.class), albumFocusIndex));
    /** The current tab as the other parts read it. */
    public BrowserState browserState;
    /** What the page menu acts on (BrowserActionHandler kind 1 reads it), set in onCreate. */
    public final runtime.MutableState<BrowserContext> contextState = U.d_2.N(null, null);

    /** The Flash part's state on this screen: its busy notice, its dialogs and its pending direct-open request. */
    public View flashBusyView;
    public android.app.Dialog flashMemoryDialog;
    public Object flashDialog;
    public Object pendingFlashRequest;
    /** Set once onCreate has built the screen and opened the first tab. */
    public boolean isReady;

    /** The find bar over the page (SearchContentLambda: the text to find, the match counter, the step and close buttons). */
    public G0.q0_2 findBar;
    private boolean findBarComposed;
    /** Find in page (made on first use): its state is the find bar's; its close hides the bar (MenuToggle kind 1). */
    public final kotlin.Lazy<PageFindController> findController = kotlin.LazyKt.lazy(() -> new PageFindController(this,
            settings, browserState, new TtsViewModel(settings), translationViewModel(), new MenuToggle(this, 2), null,
            new app.reader.ui2.ContainerHolder(browserState.layout().toolbarContainer), new MenuToggle(this, 1)));
    /** The address bar as the toolbar's floating control (MenuToggle kind 2 hands it to the find controller, which puts it back). */
    public app.browser.tabs.NavigatorBackStack toolbarBackStack;
    /**
     * The pages' night mode and text zoom (made on first use): the page menu's invert colours turns
     * the browser-wide night mode over for every tab, the larger and smaller text keep the zoom.
     */
    public final kotlin.Lazy<app.browser.BrowserController> browserController = kotlin.LazyKt.lazy(() ->
            new app.browser.BrowserController(this, browserState, settings, null, null,
                    new app.reader.ui2.StateSupplier(this, 1), new app.reader.ui2.StateSupplier(this, 0)));
    /** The page translation of the page menu's translate entries. */
    public final PageTranslator pageTranslator = new PageTranslator(this);

    /** The page's context menu (a long press on an image or a link) and the image saving it offers. */
    public final kotlin.Lazy<app.browser.ImageSaver> imageSaver = kotlin.LazyKt.lazy(() -> new app.browser.ImageSaver(this,
            settings, browserState, getPlaybackViewModel(), null, null, null, null, null, null, null, null));

    /** The screen's translation view model (its translator translates the pages). */
    public ApiKeyValidator translationViewModel() {
        return new androidx.lifecycle.ViewModelProvider(this).get(ApiKeyValidator.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = get(AppSettings2.class);
        bookmarkStore = get(AppDatabase.class);
        // Its handler is of a kind that BrowserActionHandler's switch does not list: it hands each
        // BrowserAction to handleAction.
        contextState.setValue(new BrowserContext(this, new app.reader.ui2.BrowserActionHandler(this, 29), settings));
        setContentView(buildLayout());
        handleIntent(getIntent());
        registerReceiver(readerBooksReceiver, new IntentFilter(ACTION_READER_BOOKS_CHANGED), RECEIVER_NOT_EXPORTED);
        isReady = true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(readerBooksReceiver);
        for (BrowserWebView tab : tabs) tab.destroy();
        super.onDestroy();
    }

    /** The reader's shelf changed: the tabs that show the built-in home pages (its bookshelf among them) are drawn again. */
    public void reloadReaderBooks(boolean resetState) {
        for (BrowserWebView tab : tabs) HomeRepository.INSTANCE.refreshHomePage(tab, resetState);
    }

    public AppSettings2 getAppSettings() {
        return settings;
    }

    /** The read-aloud player, Koin's view model of this screen. */
    public app.reader.PlaybackViewModel getPlaybackViewModel() {
        return BrowserControllersKt.playbackViewModel(this);
    }

    private View buildLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        omnibox = new TextView(this);
        omnibox.setSingleLine(true);
        omnibox.setHint(R.string.browser_address_hint);
        // A tap on the address edits it in the first commit's input bar (the toolbar title's FocusOnInput).
        omnibox.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) handleAction(BrowserAction.FocusOnInput.INSTANCE);
            return true;
        });
        toolbar.addView(omnibox, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabCount = new TextView(this);
        tabCount.setOnClickListener(v -> handleAction(BrowserAction.ShowOverview.INSTANCE));
        toolbar.addView(tabCount);
        toolbar.setId(R.id.appBar);
        // The first commit's layout binding (LayoutHolder): the toolbar's frame holds its content (the
        // address bar) and, over it, the find bar, which PageFindController.openFindBar shows in its place.
        G0.q0_2 barContent = new G0.q0_2(this);
        barContent.addView(toolbar);
        FrameLayout toolbarContainer = new FrameLayout(this);
        toolbarContainer.addView(barContent);
        toolbarContainer.addView(buildFindBar());
        root.addView(toolbarContainer);
        addressBar = toolbar;
        toolbarBackStack = new app.browser.tabs.NavigatorBackStack(toolbar);
        View separator = new View(this);
        root.addView(separator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        pageFrame = new FrameLayout(this);
        pageFrame.setId(R.id.main_content);
        webContainer = new FrameLayout(this);
        pageFrame.addView(webContainer);
        // The side panel frame over the page that the text selection popup keeps clear of (hidden
        // until a panel shows in it).
        FrameLayout popupFrame = new FrameLayout(this);
        popupFrame.setId(R.id.popup_frame);
        popupFrame.setVisibility(View.GONE);
        pageFrame.addView(popupFrame);
        root.addView(pageFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.addView(button(R.string.browser_back, v -> goBack()));
        buttons.addView(button(R.string.browser_forward, v -> goForward()));
        pageUpButton = button(R.string.browser_page_up, v -> pageBy(false));
        buttons.addView(pageUpButton);
        pageDownButton = button(R.string.browser_page_down, v -> pageBy(true));
        buttons.addView(pageDownButton);
        buttons.addView(button(R.string.browser_new_tab, v -> addTab(settings.getHomePage())));
        buttons.addView(button(R.string.browser_close_tab, v -> closeTab(currentTab)));
        buttons.addView(button(R.string.browser_add_bookmark, v -> addBookmark()));
        buttons.addView(button(R.string.browser_bookmarks, v -> handleAction(BrowserAction.OpenBookmarkPage.INSTANCE)));
        buttons.addView(button(R.string.browser_find, v -> findInPage("")));
        buttons.addView(button(R.string.browser_site, v -> showSiteMenu()));
        buttons.addView(button(R.string.browser_menu, v -> showPageMenu()));
        root.addView(buttons);
        bottomBar = buttons;
        rootView = root;
        browserState = new BrowserState(webContainer);
        browserState.layoutHolder = new app.browser.callbacks.LayoutHolder(null, toolbarContainer, barContent, findBar,
                buttons, separator, null, null);
        tabSession = new app.reader.ui2.TabSession(root);
        return root;
    }

    /** Turns the current page a screen on or back (the bottom toolbar's page buttons). */
    private void pageBy(boolean down) {
        BrowserWebView webView = getCurrentWebView();
        if (webView == null) return;
        if (down) webView.pageDown(false);
        else webView.pageUp(false);
    }

    public ChromeController chromeController() {
        return chromeController;
    }

    public PageController pageController() {
        return pageController;
    }

    public UiController uiController() {
        return uiController;
    }

    public WindowStore windowStore() {
        return windowStore;
    }

    /** The open windows (tabs) as the reader keeps them to go back to, and the notice that they changed. */
    public final class WindowStore {
        public List<WindowRecord> windows() {
            List<WindowRecord> list = new ArrayList<>();
            for (BrowserWebView tab : tabs) {
                String url = tab.getUrl();
                String title = tab.getAlbumTitle();
                Long openedAt = tabOpenedAt.get(tab);
                list.add(new WindowRecord(url == null ? "" : url, title == null ? "" : title, openedAt == null ? 0L : openedAt));
            }
            return list;
        }

        /** The tab count shows the windows again. */
        public void notifyChanged() {
            tabCount.setText(String.valueOf(tabs.size()));
            albumsChanged();
        }
    }

    /** The open windows other than the given one (all of them for null). */
    public ArrayList<WindowRecord> otherWindows(WindowRecord window) {
        ArrayList<WindowRecord> result = new ArrayList<>();
        for (WindowRecord record : windowStore.windows()) {
            if (!record.equals(window)) result.add(record);
        }
        return result;
    }

    /** Shows the tab with the window's address, or opens the address in a new tab. */
    public void switchToWindow(WindowRecord window) {
        for (int i = 0; i < tabs.size(); i++) {
            if (window.getUrl().equals(tabs.get(i).getUrl())) {
                switchToTab(i);
                return;
            }
        }
        addTab(window.getUrl());
    }

    /** Opens a book read before in its reader. */
    public void switchToReaderWindow(ReaderWindowInfo window) {
        ReaderHelper.openBook(this, new LocalBook(window.title, window.uri));
    }

    /** The books read in the reader, as the settings keep them. */
    public ArrayList<ReaderWindowInfo> readerHistoryWindows() {
        return new ArrayList<>(settings.readerWindows.readerHistory());
    }

    /** Full screen: both system bars hidden. */
    public void setupFullscreen() {
        SystemBarUtils.hideSystemBars(getWindow(), true, true);
    }

    private Button button(int label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    /**
     * A VIEW intent opens its address in a new tab (a quaralio://open?url={link} link opens its
     * link, as QuaralioSchemeUrlActivity tells); any other start opens the home page.
     */
    public void handleIntent(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data != null && "quaralio".equals(data.getScheme()) && "open".equals(data.getHost())) {
            String link = data.getQueryParameter("url");
            data = link == null || link.trim().isEmpty() ? null : Uri.parse(link);
        }
        if (data != null) {
            addTab(data.toString());
        } else if (tabs.isEmpty()) {
            addTab(settings.getHomePage());
        }
        // The downloads screen's bookmarks button starts this screen with this action.
        if (intent != null && "sc_bookmark".equals(intent.getAction())) handleAction(BrowserAction.OpenBookmarkPage.INSTANCE);
        // Its history button starts it with this one.
        if (intent != null && "sc_history".equals(intent.getAction())) handleAction(new BrowserAction.OpenHistoryPage());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    public BrowserWebView createWebView() {
        return new BrowserWebView(this);
    }

    public BrowserWebView getCurrentWebView() {
        return currentTab < 0 ? null : tabs.get(currentTab);
    }

    public static boolean isPageReady(BrowserWebView webView) {
        return webView != null && webView.ready && !webView.isDestroyed();
    }

    /** Opens a new tab with the address and shows it. */
    public BrowserWebView addTab(String url) {
        BrowserWebView webView = createWebView();
        BrowserUtils.INSTANCE.loadUrl(webView, BrowserUtils.INSTANCE.normalizeUrl(url));
        onNewTab(webView);
        applySchemeOptionsOf(url);
        return webView;
    }

    public void openInNewTab(String url) {
        addTab(url);
    }

    /** A link that asks for a window of its own opens in a new tab. */
    public void openUrlInWindow(String url) {
        addTab(url);
    }

    /** Text shared to the browser loads as the address bar would load it. */
    public void handleSharedText(String text) {
        openUrl(text);
    }

    /** Adds a web view made elsewhere (a pop-up window) as a new tab and shows it. */
    public void onNewTab(BrowserWebView webView) {
        // A link that the page answers with a file goes to the download handling (a tab opened
        // for a popup's download closes after it).
        webView.setDownloadListener(new app.flash.PopupDownloadListener(webView));
        webView.setOnLongClickListener(v -> BrowserControllersKt.onPageLongPress(this, webView));
        tabs.add(webView);
        tabOpenedAt.put(webView, System.currentTimeMillis());
        switchToTab(tabs.size() - 1);
    }

    public void switchToTab(int index) {
        currentTab = index;
        leaveSplitArea();
        webContainer.removeAllViews();
        BrowserWebView webView = tabs.get(index);
        browserState.currentView = webView;
        tabSession.currentController = webView;
        webViewHost.setWebView(webView);
        // Touch page turning, once switched on, follows the tab shown.
        if (webViewHost.getPageGestureHandlerOrNull() != null) webViewHost.pageGestureHandler().update();
        webContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        updateTitle(webView.getAlbumTitle(), webView.getUrl());
    }

    /** The split area over the web container, while a page shows its translation beside it (made on first use). */
    private app.browser.callbacks.SplitLayout splitArea;
    private app.browser.tabs.NavigatorHost translationPanel;

    /**
     * The split translation panel (the first commit's NavigatorHost) over the page frame; its close
     * button loads the page again (ValueClick).
     */
    public app.browser.tabs.NavigatorHost navigatorHost() {
        if (translationPanel == null) {
            splitArea = new app.browser.callbacks.SplitLayout(this);
            pageFrame.addView(splitArea, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            translationPanel = new app.browser.tabs.NavigatorHost(this, splitArea, new app.reader.ui2.ValueClick(this, 5));
        }
        return translationPanel;
    }

    /**
     * The page menu's translation: the current page moves into the split area and the panel beside it
     * loads the same address, translated in place (PageTranslator) once it has loaded.
     */
    public void showTranslation() {
        BrowserWebView webView = getCurrentWebView();
        if (webView == null || webView.getUrl() == null) return;
        app.browser.tabs.NavigatorHost panel = navigatorHost();
        if (!panel.isOpen()) {
            webContainer.removeView(webView);
            splitArea.firstPane = webView;
            splitArea.secondPane = null;
        }
        panel.open();
        BrowserWebView translation = panel.getWebView();
        translation.setOnPageFinishedAction(() -> {
            pageTranslator.translate(translation, aiprovider.serializers.TranslateMode.GOOGLE_IN_PLACE);
            return kotlin.Unit.INSTANCE;
        });
        translation.loadUrl(webView.getUrl());
    }

    /** A page shown in the split area goes back to the web container, and the panel closes. */
    private void leaveSplitArea() {
        if (splitArea == null) return;
        splitArea.firstPane = null;
        splitArea.secondPane = null;
        splitArea.arrangePanes();
    }

    /** Closes a tab; the one before it is shown, and the last tab closed leaves the screen. */
    public void closeTab(int index) {
        BrowserWebView webView = tabs.remove(index);
        webContainer.removeView(webView);
        webView.destroy();
        if (tabs.isEmpty()) {
            currentTab = -1;
            browserState.currentView = null;
            tabSession.currentController = null;
            webViewHost.setWebView(null);
            finish();
        } else {
            switchToTab(Math.max(0, Math.min(index, tabs.size()) - (index > 0 ? 1 : 0)));
        }
    }

    /** Closes the tab of this web view, if it is still open. */
    public void closeTab(BrowserWebView webView) {
        int index = tabs.indexOf(webView);
        if (index >= 0) closeTab(index);
    }

    /**
     * The native Flash player that this view's tab holds is closed, as another tab takes the
     * player (the reason, such as "replaced", says why; nothing reads it).
     */
    public void releaseFlashWindow(BrowserWebView view, String reason) {
        app.flash.FlashNativeManager.stopPlayer(this);
        view.setNativeFlashWindow(false);
    }

    /** The texts of the native Flash player's menu in this screen's language. */
    public FlashLocalizer flashLocalizer() {
        return new FlashLocalizer(this);
    }

    /** Drops the Flash direct-open request; a result that comes for it later is ignored. */
    public void clearFlashRequest() {
        pendingFlashRequest = null;
    }

    public static int dpToPx(float density, int dp) {
        return Math.round(dp * density);
    }

    public void updateTitle(String title, String url) {
        omnibox.setText(url == null ? "" : url);
        tabCount.setText(String.valueOf(tabs.size()));
        albumsChanged();
    }

    /** The overview's albums follow the open tabs and the shown one. */
    private void albumsChanged() {
        ArrayList<app.browser.album.Album> albums = new ArrayList<>();
        for (BrowserWebView tab : tabs) albums.add(tab.getAlbum());
        albumList.setValue(albums);
        // The tabs as the album list's rows, the shown one selected; the first commit's
        // TabIndexUpdater (kind 1) publishes the selected row's index to albumFocusIndex and the
        // list's position.
        app.browser.AlbumController controller = albumController.getValue();
        ArrayList<app.browser.callbacks.HistoryEntry> rows = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            BrowserWebView tab = tabs.get(i);
            String title = tab.getAlbumTitle();
            String url = tab.getUrl();
            Long openedAt = tabOpenedAt.get(tab);
            long at = openedAt == null ? 0L : openedAt;
            rows.add(new app.browser.callbacks.HistoryEntry(title == null ? "" : title, url == null ? "" : url, at, at, i == currentTab));
        }
        controller.albumListViewModel.albums.setValue(rows);
        controller.tabs.current = getCurrentWebView();
        new app.browser.TabIndexUpdater(controller, 1).run();
    }

    /** The HISTORY rows as the overview lists them (the title, else the address). */
    public List<app.browser.callbacks.HistoryEntry> historyEntries() {
        List<app.browser.callbacks.HistoryEntry> entries = new ArrayList<>();
        app.storage.ReaderPrefsState history = get(app.storage.ReaderPrefsState.class);
        for (app.storage.TimestampedEntry row : history.getAllRecords()) {
            entries.add(new app.browser.callbacks.HistoryEntry(row.title == null ? row.url : row.title, row.url, row.timestamp));
        }
        return entries;
    }

    /** Loads what is typed in the address bar's input bar (SearchBarAction 0/2): an address as it is, other text as a search. */
    public void openUrl(String text) {
        String input = text.trim();
        if (input.isEmpty()) return;
        String url = BrowserUtils.INSTANCE.buildSearchUrl(this, input);
        BrowserWebView webView = getCurrentWebView();
        if (webView == null) {
            addTab(url);
        } else {
            app.browser.WebPagePresenterKt.leaveChat(webView);
            webView.loadUrl(url);
            updateTitle(webView.getAlbumTitle(), url);
            applySchemeOptionsOf(url);
        }
    }

    /**
     * The one-time display options that an opened address carries in its zixiabrowser1* query
     * parameters (QuaralioSchemeUrlActivity lists them); going back or reloading does not apply
     * them again.
     */
    private void applySchemeOptionsOf(String url) {
        Uri uri = Uri.parse(url);
        if (!uri.isHierarchical()) return;
        SchemeDisplayOptions options = new SchemeDisplayOptions(
                flag(uri.getQueryParameter("zixiabrowser1fullscreen")),
                uri.getQueryParameter("zixiabrowser1orientation"),
                flag(uri.getQueryParameter("zixiabrowser1time")),
                flag(uri.getQueryParameter("zixiabrowser1flash")));
        if (!options.toKeySet().isEmpty()) applySchemeOptions(options);
    }

    private static Boolean flag(String value) {
        return "1".equals(value) ? Boolean.TRUE : "0".equals(value) ? Boolean.FALSE : null;
    }

    /** Full screen hides both system bars, the time bar is the status bar, orientation is locked. */
    public void applySchemeOptions(SchemeDisplayOptions options) {
        if (options.fullscreen != null) {
            if (options.fullscreen) SystemBarUtils.hideSystemBars(getWindow(), true, true);
            else SystemBarUtils.showStatusBar(getWindow());
        }
        if (options.showTimeBar != null) {
            if (options.showTimeBar) SystemBarUtils.showStatusBar(getWindow());
            else SystemBarUtils.hideSystemBars(getWindow(), true, false);
        }
        if ("landscape".equals(options.orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if ("portrait".equals(options.orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if ("auto".equals(options.orientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /** The picked target language of page translation, kept in the settings that PageTranslator reads. */
    public void applyTranslationLanguage(app.locale.TranslationLanguage language) {
        settings.languagePreferences.setTargetLanguage(language);
    }

    /**
     * The Flash player's translation settings for the page at url, as its float menu's translate
     * pages read them (app.flash.HostSupplier, through the bridge's queryValue): the switch, the
     * engine and the target language with their choices, and the rows' labels.
     */
    public String lookupValue(String url) {
        try {
            org.json.JSONArray engines = new org.json.JSONArray();
            String[] engineLabels = getResources().getStringArray(R.array.flash_translate_engines);
            for (app.reader.ui.BookmarkFolder engine : app.reader.ui.BookmarkFolder.values()) {
                engines.put(new org.json.JSONObject().put("id", engine.name()).put("label", engineLabels[engine.ordinal()]));
            }
            org.json.JSONArray languages = new org.json.JSONArray();
            for (app.locale.TranslationLanguage language : app.locale.TranslationLanguage.values()) {
                languages.put(new org.json.JSONObject().put("id", language.getCode()).put("label", language.getLabel()));
            }
            return new org.json.JSONObject()
                    .put("on", settings.languagePrefs.isTranslationEnabled())
                    .put("engine", app.browser.tabs.PageControlPanel.engineFromIndex(settings.engineFor(url)).name())
                    .put("engines", engines)
                    .put("language", settings.languageFor(url).getCode())
                    .put("languages", languages)
                    .put("labels", new org.json.JSONObject()
                            .put("enable", getString(R.string.flash_translate_enable))
                            .put("engine", getString(R.string.flash_translate_engine))
                            .put("target", getString(R.string.flash_translate_target))
                            .put("none", getString(R.string.flash_translate_none)))
                    .toString();
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * A translation setting changed in the Flash player's float menu (TranslateAction, applied on
     * the main thread by app.flash.SyncBiFunction): "on" the switch, "engine" an engine's name,
     * "language" a target language's code.
     */
    public void applyFlashSetting(String key, String value) {
        if ("on".equals(key)) {
            settings.prefs.edit().putBoolean(TranslationPrefs.KEY_AUTO, Boolean.parseBoolean(value)).apply();
        } else if ("engine".equals(key)) {
            for (app.reader.ui.BookmarkFolder engine : app.reader.ui.BookmarkFolder.values()) {
                if (engine.name().equals(value)) settings.prefs.edit().putInt(TranslationPrefs.KEY_ENGINE, engine.ordinal()).apply();
            }
        } else if ("language".equals(key)) {
            for (app.locale.TranslationLanguage language : app.locale.TranslationLanguage.values()) {
                if (language.getCode().equals(value)) applyTranslationLanguage(language);
            }
        }
    }

    /** Locks the screen to its current orientation, or lets it follow the device again (the page menu's site actions). */
    public void setOrientationLock(boolean locked) {
        setRequestedOrientation(locked ? ActivityInfo.SCREEN_ORIENTATION_LOCKED : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /** The current page back to its default zoom: the text zoom of 100 that the page menu's zoom steps change. */
    public void resetZoom() {
        BrowserWebView webView = getCurrentWebView();
        if (webView != null) webView.getSettings().setTextZoom(100);
    }

    public static boolean looksLikeUrl(String input) {
        if (input.contains(" ")) return false;
        if (input.startsWith("about:") || input.startsWith("mailto:") || input.contains("://")) return true;
        int dot = input.indexOf('.');
        return dot > 0 && dot < input.length() - 1;
    }

    public boolean goBack() {
        BrowserWebView webView = getCurrentWebView();
        if (webView == null || !webView.canGoBack()) return false;
        app.browser.WebPagePresenterKt.leaveChat(webView);
        webView.goBack();
        updateTitle(webView.getAlbumTitle(), webView.getUrl());
        return true;
    }

    public boolean goForward() {
        BrowserWebView webView = getCurrentWebView();
        if (webView == null || !webView.canGoForward()) return false;
        app.browser.WebPagePresenterKt.leaveChat(webView);
        webView.goForward();
        updateTitle(webView.getAlbumTitle(), webView.getUrl());
        return true;
    }

    /** Whether the back key was used up here: the current tab goes back a page if it can. */
    public boolean handleBackKey() {
        return goBack();
    }

    /** Hooks that EpubReaderActivity overrides: a web page has no chapter catalog, no reader action mode and no selection handles of the reader's. */
    public void showCatalog() {
    }

    public boolean allowsOverlayMenu() {
        return true;
    }

    public boolean hasActionMode() {
        return false;
    }

    /** Whether the page's text selection is kept when the selection popup goes (ActionRunnable kinds 0 and 27): while the screen holds an action mode of its own. */
    public boolean shouldKeepSelection() {
        return hasActionMode();
    }

    public void onSelectionHandleMoved() {
    }

    /** The text selection popup over the page, made on the first selection. */
    private app.browser.SearchPopupHost searchPopupHost;

    public app.browser.SearchPopupHost getSearchPopupHost() {
        if (searchPopupHost == null) {
            searchPopupHost = new app.browser.SearchPopupHost(this, settings, browserState,
                    new app.reader.TextSelectionViewModel(settings), translationViewModel(), getPlaybackViewModel(),
                    new app.reader.EmptyViewModel(), new TtsViewModel(settings), new app.reader.SearchViewModel(settings),
                    bookmarkStore, null, null, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null,
                    new app.reader.BookmarkViewModel(bookmarkStore), null, null);
        }
        return searchPopupHost;
    }

    /** Text selected in the current page (not in a text field of the screen) shows the selection popup; the popup goes with the selection. */
    @Override
    public void onActionModeStarted(android.view.ActionMode mode) {
        super.onActionModeStarted(mode);
        BrowserWebView webView = getCurrentWebView();
        if (webView != null && !(getCurrentFocus() instanceof TextView)) app.browser.SelectionPopupKt.onSelectionStarted(getSearchPopupHost(), mode, webView);
    }

    @Override
    public void onActionModeFinished(android.view.ActionMode mode) {
        super.onActionModeFinished(mode);
        if (searchPopupHost != null && searchPopupHost.actionModeMenuViewModel.actionMode == mode) searchPopupHost.hide(false);
    }

    /** Back that the full screen controls or the page did not use up leaves the screen. */
    public void handleBackAction() {
        if (fullscreenControls != null && fullscreenControls.onBackPressed()) return;
        if (!handleBackKey()) finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Opens the address, or the home page of the settings when it is null or blank. */
    public void openHomePage(String url) {
        openUrl(url == null || url.trim().isEmpty() ? settings.getHomePage() : url);
    }

    public void goHome() {
        openHomePage(null);
    }

    public void openInBrowser(String url) {
        openHomePage(url);
    }

    /** The find bar, composed when it first shows. */
    private View buildFindBar() {
        findBar = new G0.q0_2(this);
        findBar.setVisibility(View.GONE);
        return findBar;
    }

    /**
     * Shows the find bar with the text in its field in the address bar's place (PageFindController.openFindBar
     * over the screen's layout binding): typing finds (SearchSubmitAction 0), Previous and Next step (1 and 2),
     * Close is SwitchLambda 20.
     */
    public void findInPage(String text) {
        PageFindController controller = findController.getValue();
        if (!findBarComposed) {
            findBarComposed = true;
            findBar.setContent(new c0.b_2(1500256258, new app.browser.SearchContentLambda(controller, 1), true));
            controller.inputView = findBar;
        }
        controller.openFindBar(text);
    }

    /** Hides the find bar (the find controller has already cleared the page's matches). */
    public void hideFindBar() {
        findBar.setVisibility(View.GONE);
        browserState.layout().barContent.setVisibility(View.VISIBLE);
        browserState.loading = false;
        BrowserWebView webView = getCurrentWebView();
        if (webView != null) webView.clearMatches();
    }

    /** Bookmarks the current page under its title (its address when it has none yet). */
    public void addBookmark() {
        addBookmark(0);
    }

    /** Bookmarks the current page in the folder with this id. */
    public void addBookmark(int folderId) {
        BrowserWebView webView = getCurrentWebView();
        if (webView == null || webView.getUrl() == null) return;
        String title = webView.getAlbumTitle();
        bookmarkStore.addBookmark(new Bookmark(title == null || title.isEmpty() ? webView.getUrl() : title,
                webView.getUrl(), false, folderId, 0));
    }

    /** Carries out a browser action (the page menu's entries hand theirs on through BrowserActionHandler). */
    public void handleAction(BrowserAction action) {
        BrowserWebView webView = getCurrentWebView();
        if (action == BrowserAction.FocusOnInput.INSTANCE) {
            chromeController.setExpanded(true);
        } else if (action == BrowserAction.HandleBackKey.INSTANCE) {
            handleBackAction();
        } else if (action instanceof BrowserAction.UpdateAlbum) {
            String url = ((BrowserAction.UpdateAlbum) action).url;
            if (webView == null) {
                addTab(url);
            } else {
                BrowserUtils.INSTANCE.loadUrl(webView, url);
                updateTitle(webView.getAlbumTitle(), url);
            }
        } else if (action == BrowserAction.RefreshAction.INSTANCE) {
            if (webView != null) webView.reload();
        } else if (action == BrowserAction.PageUp.INSTANCE) {
            pageBy(false);
        } else if (action == BrowserAction.PageDown.INSTANCE) {
            pageBy(true);
        } else if (action == BrowserAction.ShowOverview.INSTANCE) {
            tabSwitcher.get().showTabs();
        } else if (action instanceof BrowserAction.OpenHistoryPage) {
            TabSwitcherOverlay overview = tabSwitcher.get();
            overview.getComposeView().setVisibility(View.VISIBLE);
            overview.getComposeView().bringToFront();
            overview.updateState(app.browser.view.Tab.History);
        } else if (action instanceof BrowserAction.SaveBookmark) {
            addBookmark(((BrowserAction.SaveBookmark) action).folderId);
        } else if (action == BrowserAction.OpenBookmarkPage.INSTANCE) {
            tabSwitcher.get().showBookmarks();
        } else if (action == BrowserAction.GoForward.INSTANCE) {
            goForward();
        } else if (action == BrowserAction.RemoveAlbum.INSTANCE) {
            if (currentTab >= 0) closeTab(currentTab);
        } else if (action == BrowserAction.NewATab.INSTANCE) {
            addTab(settings.getHomePage());
        } else if (action == BrowserAction.ShowSearchPanel.INSTANCE) {
            findInPage("");
        } else if (action == BrowserAction.DuplicateTab.INSTANCE) {
            if (webView != null && webView.getUrl() != null) addTab(webView.getUrl());
        } else if (action == BrowserAction.ShareLink.INSTANCE) {
            if (webView == null || webView.getUrl() == null) return;
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, webView.getUrl());
            new app.dialog.IntentChooserDialog(this, share, getString(R.string.share), java.util.Collections.emptyList()).showChooser();
        } else if (action == BrowserAction.ToggleTouchTurnPage.INSTANCE) {
            // Off until first switched on: the handler is made then.
            PageGestureHandler gestures = webViewHost.getPageGestureHandlerOrNull();
            boolean enable = gestures == null || !gestures.getEnabled();
            gestures = webViewHost.pageGestureHandler();
            gestures.setEnabled(enable);
            gestures.update();
        } else if (action == BrowserAction.IncreaseFontSize.INSTANCE) {
            stepTextZoom(TEXT_ZOOM_STEP);
        } else if (action == BrowserAction.DecreaseFontSize.INSTANCE) {
            stepTextZoom(-TEXT_ZOOM_STEP);
        } else if (action == BrowserAction.ShowTranslation.INSTANCE) {
            showTranslation();
        } else if (action == BrowserAction.InvertColors.INSTANCE) {
            browserController.getValue().refreshAllWebViews();
        } else if (action == BrowserAction.ToggleFullscreen.INSTANCE) {
            setFullscreen(!fullscreen);
        } else if (action == BrowserAction.RotateScreen.INSTANCE) {
            boolean landscape = getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    && getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (action == BrowserAction.HandleTtsButton.INSTANCE) {
            readPageAloud();
        } else if (action == BrowserAction.CreateShortcut.INSTANCE) {
            if (webView == null || webView.getUrl() == null) return;
            String title = webView.getAlbumTitle();
            try {
                app.download.ShortcutHelper.createShortcut(this, title == null ? "" : title, webView.getUrl());
            } catch (RuntimeException e) {
                android.widget.Toast.makeText(this, R.string.browser_shortcut_failed, android.widget.Toast.LENGTH_SHORT).show();
            }
        } else if (action == BrowserAction.ShowTocDialog.INSTANCE) {
            showCatalog();
        } else if (action instanceof BrowserAction.Translate) {
            if (webView != null) pageTranslator.translate(webView, ((BrowserAction.Translate) action).mode);
        } else if (action == BrowserAction.SaveScreenshot.INSTANCE) {
            if (webView != null) BrowserControllersKt.saveLongScreenshot(this, webView);
        } else if (action == BrowserAction.ShowFontSizeChangeDialog.INSTANCE) {
            showFontSettings();
        } else if (action instanceof BrowserAction.ChatWithWeb) {
            if (webView != null) openPageChat(webView);
        } else if (action == BrowserAction.ShowPageAiActionMenu.INSTANCE) {
            if (webView != null) getWebPagePresenter().openChat();
        }
    }

    /**
     * The command panel over the page (made on first use) and the sequence number of the command a
     * page script may name for it: KeyResultCallback kind 1 posts the answer as a BrowserCommandTask,
     * which runs it only while the panel shows and the number is still this one. No file shows the panel.
     */
    public int commandSequence;
    private panel.CommandPanel commandPanel;
    /** The shown tab as the command panel's tasks read it. */
    public app.reader.ui2.TabSession tabSession;

    public panel.CommandPanel getCommandPanel() {
        if (commandPanel == null) {
            commandPanel = new panel.CommandPanel(this);
            pageFrame.addView(commandPanel.viewHolder.getBinding().panelView);
        }
        return commandPanel;
    }

    public AppSettings2 getConfig() {
        return settings;
    }

    /** An address that a page's bridge hands on (LibraryActionTask kind 0) loads in the current tab. */
    @Override
    public void onToken(String url) {
        loadUrl(url);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public void onScriptMessage(String bridge, String message) {
    }

    /** Loads the address in the shown tab (a new one when none shows), as the address bar does. */
    public void loadUrl(String url) {
        openUrl(url);
    }

    /** The AI page presenter (the page's AI chat in its tab), made on first use. */
    private app.browser.WebPagePresenter webPagePresenter;

    public app.browser.WebPagePresenter getWebPagePresenter() {
        if (webPagePresenter == null) webPagePresenter = new app.browser.WebPagePresenter(this);
        return webPagePresenter;
    }

    /** The page menu's chat with the page: the page's text is read, then the AI chat opens over the tab. */
    public void openPageChat(BrowserWebView webView) {
        readPageText(webView, pageText -> {
            String text = pageText == null ? "" : pageText;
            String url = webView.getUrl() == null ? "" : webView.getUrl();
            String title = webView.getTitle() == null ? "" : webView.getTitle();
            aiprovider.serializers.AiProviderInfo provider = settings.aiSettings.currentProvider();
            new app.ui.AiChatDialogFragment(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), provider.id, provider.selectedModel,
                    provider.apiKey, new app.webview.PageInfo(url, title, text,
                    java.util.Collections.emptyList(), "", url.startsWith("https://")), this, null, browserState,
                    getPlaybackViewModel(), webView).show(getSupportFragmentManager(), "QuaralioAiChatDialog");
        });
    }

    /** The read-aloud button: the page's text is read aloud; while it is read, the button pauses or goes on. */
    public void readPageAloud() {
        app.reader.PlaybackViewModel player = getPlaybackViewModel();
        if (player.getReadingState().getValue() != app.reader.AgentEvent.IDLE) {
            player.togglePlayPause();
            return;
        }
        BrowserWebView webView = getCurrentWebView();
        if (webView == null) return;
        String title = webView.getAlbumTitle();
        readPageText(webView, text -> {
            if (text == null) return;
            player.speak(text, title == null ? "" : title);
        });
    }

    /** Hands on the page's text, or null when the view went away (the script answers its string as JSON). */
    private static void readPageText(BrowserWebView webView, java.util.function.Consumer<String> onText) {
        webView.evaluateJavascript("document.body ? document.body.innerText : ''",
                value -> onText.accept(value == null || "null".equals(value) ? null : util.JsStringDecoder.decode(value)));
    }

    /**
     * The font settings sheet (size, font type, a custom font from the font folder screen, FontBrowserLauncher kind 0); the reader
     * applies what it keeps (AppSettings2.fontPrefs), as this screen shows no font of its own.
     */
    public void showFontSettings() {
        new app.ui.TranslationFragment(new app.browser.FontBrowserLauncher(browserController.getValue(), 0))
                .show(getSupportFragmentManager(), "FontSettingDialog");
    }

    /** The text zoom step of the page menu's larger and smaller font (resetZoom goes back to 100). */
    public static final int TEXT_ZOOM_STEP = 10;

    private void stepTextZoom(int step) {
        BrowserWebView webView = getCurrentWebView();
        if (webView != null) {
            browserController.getValue().setZoomLevel(webView.getSettings().getTextZoom() + step);
        }
    }

    /** Whether the page fills the screen: the system bars and the address bar hidden (the toolbar stays to switch back). */
    public boolean fullscreen;

    public void setFullscreen(boolean on) {
        fullscreen = on;
        settings.fullScreen.setValue(on);
        if (on) SystemBarUtils.hideSystemBars(getWindow(), true, true);
        else SystemBarUtils.setSystemBarsVisible(getWindow(), true, true);
        chromeController.getVisibleState().setValue(!on);
        chromeController.update(null);
        fullscreenControls().refresh();
    }

    /**
     * The floating toggle and menu over the window while the page is full screen, made on first
     * use. Full screen on shows them (their locked state), the speed item reads the settings' page
     * speed; the browser has no virtual gamepad and keeps no translated state, and goes full screen
     * only through its setting, not by turning to landscape.
     */
    private app.browser.FullscreenControls fullscreenControls;

    public app.browser.FullscreenControls fullscreenControls() {
        if (fullscreenControls == null) {
            fullscreenControls = new app.browser.FullscreenControls(this, getWindow(), settings, new app.browser.BlobDownloadAction(), null,
                    () -> true, () -> fullscreen, () -> true, () -> settings.appSettings.getH5SpeedRate(), null,
                    () -> false, null, null, () -> false);
        }
        return fullscreenControls;
    }

    public List<Bookmark> bookmarks() {
        return bookmarkStore.getBookmarksByParent(0);
    }

    /**
     * The page menu's state holder (made on first use): the site's status that the page menu sheet
     * shows is its statusSummary, built again for the shown page by onUrlChanged.
     */
    public final kotlin.Lazy<app.browser.tabs.PageControlPanel> pageControlPanel = kotlin.LazyKt.lazy(() ->
            new app.browser.tabs.PageControlPanel(new G0.q0_2(this), (runtime.MutableState) U.d_2.N(new ArrayList<>(), null),
                    getPlaybackViewModel(), null, null, null, null, (runtime.MutableState) U.d_2.N(Boolean.FALSE, null), null,
                    null, null, null, null, null, null, null, null, null, null, null,
                    (runtime.MutableState) U.d_2.N(settings.appSettings.getH5SpeedRate(), null)));

    /** The page menu sheet (the Site button) while it shows. */
    public android.app.Dialog siteMenu;

    /** The page translation engine chosen (the page menu sheet's engine list, BrowserActionHandler kind 7). */
    public void selectFolder(app.reader.ui.BookmarkFolder engine) {
        settings.prefs.edit().putInt(TranslationPrefs.KEY_ENGINE, engine.ordinal()).apply();
    }

    /**
     * The first commit's page menu sheet (MenuSheetContent) for the shown page: its card shows the
     * site's status rows (their DomainAction goes through MultiLambda2 branch 0 to BrowserActionHandler
     * kind 5 once the sheet has closed) and the actions (each SettingsDestination to kind 1); its
     * translation section opens the translation panels (engine: kind 7, language: kind 8).
     */
    public void showSiteMenu() {
        String url = browserState.hasActiveTab() ? String.valueOf(getCurrentWebView().getUrl()) : "";
        app.browser.tabs.PageControlPanel panel = pageControlPanel.getValue();
        panel.onUrlChanged(url);
        android.app.Dialog sheet = new android.app.Dialog(this);
        G0.q0_2 view = new G0.q0_2(this);
        U.d0_2<Object> panelKind = new U.d0_2<>(app.reader.ui.PanelKind.None);
        U.d0_2<Object> shown = new U.d0_2<>(Boolean.TRUE);
        U.d0_2<Object> pendingAction = new U.d0_2<>(null);
        app.reader.ui2.BrowserActionHandler siteActions = new app.reader.ui2.BrowserActionHandler(this, 5);
        p5.c_2 onSelect = choice -> {
            if (choice instanceof SettingsDestination) {
                sheet.dismiss();
                new app.reader.ui2.BrowserActionHandler(this, 1).invoke(choice);
            } else if (choice == app.reader.ui.CachedTranslationBlock.ToggleTranslate) {
                // The page menu's translate switch (AppSettings2.isTranslateEnabled); the panel's
                // preference listener puts it into its siteAllowState, which the sheet shows.
                settings.prefs.edit().putBoolean("sp_translate_enabled", !settings.isTranslateEnabled()).apply();
            }
            return a5.y_2.a;
        };
        kotlinx.coroutines.internal.ContextScope scope = (kotlinx.coroutines.internal.ContextScope) kotlinx.coroutines.CoroutineScopeKt.MainScope();
        // The sheet covers the screen (sizes in dp).
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        float width = metrics.widthPixels / metrics.density;
        float height = metrics.heightPixels / metrics.density;
        view.setContent((p5.e_2) (composer, changed) -> {
            if (!(Boolean) shown.getValue()) {
                // MultiLambda2 branch 0 closed the sheet and keeps the site's action until then.
                Object action = pendingAction.getValue();
                pendingAction.setValue(null);
                view.post(() -> {
                    sheet.dismiss();
                    if (action != null) siteActions.invoke(action);
                });
                return a5.y_2.a;
            }
            new app.reader.ui.MenuSheetContent(width, height, () -> {
                sheet.dismiss();
                return a5.y_2.a;
            }, width, 0f, 0f, new A.k_2(),
                    (Boolean) panel.siteAllowState.getValue(),
                    new app.reader.ui.MenuUiState(app.browser.tabs.PageControlPanel.engineFromIndex(settings.engineFor(url))),
                    settings.languageFor(url), onSelect, new app.reader.ui2.BrowserActionHandler(this, 7),
                    new app.reader.ui2.BrowserActionHandler(this, 8), n0.O.a, app.reader.ui.PopupColorsKtKt.popupColors(this),
                    panelKind, (app.reader.ui.AddressPopoverStatus) panel.statusSummary.getValue(),
                    new app.reader.ui.MultiLambda2(0, shown, pendingAction, siteActions), R.string.browser_site, url, scope)
                    .h(composer, 0);
            return a5.y_2.a;
        });
        sheet.setOnDismissListener(d -> kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null));
        sheet.setContentView(view);
        sheet.show();
        siteMenu = sheet;
    }

    private AlertDialog showMenu(int title, int[] entryLabels, java.util.function.IntConsumer onChoose) {
        String[] labels = new String[entryLabels.length];
        for (int i = 0; i < labels.length; i++) labels[i] = getString(entryLabels[i]);
        return new AlertDialog.Builder(this).setTitle(title).setItems(labels, (dialog, which) -> onChoose.accept(which)).show();
    }

    /** The page menu, once it has been shown (the tab list closes it). */
    public PageMenu browserFragment;

    /** Holds the page menu's dialog. */
    public static final class PageMenu {
        private final AlertDialog dialog;

        PageMenu(AlertDialog dialog) {
            this.dialog = dialog;
        }

        /** Closes the page menu if it shows. */
        public void hideBrowserMenu() {
            dialog.dismiss();
        }
    }

    /**
     * The page menu's entries that BrowserActionHandler kind 1 carries out here, and their labels: those
     * that the page menu sheet (the Site button) does not show (its refresh, share, read
     * aloud, AI assistant and add to home screen are the first commit's, there).
     */
    private static final SettingsDestination[] MENU_ENTRIES = {SettingsDestination.Home,
            SettingsDestination.IncreaseFont, SettingsDestination.DecreaseFont, SettingsDestination.Fullscreen,
            SettingsDestination.RotateScreen, SettingsDestination.TouchPageTurn,
            SettingsDestination.TranslateInPlace, SettingsDestination.TranslateByParagraph, SettingsDestination.ChatWithWeb, SettingsDestination.H5Speed,
            SettingsDestination.DuplicateTab, SettingsDestination.Bookshelf, SettingsDestination.Toc,
            SettingsDestination.UserAgentSettings, SettingsDestination.Desktop, SettingsDestination.OrientationSettings,
            SettingsDestination.PrivacyPolicy, SettingsDestination.TermsOfUse, SettingsDestination.ScriptManager,
            SettingsDestination.AdBlockSettings, SettingsDestination.LanguageSettings, SettingsDestination.HomeSettings,
            SettingsDestination.SchemeUrl, SettingsDestination.ClearData,
            SettingsDestination.DownloadList, SettingsDestination.ScanQr, SettingsDestination.DefaultBrowserSettings,
            SettingsDestination.MoveToBackground, SettingsDestination.Screenshot, SettingsDestination.Font,
            SettingsDestination.InvertColors, SettingsDestination.Translation};
    private static final int[] MENU_LABELS = {R.string.browser_menu_home,
            R.string.browser_menu_font_larger, R.string.browser_menu_font_smaller, R.string.browser_menu_fullscreen,
            R.string.browser_menu_rotate, R.string.browser_menu_touch_page_turn,
            R.string.browser_menu_translate_in_place, R.string.browser_menu_translate_by_paragraph, R.string.browser_menu_chat_with_page, R.string.zx_h5_speed_settings,
            R.string.browser_menu_duplicate_tab, R.string.browser_menu_bookshelf, R.string.browser_menu_toc,
            R.string.user_agent_title, R.string.browser_menu_desktop, R.string.browser_menu_orientation, R.string.zx_menu_privacy,
            R.string.zx_menu_terms, R.string.browser_menu_scripts, R.string.browser_menu_ad_block,
            R.string.browser_menu_language, R.string.browser_menu_home_settings, R.string.browser_menu_scheme,
            R.string.zx_menu_clear_data, R.string.browser_menu_downloads,
            R.string.browser_menu_scan_qr, R.string.browser_menu_default_browser, R.string.browser_menu_background,
            R.string.browser_menu_screenshot, R.string.browser_menu_font, R.string.browser_menu_invert_colors, R.string.browser_menu_split_translation};

    /** Prints the shown page to a PDF file the user picks (the page menu's Save as PDF). */
    public final app.browser.PrintHost printHost = new app.browser.PrintHost(this);

    /** The page menu; choosing an entry hands it to BrowserActionHandler kind 1 (Save as PDF, after them, to printHost). */
    public void showPageMenu() {
        int[] labels = java.util.Arrays.copyOf(MENU_LABELS, MENU_LABELS.length + 1);
        labels[MENU_ENTRIES.length] = R.string.browser_menu_save_pdf;
        browserFragment = new PageMenu(showMenu(R.string.browser_menu, labels, which -> {
            if (which == MENU_ENTRIES.length) printHost.printToPdf();
            else new app.reader.ui2.BrowserActionHandler(this, 1).invoke(MENU_ENTRIES[which]);
        }));
    }

    /** The open tabs by title; choosing one shows it. */
    public void showTabList() {
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < titles.length; i++) {
            BrowserWebView tab = tabs.get(i);
            String title = tab.getAlbumTitle();
            titles[i] = title == null || title.isEmpty() ? String.valueOf(tab.getUrl()) : title;
        }
        new AlertDialog.Builder(this).setItems(titles, (dialog, which) -> switchToTab(which)).show();
    }
}
