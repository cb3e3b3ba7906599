/*
 * Serves as the view model for the browser's main screen: it binds the menus, address bar, search
 * history panel and multi-window grid of the main layout, and keeps every open page (album) in
 * AlbumManager with exactly one shown in contentFrame as currentAlbumController. onViewAttached
 * wires everything in a fixed order, and each page switch goes through pinAlbums, showAlbum or
 * updateAlbum, which then refresh the address bar, menus and progress through updateOmnibox and
 * updateMenu. Other screens and activities reach it through RxBus events (file upload results,
 * clear-data requests, back/forward checks) and through onActivityResult. Web pages call back
 * through the BrowserController methods, which cover login redirects, external app links, file
 * choosers, image saving and a download flow that confirms each file before queueing it with
 * DownLoaderManger.
 */
package com.quaralio.viewmodel;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import androidx.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrimex.api.callback.QQLoginListener;
import com.cyrimex.api.callback.WeChatLoginListener;
import com.cyrimex.api.login.LoginCallback;
import com.cyrimex.api.login.LoginManager;

import download.lib.core.util.FileSizeFormatter;
import download.lib.core.util.MainThreadExecutor;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cyrimex.api.base.LoginType;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.quaralio.AppContext;
import com.quaralio.R;
import com.quaralio.browser.AlbumController;
import com.quaralio.browser.AlbumManager;
import com.quaralio.browser.BrowserCallbacks;
import com.quaralio.browser.BrowserController;
import com.quaralio.data.store.BookmarkSync;
import com.quaralio.data.store.ClearDataPrefs;
import com.quaralio.album.util.ThumbnailUtil;
import com.quaralio.bean.AppInfo;
import com.quaralio.bean.Constants;
import com.quaralio.browser.view.AlbumWebView;
import com.quaralio.browser.view.MultiWindowAdapter;
import com.quaralio.browser.view.ToastHelper2;
import com.quaralio.browser.view.QuaraLioRelativeLayout;
import com.quaralio.databinding.MainActivityBinding;
import com.quaralio.db.Favourite;
import com.quaralio.db.History;
import com.quaralio.db.Record;
import com.quaralio.net.HttpClient;
import com.quaralio.net.ServiceFactory;
import com.quaralio.net.UploadCallback;
import com.quaralio.net.callback.DownloadCallback;
import com.quaralio.net.callback.JsonCallback;
import com.quaralio.net.callback.ResponseParser;
import com.quaralio.api.AccountService;
import com.quaralio.util.TranslateUtil;
import com.quaralio.util.DialogUtil;
import com.quaralio.util.DownLoaderManger;
import com.quaralio.util.FileNameUtil;
import com.quaralio.util.FileOpener;
import com.quaralio.util.PreferenceHelper;
import com.quaralio.view.activity.CaptureActivity;
import com.quaralio.view.activity.ClearDataActivity;
import com.quaralio.view.activity.FavouriteActivity;
import com.quaralio.view.activity.HomeSettingsActivity;
import com.quaralio.view.dialog.LoadingDialog;
import com.quaralio.view.dialog.PickerDialog;
import com.quaralio.view.widget.ClearableEditText;
import com.quaralio.view.widget.DragFrameLayout;

import io.galvafen.library.AppManager;
import io.galvafen.library.rx.RxVMLifecycle;
import io.galvafen.library.rx.bus.RxBus;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.library.viewmodel.ViewModelHelper;
import com.quaralio.library.viewmodel.view.ActivityInterface;
import io.galvafen.utils.common.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.Call;

import rx.functions.Action1;

/**
 * 主界面
 */
public class MainViewModel extends BaseViewModel<ActivityInterface<MainActivityBinding>>
                            implements LoginCallback, BrowserController, BrowserCallbacks{
    /**
     * Log tag used by the QQ and WeChat login helpers when they report whether the client app is
     * installed.
     */
    private final String TAG = "WEBSHELL";
    PreferenceHelper mSharedPreferencesUtil = null;
    /**
     * Bit position in unreadMessage that marks an unread download; startDownloadFileAndAnimation
     * sets this bit and onDownloadClick clears it.
     */
    public static final int UNREAD_DOWNLOAD = 0;
    public WeChatLoginListener weChatLoginListener;
    public QQLoginListener qqLoginListener;
    private AccountService service;
    private UploadCallback callBack;
    /**
     * Bit set of unread message kinds, one bit per messageType, kept in step with the main menu
     * and sub menu by updateUnreadMessageData.
     */
    public int unreadMessage;
    private MainMenuViewModel mainMenuViewModel;
    private SubMenuViewModel subMenuViewModel;
    /**
     * True while the address bar's overflow button acts as a QR scanner instead of refresh/stop;
     * set on first launch and whenever the shown page is the configured home page (see
     * updateRefresh).
     */
    public ObservableField<Boolean> scanVisible = new ObservableField<>(false);
    public ObservableField<Boolean> searchVisible = new ObservableField<>(false);
    public ObservableField<Boolean> searchEditVisible = new ObservableField<>(false);
    public ObservableField<Boolean> multiWindowVisible = new ObservableField<>(false);
    public ObservableField<Boolean> maskVisible = new ObservableField<>(false);
    public ObservableField<Boolean> assistantVisible = new ObservableField<>(false);
    public ObservableField<Boolean> tinyMenuVisible = new ObservableField<>(false);
    /**
     * Drawable for the tiny menu's back button; it and backwardClickable are switched together by
     * the check_back_forward_signal handler from canGoBack of the current page.
     */
    public ObservableField<Integer> backwardBackground = new ObservableField<>(R.drawable.ic_backward_white_disable);
    public ObservableField<Boolean> backwardClickable = new ObservableField<>(false);
    public ObservableField<Boolean> mainMenuVisible = new ObservableField<>(true);
    public ObservableField<Boolean> progressBarVisible = new ObservableField<>(false);
    public ObservableField<Integer> progress = new ObservableField<>(10);
    private DragFrameLayout dragFrameLayout;
    private ImageButton omniboxOverflow;
    private ImageButton ominboxBack;
    private ProgressBar progressBar;
    private RelativeLayout omnibox;
    private LinearLayout mainMenu;
    private LinearLayout subMenu;
    private LinearLayout tinyMenu;
    private FrameLayout contentFrame;
    private LayoutInflater mLayoutInflater;
    private ClearableEditText inputBox;
    private GridView multiWindowBox;
    private TagFlowLayout searchHistoryBox;
    /**
     * Tracks whether the sub menu is slid open; onSubMenuClick toggles it, closeSubMenu resets it,
     * and onKeyBackAction checks it to decide what the back key closes.
     */
    private boolean isSubMenuOpened = false;
    /**
     * File chooser callback waiting for a result from the activity; it is stored only when the
     * native chooser is launched and is answered and cleared by the upload_file_signal subscriber,
     * so each callback receives at most one value.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-file chooser callback for the Lollipop-and-later path, answered and cleared by the
     * upload_file_above_l_signal subscriber in initUploadCallback.
     */
    private ValueCallback<Uri[]> uploadCallbackL;

    /**
     * Duration in milliseconds for progress bar animations, also used as the delay before each
     * album thumbnail is captured after a page switch.
     */
    private int shortAnimTime = 500;
    private int mediumAnimTime = 0;
    private int longAnimTime = 0;

    private float dimen156dp;
    private float dimen144dp;
    private float dimen117dp;
    private float dimen192dp;
    private float dimen48dp;

    /**
     * Query tail cut from the oauth redirect URL in shouldOverrideUrlLoading and appended to the
     * login callback URL after the QQ or WeChat login succeeds, so it must be set before the login
     * listener fires.
     */
    private String postFix;
    private LoadingDialog loadingDialog;
    private MultiWindowAdapter multiWindowAdapter;
    private TagAdapter searchHistoryAdapter;
    /**
     * Backing list shared by searchHistoryAdapter; it is filled from the record DAO in
     * updateQueryDataList and edited in place by the clear and delete handlers, so the adapter
     * must be notified after each change.
     */
    private List<Record> searchHistoryDataList = new ArrayList<>();
    private AlertDialog agreementDialog;
    private Button agreeAgreement;
    /**
     * Whether the user agreement has been accepted; read from preferences in initUIMode, then
     * reused by initAgreement as the current state of the agreement check box.
     */
    private boolean acceptAgreement;
    /**
     * The album currently attached to contentFrame and activated; null until pinAlbums runs, and
     * every page switch replaces it after deactivating the old one.
     */
    private AlbumController currentAlbumController = null;
    /**
     * Window attributes of the agreement dialog, captured after the dialog is created and changed
     * by the detail buttons to swap between the normal and expanded dialog heights.
     */
    WindowManager.LayoutParams agreementParams;


    /**
     * Initialization order matters here: the bound views are read first, the preference helper
     * must exist before initUIMode, initOmnibox runs before initSearchPanel, and initMultiWindow
     * must run before pinAlbums because pinAlbums uses multiWindowAdapter and contentFrame.
     */
    @Override
    public void onViewAttached(View view) {
        mSharedPreferencesUtil = PreferenceHelper.getInstance(getContext());
        mainMenu        = getView().getBinding().mainMenu;
        subMenu         = getView().getBinding().subMenu;
        tinyMenu        = getView().getBinding().tinyMenu;
        dragFrameLayout = getView().getBinding().dragFrameLayout;
        contentFrame    = getView().getBinding().contentFrame;
        mLayoutInflater = getView().getActivity().getLayoutInflater();
        // initUIMode calls updateFullScreenView, which refreshes dragFrameLayout, so it can only
        // run after dragFrameLayout has been read from the binding above.
        initUIMode();
        initService();
        initListeners();
        initUploadCallback();
        initMainMenu(mainMenu);
        initSubMenu(subMenu);
        initTinyMenu(tinyMenu);
        // The search history adapter does not exist yet at this point, which is why
        // updateQueryDataList checks it for null before notifying.
        initOmnibox();
        initDimenSize();
        initSearchPanel();
        initMultiWindow();
        // Passing the configured home page means that when it is not null, pinAlbums opens it in a
        // new web album added to whatever albums already exist.
        pinAlbums(ClearDataPrefs.getHomePage(getContext()));
        initAgreement();
        initMainEvent();
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.activity_main;
    }

    private void initService() {
        service = ServiceFactory.create(AccountService.class);
    }

    private void initDimenSize() {
        dimen156dp = getContext().getResources().getDimensionPixelSize(R.dimen.dp_156);
        dimen144dp = getContext().getResources().getDimensionPixelSize(R.dimen.dp_144);
        dimen117dp = getContext().getResources().getDimensionPixelSize(R.dimen.dp_117);
        dimen192dp = getContext().getResources().getDimensionPixelSize(R.dimen.dp_192);
        dimen48dp = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_48);
    }

    private void initUIMode() {
        // Orientation defaults to 1 when never stored; onSwitchOrientationClick writes the same
        // key, so the last manual choice is restored on the next start.
        int orientation = mSharedPreferencesUtil.getInt("screen_orientation", 1);
        DialogUtil.setScreenOrientation((Activity) getContext(), orientation);
        boolean full_screen_mode = mSharedPreferencesUtil.getBoolean("full_screen", false);
        updateFullScreenView(full_screen_mode);

        acceptAgreement = mSharedPreferencesUtil.getBoolean("accept_agreement", false);

        // The first-launch flag shows the scan button only once: it is read as true when absent
        // and immediately stored as false, so every later start begins with scanVisible false.
        boolean firstIn = mSharedPreferencesUtil.getBoolean("fist_launch", true);
        scanVisible.set(firstIn);
        mSharedPreferencesUtil.putBoolean("fist_launch", false);
    }

    private void initListeners() {
        qqLoginListener = new QQLoginListener(this);
        weChatLoginListener = new WeChatLoginListener(this);
    }

    private void initUploadCallback(){
        // Receives the activity result for the single-file chooser started by
        // openNativeChooseDialog; a null Intent (for example a cancelled pick) is passed on as a
        // null Uri so the page is not left waiting.
        RxBus.getDefault()
                .receiveEvent(Intent.class, "upload_file_signal")
                .compose(RxVMLifecycle.<Intent>bindViewModel(this))
                .subscribe((new Action1<Intent>() {

                    public void call(Intent intent) {
                        if (uploadCallback != null) {
                            uploadCallback.onReceiveValue(intent == null ? null : intent.getData());
                            // Clearing the callback after answering makes later events ignored
                            // until a new chooser stores another callback.
                            uploadCallback = null;
                        }

                    }
                }));

        RxBus.getDefault()
                .receiveEvent(Intent.class, "upload_file_above_l_signal")
                .compose(RxVMLifecycle.<Intent>bindViewModel(this))
                .subscribe(new Action1<Intent>() {

                    public void call(Intent intent) {
                        // Handles results for showFileChooser; the null check lets events arrive
                        // without a pending request and simply be dropped.
                        if (uploadCallbackL != null) {
                            if (intent == null) {
                                uploadCallbackL.onReceiveValue(null);
                            }else {
                                // Results stay null unless one of the two sources below supplies
                                // URIs, and a null array is then delivered to the callback.
                                Uri[] results = null;
                                String dataString = intent.getDataString();
                                ClipData clipData = intent.getClipData();
                                // A multi-select result carries its URIs in ClipData; each item's
                                // URI is copied in order, so two picked files give an array of
                                // length 2.
                                if (clipData != null) {
                                    results = new Uri[clipData.getItemCount()];
                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                        ClipData.Item item = clipData.getItemAt(i);
                                        results[i] = item.getUri();
                                    }
                                }
                                // When the Intent also has a data string, it replaces the ClipData
                                // array with a single-element array, so a single-pick result wins
                                // over the clip list.
                                if (dataString != null) {
                                    results = new Uri[]{Uri.parse(dataString)};
                                }
                                uploadCallbackL.onReceiveValue(results);
                            }
                            // Cleared whether or not a result was found, so each stored callback
                            // is answered exactly once.
                            uploadCallbackL = null;
                        }

                    }
                });
    }

    private void initMainEvent(){
        // The integer is a bit mask chosen on the clear-data screen: bit 0 clears cache, bit 1
        // cookies and bit 2 history plus the saved search records; for example a value of 5
        // (binary 101) clears cache and history but keeps cookies.
        RxBus.getDefault().receiveEvent(Integer.class, "clear_data_signal")
                .compose(RxVMLifecycle.<Integer>bindViewModel(this))
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer pick) {
                        // Every open album is visited, not just the current one, so data is
                        // cleared from all web pages at once; home layout albums are skipped
                        // because only AlbumWebView has clear methods.
                        Iterator<AlbumController> iterator = AlbumManager.getAll().iterator();
                        while (iterator.hasNext()) {
                            AlbumController albumController = iterator.next();
                            if (albumController instanceof AlbumWebView){
                                AlbumWebView albumWebView = (AlbumWebView) albumController;
                                int value1 = 1;
                                if ((pick & (value1<<0)) == (value1<<0)){
                                    albumWebView.clearCacheData();
                                }
                                if ((pick & (value1<<1)) == (value1<<1)){
                                    albumWebView.clearCookieData();
                                }
                                // The history bit also empties the in-memory search list and the
                                // record table before refreshing the search box, so the panel
                                // shows no history afterwards.
                                if ((pick & (value1<<2)) == (value1<<2)){
                                    albumWebView.clearHistory();
                                    searchHistoryDataList.clear();
                                    AppContext.getInstance().getRecordDao().deleteAll();
                                    updateSearchBox();
                                }
                            }
                        }
                    }
                });
    }

    private void initMainMenu(final ViewGroup view) {
        mainMenuViewModel = new MainMenuViewModel(this);
        ViewModelHelper.bind(view, mainMenuViewModel);
        mainMenuViewModel.getView().getBinding().menuLink.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                linkDialog();
                return true;
            }
        });
    }

    public void linkDialog(){
    }


    private void initTinyMenu(final ViewGroup view) {
        // Recomputes the back button state whenever any code sends this signal (onResume does);
        // with no current album the button is shown disabled.
        RxBus.getDefault().receiveEvent(Boolean.class, "check_back_forward_signal")
                .compose(RxVMLifecycle.<Boolean>bindViewModel(this))
                .subscribe(new Action1<Boolean>() {
                    public void call(Boolean o) {
                        boolean canGoBack = false;
                        if (currentAlbumController != null) canGoBack = currentAlbumController.canGoBack();
                        backwardBackground.set(canGoBack ? R.drawable.ic_backward_white:R.drawable.ic_backward_white_disable);
                        backwardClickable.set(canGoBack);
                    }
                });
    }

    private void initSubMenu(final ViewGroup view) {
        subMenuViewModel = new SubMenuViewModel(this);
        ViewModelHelper.bind(view, subMenuViewModel);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Bookmarks may have been edited in another activity; the sync result is applied only when
        // BookmarkSync reports a change, and the flag is reset so the refresh runs once per
        // change.
        BookmarkSync.sync(getView().getActivity());
        if (BookmarkSync.isChanged()) {
            updateBookmarks();
            updateAutoComplete();
            BookmarkSync.setChanged(false);
        }
        // Sending the signal makes the tiny menu handler in initTinyMenu refresh the back button
        // for the current page.
        RxBus.getDefault().send(true, "check_back_forward_signal");
    }


    private void initOmnibox() {
        omnibox = getView().getBinding().omnibox;
        ominboxBack = getView().getBinding().omniboxBack;
        inputBox = getView().getBinding().omniboxInput;
        omniboxOverflow = getView().getBinding().omniboxOverflow;
        progressBar = getView().getBinding().omniboxProgress;

        //后退按钮
        ominboxBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving search mode restores the address bar: the back arrow hides, the panel
                // closes and updateOmnibox writes the page title or URL back into the box.
                ominboxBack.setVisibility(View.GONE);
                searchVisible.set(false);
                searchEditVisible.set(false);
                updateOmnibox();
                hideSoftInput(inputBox);
            }
        });
        // 浏览器输入栏
        inputBox.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false while search is already open lets the touch reach the edit text
                // normally, so the setup below runs only on the first touch.
                if (searchVisible.get()) return false;
                ominboxBack.setVisibility(View.VISIBLE);
                closeMenu();
                searchVisible.set(true);
                searchEditVisible.set(false);
                // Switches the box from the page title to its URL so the user edits the real
                // address; updateRefresh(false) is then called while searchVisible is already
                // true, which also turns the overflow icon away from the scan button.
                updateInputBoxForUrl();
                updateRefresh(false);
                updateSearchBox();
                showSoftInput(inputBox);
                return true;
            }
        });
        // 浏览器输入栏
        inputBox.setOnEditorActionListener( new TextView.OnEditorActionListener() {
            public boolean onEditorAction(final TextView v, int actionId, KeyEvent event) {
                if (currentAlbumController == null) return false;
                String input_url = inputBox.getText().toString().trim();
                // An empty input is consumed with a toast and nothing loads; returning true keeps
                // the editor action from going further.
                if (input_url.isEmpty()){
                    ToastHelper2.show(getView().getActivity(), R.string.toast_input_empty);
                    return true;
                }
                // The third load path with addRecord true marks the current page's query flag
                // before the URL is loaded in place.
                loadUrlOrSearchKeyWord(input_url, true);
                return false;
            }
        });
        updateBookmarks();
        updateAutoComplete();
        // overflow
        omniboxOverflow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The same button has two roles: while scanVisible is true it starts the barcode
                // scanner, whose result comes back through onActivityResult; otherwise it
                // refreshes or stops the current page.
                if (scanVisible.get()) {
                    IntentIntegrator integrator = new IntentIntegrator(getView().getActivity());
                    integrator.setCaptureActivity(CaptureActivity.class);
                    integrator.initiateScan();
                } else {
                    searchVisible.set(false);
                    // 页面重新加载
                    if (currentAlbumController == null) {
                        ToastHelper2.show(getContext(), R.string.toast_refresh_failed);
                        return;
                    }
                    if (currentAlbumController instanceof AlbumWebView) {
                        AlbumWebView currentAlbumWebView = (AlbumWebView) currentAlbumController;
                        // Reloads only when the page has finished; while it is still loading, the
                        // click stops it, matching the stop icon updateRefresh shows during
                        // loading.
                        if (currentAlbumWebView.isLoadFinished()) {
                            currentAlbumWebView.reload();
                        } else {
                            currentAlbumWebView.stopLoading();
                        }
                    } else if (currentAlbumController instanceof QuaraLioRelativeLayout) {
                        QuaraLioRelativeLayout currentAlbumLayout = (QuaraLioRelativeLayout) currentAlbumController;
                    }else {
                        ToastHelper2.show(getContext(), R.string.toast_refresh_failed);
                        return;
                    }
                }
            }
        });
    }

    private void initMultiWindow() {
        multiWindowBox = getView().getBinding().multiWindowBox;
        getView().getBinding().multiWindowAdd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // addAlbum acts only on flag 258, opening a new web album on the configured home
                // page and making it current.
                addAlbum(258);
                mainMenuViewModel.updateMultiWindowSize();
                multiWindowVisible.set(false);
            }
        });
        // 关闭所有窗口
        getView().getBinding().multiWindowCloseAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 释放资源
                AlbumManager.clear();
                addAlbum(258);
                multiWindowAdapter.notifyDataSetChanged();
                mainMenuViewModel.updateMultiWindowSize();
                multiWindowVisible.set(false);
            }
        });
        multiWindowAdapter = new MultiWindowAdapter(getContext());
        multiWindowAdapter.setDeleteListener(new MultiWindowAdapter.DeleteListener() {
            public void onDelete(int index) {
                // The adapter removes the album itself; this listener only steps in when the list
                // has become empty, closing the grid and adding a fresh album.
                if (AlbumManager.size() == 0) {
                    multiWindowVisible.set(false);
                    addAlbum(258);
                    multiWindowAdapter.notifyDataSetChanged();
                    mainMenuViewModel.updateMultiWindowSize();
                }
            }
        });
        multiWindowBox.setAdapter(multiWindowAdapter);
        multiWindowBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                mainMenuViewModel.updateMultiWindowSize();
                multiWindowVisible.set(false);
                // Switching from the grid passes capture as true so the chosen album's thumbnail
                // is refreshed after the switch delay.
                showAlbum(AlbumManager.get(index), false, false, true);
            }
        });
    }

    private void initSearchPanel() {
        searchHistoryBox = getView().getBinding().searchHistoryBox;
        getView().getBinding().searchEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Edit mode shows delete icons on each history tag; updateSearchBox turns edit
                // mode off again when there is no history.
                searchEditVisible.set(true);
                updateSearchBox();
            }
        });
        getView().getBinding().searchClear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchEditVisible.set(false);
                // Clears both the shown list and the stored records so the history does not come
                // back on the next updateQueryDataList.
                searchHistoryDataList.clear();
                AppContext.getInstance().getRecordDao().deleteAll();
                updateSearchBox();
            }
        });
        getView().getBinding().searchEditDone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                searchEditVisible.set(false);
                updateSearchBox();
            }
        });
        // Builds one tag per saved record; because the delete icon visibility is read from
        // searchEditVisible when the tag view is created, updateSearchBox must notify the adapter
        // after every edit-mode change.
        searchHistoryAdapter = new TagAdapter<Record>(searchHistoryDataList) {
            @Override
            public View getView(FlowLayout parent, final int position, final Record record) {
                LinearLayout root = (LinearLayout) mLayoutInflater.inflate(R.layout.item_search, searchHistoryBox, false);
                ImageView iv_internet = (ImageView) root.findViewById(R.id.iv_internet);
                iv_internet.setVisibility(record.isurl ? View.VISIBLE : View.GONE);
                TextView record_text = (TextView) root.findViewById(R.id.tv_key_name);
                // URL records show their title, or the URL itself when the title is empty; keyword
                // records show the word.
                record_text.setText(record.isurl ? TextUtils.isEmpty(record.title) ? record.inurl : record.title : record.word);
                record_text.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Tapping a tag reloads it through the same path as typed input, with the
                        // query flag set.
                        loadUrlOrSearchKeyWord(record.isurl ? record.inurl : record.word, true);
                    }
                });
                final ImageView iv_delete = (ImageView) root.findViewById(R.id.iv_delete);
                iv_delete.setVisibility(searchEditVisible.get() ? View.VISIBLE : View.GONE);
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        AppContext.getInstance().getRecordDao().delete(record);
                        // Removal uses the position captured when this tag view was built, so the
                        // adapter is notified right after through updateSearchBox to rebuild
                        // positions.
                        searchHistoryDataList.remove(position);
                        updateSearchBox();
                    }
                });
                return root;
            }
        };
        searchHistoryBox.setAdapter(searchHistoryAdapter);
        updateSearchBox();
    }

    /**
     * Attaches the album list to the screen after creation and opens url in a new page when one is
     * given. With no albums and no url a home album is added; with albums and no url the current
     * one is reactivated or, if none is current, the last album is shown; any non-null url always
     * creates and shows a new web album.
     */
    private synchronized void pinAlbums(String url) {
        // 隐藏软键盘
        hideSoftInput(inputBox);
        // Every existing album is pointed back at this view model and deactivated first, so
        // callbacks from albums created earlier reach this instance and only the one chosen below
        // ends up active.
        Iterator<AlbumController> iterator = AlbumManager.getAll().iterator();
        while (iterator.hasNext()) {
            AlbumController albumController = iterator.next();
            if (albumController instanceof AlbumWebView){
                AlbumWebView currentAlbumWebView = (AlbumWebView) albumController;
                currentAlbumWebView.setBrowserController(this);
            }else if (albumController instanceof QuaraLioRelativeLayout){
                QuaraLioRelativeLayout currentAlbumLayout = (QuaraLioRelativeLayout) albumController;
                currentAlbumLayout.setBrowserController(this);
            }
            albumController.getAlbumView().setVisibility(View.VISIBLE);
            albumController.deactivate();
        }
        if (AlbumManager.size() < 1 && url == null) {// 无页面并且无需要加载的URL
           addAlbum(258);
        }else if (AlbumManager.size() >= 1 && url == null) {// 有一个或多个页面并且无需要加载的URL
            // When an album is already current it stays attached to contentFrame and is only
            // reactivated, skipping the thumbnail refresh.
            if (currentAlbumController != null){
                currentAlbumController.activate();
                return;
            }
            // Picks the newest album: with three albums at indexes 0 to 2, index 2 becomes
            // current.
            currentAlbumController = AlbumManager.get(AlbumManager.size() - 1);
            contentFrame.removeAllViews();
            contentFrame.addView((View)currentAlbumController);
            currentAlbumController.activate();
            updateOmnibox();
            // The thumbnail is captured after shortAnimTime so the cover is taken after the view
            // has been attached and activated rather than while it is empty.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    currentAlbumController.setAlbumCover(ThumbnailUtil.capture((View)currentAlbumController, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
                }
            }, shortAnimTime);
        }else {// 存在需要加载的URL
            // New web albums get the same setup as in addAlbum: controller, flag 259, an initial
            // cover, an untitled label and the shared WebView settings before loading.
            AlbumWebView albumWebView = new AlbumWebView(getContext());
            albumWebView.setBrowserController(this);
            albumWebView.setFlag(259);
            albumWebView.setAlbumCover(ThumbnailUtil.capture(albumWebView, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
            albumWebView.setAlbumTitle(getContext().getString(R.string.album_untitled));
            ThumbnailUtil.initWebView(getContext(), albumWebView);
            albumWebView.loadUrl(url);

            // Added to the end of the list and pushed to the grid adapter so the multi-window view
            // shows the new page.
            AlbumManager.add(albumWebView);
            multiWindowAdapter.updateData(AlbumManager.getAll());

            contentFrame.removeAllViews();
            contentFrame.addView(albumWebView);
            // 释放资源
            if (currentAlbumController != null) currentAlbumController.deactivate();
            currentAlbumController = albumWebView;
            albumWebView.activate();
            updateOmnibox();
            updateMenu();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    currentAlbumController.setAlbumCover(ThumbnailUtil.capture((View)currentAlbumController, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
                }
            }, shortAnimTime);
        }
    }

    @Override
    public void showAlbum(AlbumController pick, boolean transition, boolean add, final boolean capture) {
        // Switching to null or to the page already shown does nothing, which also avoids
        // deactivating and re-adding the same view.
        if (pick == null || pick == currentAlbumController) return;
        AlbumController albumController;
        // Both branches deactivate the old album and put only the picked view in contentFrame; the
        // transition branch differs only in that it requires a current album.
        if (currentAlbumController != null && transition) {
            albumController = pick;
            currentAlbumController.deactivate();
            View currentAlbumView = (View) currentAlbumController;
            View nextAlbumView = (View) albumController;
            contentFrame.removeAllViews();
            contentFrame.addView(nextAlbumView);
        }else {
            albumController = pick;
            if (currentAlbumController != null) currentAlbumController.deactivate();
            contentFrame.removeAllViews();
            contentFrame.addView((View)albumController);
        }
        // After the switch, the address bar, menu state and user-agent menu item are all refreshed
        // for the new page.
        currentAlbumController = albumController;
        currentAlbumController.activate();
        updateOmnibox();
        updateMenu();
        updateUserAgent();
        // The delayed task reads currentAlbumController when it runs, so if another switch happens
        // within the delay the cover is taken from that later album.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (capture) currentAlbumController.setAlbumCover(ThumbnailUtil.capture((View)currentAlbumController, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
            }
        }, shortAnimTime);
    }

    /**
     * Removes an album and picks what to show next. When nothing is current or at most one album
     * exists, a fresh home album is added after removal, so the list never stays empty.
     */
    public void removeAlbum(AlbumController source) {
        if (currentAlbumController == null || AlbumManager.size() <= 1) {
            AlbumManager.remove(source);
            addAlbum(258);
        }else {
            // Removing a background album leaves the shown page as it is.
            if (source != currentAlbumController) {
                AlbumManager.remove(source);
            }else {
                // The index is read before removal so the neighbour can be chosen: with albums [A,
                // B, C] and C current at index 2, removal leaves size 2, the index is clamped to 1
                // and B is shown; removing current B at index 1 instead shows C, which moved into
                // index 1.
                int index = AlbumManager.indexOf(source);
                AlbumManager.remove(source);
                showAlbum(AlbumManager.get(index >= AlbumManager.size() ? AlbumManager.size() - 1 : index), false, false, false);
            }
        }
    }

    private synchronized void updateAlbum() {
        if (currentAlbumController == null) return;
        QuaraLioRelativeLayout albumLayout = (QuaraLioRelativeLayout) getView().getActivity().getLayoutInflater()
                .inflate(R.layout.page_home, null, false);
        albumLayout.setBrowserController(this);
        albumLayout.setFlag(258);
        albumLayout.setAlbumCover(ThumbnailUtil.capture(albumLayout, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
        albumLayout.setAlbumTitle(getContext().getString(R.string.album_title_home));
        // 释放资源
        currentAlbumController.deactivate();
        contentFrame.removeAllViews();
        contentFrame.addView(albumLayout);
        AlbumManager.set(albumLayout, 0);
        currentAlbumController = albumLayout;
        updateOmnibox();
    }

    /**
     * Loads url into the current page. A web album loads it in place; a home layout album is
     * replaced by a new web album, which takes list position 0, so the address bar and progress
     * start tracking a real web page.
     */
    private synchronized void updateAlbum(String url) {
        if (currentAlbumController == null) return;
        if (currentAlbumController instanceof AlbumWebView){
            AlbumWebView albumWebView = (AlbumWebView) currentAlbumController;
            albumWebView.loadUrl(url);
        }else if (currentAlbumController instanceof QuaraLioRelativeLayout) {
            // 业务页直接进行URL加载
            AlbumWebView albumWebView = new AlbumWebView(getContext());
            albumWebView.setBrowserController(this);
            albumWebView.setFlag(259);
            albumWebView.setAlbumCover(ThumbnailUtil.capture(albumWebView, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
            albumWebView.setAlbumTitle(getContext().getString(R.string.album_untitled));
            ThumbnailUtil.initWebView(getContext(), albumWebView);
            currentAlbumController.deactivate();
            contentFrame.removeAllViews();
            contentFrame.addView(albumWebView);
            // The new web album overwrites list position 0 instead of being appended, so the album
            // count stays the same.
            AlbumManager.set(albumWebView, 0);
            currentAlbumController = albumWebView;
            currentAlbumController.activate();
            albumWebView.loadUrl(url);
        }else {
            // Any other album type cannot load a URL; the toast is shown and the address bar is
            // left unchanged because of the early return.
            ToastHelper2.show(getContext(), R.string.toast_load_error);
            return;
        }
        updateOmnibox();
    }

    public void showUrl(String url) {
        pinAlbums(url);
    }

    @Override
    public void onLoginCancel(LoginType type) {
        ToastHelper.showMessage(getContext(), getContext().getResources().getString(R.string.login_cancel));
        hideLoadingDialog();
    }

    @Override
    public void onLoginFailed(LoginType type, String errormsg) {
        ToastHelper.showMessage(getContext(), errormsg);
        hideLoadingDialog();
    }

    @Override
    public void onQqLoginSuccess(String openid, String accessToken, String expireTime) {
        // The access token and the query tail saved in postFix are combined into a callback URL
        // and loaded in the current page, so login completes only when a web album is shown.
        String url = "https://user.browser.example/callback.php?type=qq&code=" + accessToken + "&appid=" + Constants.QQ_APPID + postFix;
        WebView webView = getCurrentWebView();
        if (webView != null) webView.loadUrl(url);
        hideLoadingDialog();
        ToastHelper.showMessage(getContext(), getContext().getResources().getString(R.string.login_success));
    }

    public void onSinaLoginSuccess(String accessToken, String expireTime) {}

    @Override
    public void onWeChatLoginSuccess(String accessToken) {
        String url = "https://user.browser.example/callback.php?type=weixin&code=" + accessToken + "&appid=" + Constants.WECHAT_APPID + postFix;
        WebView webView = getCurrentWebView();
        if (webView != null) webView.loadUrl(url);
        hideLoadingDialog();
        ToastHelper.showMessage(getContext(), getContext().getResources().getString(R.string.login_success));
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if (!TextUtils.isEmpty(acceptType) && acceptType.equals("image/*")) {
            openChooseDialog(uploadMsg);
        } else {
            // Stored so the upload_file_signal subscriber can answer it once the activity result
            // arrives.
            this.uploadCallback = uploadMsg;
            openNativeChooseDialog("*/*");
        }

    }

    private void openChooseDialog(final ValueCallback<Uri> uploadMsg) {
        new PickerDialog(getContext()).onPicked(new Action1<File>() {
            @Override
            public void call(File file) {
                // A null file from the picker is passed on as a null Uri so the page's file input
                // is released.
                uploadMsg.onReceiveValue(file == null ? null : Uri.fromFile(file));
            }
        }).show();
    }

    private void openNativeChooseDialog(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        getView().getActivity().startActivityForResult(Intent.createChooser(intent, getContext().getResources()
                .getString(R.string.choose_app_to_launch)), 11);
    }

    @Override
    public void showFileChooser(
            ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        // The Lollipop check guards createIntent and getAcceptTypes, which exist only from that
        // API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (fileChooserParams.getAcceptTypes()[0].equals("image/*")) {
                showChooseDialog(filePathCallback);
            } else {
                // The callback waits in uploadCallbackL for the activity result, delivered later
                // through the upload_file_above_l_signal event.
                this.uploadCallbackL = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                getView().getActivity().startActivityForResult(Intent.createChooser(intent, getContext().getResources()
                        .getString(R.string.choose_app_to_launch)), 11);
            }
        }
    }

    private void showChooseDialog(final ValueCallback<Uri[]> filePathCallback) {
        new PickerDialog(getContext()).onPicked(new Action1<File>() {
            @Override
            public void call(File file) {
                // Unlike the single-file path, a cancelled pick yields an empty array rather than
                // null.
                filePathCallback.onReceiveValue(file == null ? new Uri[0] : new Uri[]{Uri.fromFile(file)});
            }
        }).show();
    }

    @Override
    public boolean onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        return false;
    }

    @Override
    public boolean onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        return false;
    }

    @Override
    public boolean onHideCustomView() {
        return false;
    }

    @Override
    public void onCreateView(WebView view, Message resultMsg) {
    }

    /**
     * Returns true for URLs the WebView should load itself; matching on the lower-cased text with
     * a case-insensitive pattern means any letter case passes.
     */
    private boolean isAcceptedScheme(String url) {
        url = url.toLowerCase();
        if (ACCEPTED_URI_SCHEME.matcher(url).matches()) return true;
        return false;
    }

    /**
     * Matches http, https, ftp and file URLs with a double slash, inline, data, about and
     * javascript URLs with a colon, or any text that has a colon followed later by an at sign; the
     * trailing group accepts the rest.
     */
    private final Pattern ACCEPTED_URI_SCHEME = Pattern.compile("(?i)"
            + "((?:http|https|ftp|file)://|(?:inline|data|about|javascript):|(?:.*:.*@))"
            + "(.*)");

    /**
     * Decides whether a non-web link is handed to another app. Web schemes return false so the
     * WebView loads them; otherwise the link is parsed as an intent URI and started when some
     * activity can take it, falling back to the store page for its package, and defval is returned
     * when nothing handled it.
     */
    private boolean shouldOverrideUrlLoadingByAppInternal(WebView view, String url, final boolean defval) {
        if (isAcceptedScheme(url)) return false;
        boolean handle = false;
        Intent intent;
        try {
            // A link that cannot be parsed as an intent URI shows the not-installed toast and
            // returns defval.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException ex) {
            ToastHelper.showMessage(getContext(), "未安装应用");
            return defval;
        }
        // Clearing the component, and on API 15 and later the selector, means the intent resolves
        // only through its action, data and package, not through a class named in the link.
        intent.setComponent(null);
        if (Build.VERSION.SDK_INT >= 15) {
            intent.setSelector(null);
        }
        // When no activity resolves, the store page for the intent's package is tried instead;
        // true means that page was opened.
        if (getContext().getPackageManager().resolveActivity(intent, 0) == null) {
            handle = tryHandleByMarket(intent);
            return handle ? true : defval;
        }
        // startActivity can still fail between resolution and launch, so the exception path
        // repeats the toast and returns defval.
        try {
            getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ex) {
            ToastHelper.showMessage(getContext(), "未安装应用");
            return defval;
        }
    }

    private boolean tryHandleByMarket(final Intent intent) {
        // Without a package name there is no store page to open and false is returned at once.
        String pname = intent.getPackage();
        if (pname != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pname));
            try {
                getContext().startActivity(marketIntent);
                return true;
            } catch (ActivityNotFoundException ex) {
                ToastHelper.showMessage(getContext(), "未安装应用");
            }
        }
        return false;
    }

    @Override
    public void onLongPress(String url) {
        // Long presses are handled only on web pages; on a home layout album the call returns
        // immediately.
        if (!(currentAlbumController instanceof AlbumWebView)) return;

        final WebView.HitTestResult hitTestResult = ((AlbumWebView)currentAlbumController).getHitTestResult();
        // The save dialog appears only for image hits and linked images; getExtra holds the image
        // URL in both cases.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            new AlertDialog.Builder(getContext()).setItems(new String[]{"保存图片到本地"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    final String pic = hitTestResult.getExtra();
                    if (which == 0) {
                        // The download and decode in saveImage do network and disk work, so it
                        // runs on a new thread instead of the click thread.
                        new Thread(new Runnable() {
                            public void run() {
                                saveImage(pic);
                            }
                        }).start();
                    }
                }
            }).show();
        }
    }


    /**
     * Downloads the image at url and stores it as a JPEG; a null bitmap and any exception both
     * show the failure toast.
     */
    public void saveImage(String url) {
        try {
            Bitmap bitmap = getImageInputStream(url);
            if (bitmap != null) {
                // File names are the local time as fourteen digits (year to seconds) followed by
                // .jpg, so two saves in the same second share one name.
                save2Album(bitmap, new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
            } else {
                ToastHelper2.showText(getContext(), "保存失败");
            }
        } catch (Exception e) {
            ToastHelper2.showText(getContext(), "保存失败");
            e.printStackTrace();
        }
    }

    private void save2Album(Bitmap bitmap, String fileName) {
        // The file goes into the download folder; its parent directories are created first so the
        // stream can be opened on a fresh install.
        File file = new File(DownLoaderManger.FILE_PATH, fileName);
        FileOutputStream fos = null;
        try {
            file.getParentFile().mkdirs();
            if (!file.exists()) file.createNewFile();
            fos = new FileOutputStream(file);
            // Quality 100 keeps the highest JPEG quality; the bitmap is compressed from its
            // decoded pixels, so the saved bytes are not a copy of the original file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ToastHelper2.showText(getContext(), "保存成功");
        } catch (Exception e) {
            ToastHelper2.showText(getContext(), "保存失败");
            e.printStackTrace();
        }finally {
            try {
                fos.close();
            }catch (Exception ignore){}
        }
    }

    /**
     * Opens the URL, decodes the response body into a bitmap and returns it, or returns null when
     * connecting, reading or decoding fails.
     */
    public Bitmap getImageInputStream(String url) {
        Bitmap bitmap = null;
        try {
            java.net.URL connectUrl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) connectUrl.openConnection();
            // Asking for identity encoding keeps the server from sending a compressed body, so the
            // stream contains the image bytes that BitmapFactory can decode directly.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            InputStream is = conn.getInputStream();
            Log.d("文件大小", is.available() + "");
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handle = false;
        // Login pages are intercepted by prefix: the remaining query text is kept in postFix and
        // true is returned only when the native client login starts; otherwise the page loads
        // normally.
        if (url.startsWith("https://user.browser.example/oauth.php?type=qq")) {
            postFix = url.substring("https://user.browser.example/oauth.php?type=qq".length());
            handle = tryQqLogin();
        } else if (url.startsWith("https://user.browser.example/oauth.php?type=weixin")) {
            postFix = url.substring("https://user.browser.example/oauth.php?type=weixin".length());
            handle = tryWechatLogin();
        } else if (url.contains("homepage=") && isOwnSite(view.getUrl())) {
            String homepage = ClearDataPrefs.getUserHomePage(getContext());
            if (!TextUtils.isEmpty(homepage)) return false;
            try {
                // The value runs from just after the last homepage= up to the next ampersand; for
                // example homepage=a%2Fb&x=1 gives a%2Fb, which decodes to a/b.
                int index = url.lastIndexOf("homepage=");
                String homePageUrl = url.substring(index + 9);
                if (homePageUrl.indexOf("&") != -1){
                    homePageUrl = homePageUrl.substring(0, homePageUrl.indexOf("&"));
                }
                homePageUrl = URLDecoder.decode(homePageUrl, "UTF-8");
                ClearDataPrefs.setUserHomePage(getContext(), homePageUrl);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }else {
            // Every other URL goes to the app-link check with defval true, so a non-web link that
            // no app handles is consumed rather than loaded in the WebView.
            handle = shouldOverrideUrlLoadingByAppInternal(view, url, true);
        }
        return handle;
    }

    /** Whether the address is on the app's own site: the host of Constants.HOME_PAGE or one under it. */
    private static boolean isOwnSite(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        String own = Uri.parse(Constants.HOME_PAGE).getHost();
        // The leading dot stops a host that merely ends with the same letters, such as xsite for
        // site, from matching, while sub.site matches.
        return host != null && (host.equals(own) || host.endsWith("." + own));
    }

    @Override
    public void updateInputBox(String url) {
        // While the search panel is open the user's typed text is left untouched.
        if (searchVisible.get()) return;
        // The hint text is treated like an empty value so it never ends up as real input; in both
        // cases focus is cleared so the box stops editing.
        if (!TextUtils.isEmpty(url) && !url.equals(getContext().getResources().getString(R.string.main_omnibox_input_hint)) ) {
            inputBox.setText(url);
        }else {
            inputBox.setText(null);
        }
        inputBox.clearFocus();
    }

    @Override
    public void updateProgress(int process) {
        // A higher value animates from the current position; a lower one (a new load) animates
        // from 0 up to the new value, for example going from 80 to 20 replays 0 to 20, and an
        // equal value starts no animation.
        if (process > progressBar.getProgress()) {
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", process);
            animator.setDuration(shortAnimTime);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        } else if (process < progressBar.getProgress()) {
            ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", 0, process);
            animator.setDuration(shortAnimTime);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
        updateBookmarks();
        // Any value below 100 counts as loading: the overflow shows the stop icon and the bar
        // stays visible; 100 hides the bar and shows refresh.
        if (process < 100) {
            updateRefresh(true);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            updateRefresh(false);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void updateRefresh(boolean loading) {
        boolean state = loading;
        // On the configured home page, with the search panel closed, the overflow becomes the scan
        // button regardless of the loading state, and the method returns before the refresh icons
        // are set.
        if (!searchVisible.get() && currentAlbumController != null && currentAlbumController instanceof AlbumWebView) {
            String url = ((AlbumWebView) currentAlbumController).getUserUrl();
            if (!TextUtils.isEmpty(url) && url.equals(ClearDataPrefs.getHomePage(getContext()))) {
                scanVisible.set(true);
                omniboxOverflow.setImageDrawable(ThumbnailUtil.getDrawable(getContext(), R.drawable.ic_scan));
                return;
            }
        }
        // Every other page turns scanning off, so the overflow click falls back to refresh or
        // stop.
        scanVisible.set(false);
        if (state){
            omniboxOverflow.setImageDrawable(ThumbnailUtil.getDrawable(getContext(), R.drawable.cl_selector_dark));
        }else {
            omniboxOverflow.setImageDrawable(ThumbnailUtil.getDrawable(getContext(), R.drawable.refresh_selector));
        }
    }

    @Override
    public void updateAutoComplete() {
        updateQueryDataList();
    }

    /**
     * Reloads the whole history list from the record table and redraws the tags when the adapter
     * already exists.
     */
    private void updateQueryDataList(){
        searchHistoryDataList.clear();
        searchHistoryDataList.addAll(AppContext.getInstance().getRecordDao().queryAll());
        if (searchHistoryAdapter != null) searchHistoryAdapter.notifyDataChanged();
    }

    @Override
    public void updateBookmarks() {
        // Only web pages can be bookmarked; the sub menu's bookmark item reflects whether the
        // favourite table already holds the current URL.
        if (currentAlbumController != null && currentAlbumController instanceof  AlbumWebView){
            AlbumWebView currentAlbumWebView = (AlbumWebView) currentAlbumController;
            String url = currentAlbumWebView.getUrl();
            boolean isMarked = AppContext.getInstance().getFavouriteDao().isExist(url);
            subMenuViewModel.updateBookmarkMenu(isMarked);
        }
    }

    /**
     * Gives the main menu the new current album so its buttons' enabled states match that page.
     */
    private void updateMenu() {
        mainMenuViewModel.setAlbumController(currentAlbumController);
        mainMenuViewModel.updateClickAbility(currentAlbumController);
    }

    private void updateOmnibox() {
        updateOmnibox(false);
    }

    /**
     * Fills the address bar for the current album. For a web page it shows the title unless force
     * is set or the title is empty, in which case it shows the URL, preferring getUrl over
     * getOriginalUrl and clearing the box when both are null.
     */
    private void updateOmnibox(boolean force) {
        if (currentAlbumController == null) return;
        if (currentAlbumController instanceof  AlbumWebView){
            AlbumWebView albumWebView = (AlbumWebView) currentAlbumController;
            updateProgress(albumWebView.getProgress());
            updateBookmarks();
            if (force || TextUtils.isEmpty(albumWebView.getTitle())) {
                if (albumWebView.getUrl() != null || albumWebView.getOriginalUrl() != null) {
                    updateInputBox(albumWebView.getUrl() != null ? albumWebView.getUrl() : albumWebView.getOriginalUrl());
                    return;
                }
                updateInputBox(null);
            } else {
                updateInputBox(albumWebView.getTitle());
            }
        }else if (currentAlbumController instanceof  QuaraLioRelativeLayout){
            updateProgress(100);
            updateBookmarks();
            updateInputBox(null);
        }
    }

    private void updateInputBoxForUrl() {
        if (currentAlbumController == null) return;
        // The URL replaces the displayed title only when the box already has text, so an empty box
        // stays empty and shows the hint.
        if (currentAlbumController instanceof  AlbumWebView && !TextUtils.isEmpty(inputBox.getText().toString())){
            AlbumWebView albumWebView = (AlbumWebView) currentAlbumController;
            inputBox.setText(albumWebView.getUrl());
        }
    }

    /**
     * Returns the shown page only when it is a web album; home layout albums and the no-page state
     * both give null, so callers must check.
     */
    public WebView getCurrentWebView() {
        if (currentAlbumController == null) return null;
        if (currentAlbumController instanceof AlbumWebView) return (AlbumWebView) currentAlbumController;
        return null;
    }

    public WebView getWebView() {
        return getCurrentWebView();
    }

    /**
     * Marks the current web page so that its next load is recorded as a query; home layout albums
     * are never marked.
     */
    private void updateQueryFlag() {
        if (currentAlbumController == null) return;
        if (currentAlbumController instanceof  AlbumWebView)
            currentAlbumController.setQueryFlag(true);
    }

    /**
     * Only flag 258 opens a new album, always on the configured home page and shown right away;
     * any other value does nothing.
     */
    private synchronized void addAlbum(int flag) {
        if (flag == 258) {
            addAlbum("", ClearDataPrefs.getHomePage(getContext()), true, null);
        }
    }

    /**
     * Creates a web album and adds it to the list. It is inserted right after the current page
     * when opened from a window request (resultMsg set) on a web page, otherwise appended; show
     * decides whether it becomes current or loads in the background.
     */
    private synchronized void addAlbum(String title, String url, boolean show, Message resultMsg) {
        AlbumWebView albumWebView = new AlbumWebView(getContext());
        albumWebView.setBrowserController(this);
        albumWebView.setFlag(259);
        albumWebView.setAlbumCover(ThumbnailUtil.capture(albumWebView, dimen144dp, dimen192dp, false, Bitmap.Config.RGB_565));
        albumWebView.setAlbumTitle(title);
        ThumbnailUtil.initWebView(getContext(), albumWebView);
        View albumView = albumWebView.getAlbumView();

        // For example with albums [A, B] and A current at index 0, a window request inserts the
        // new page at index 1, giving [A, new, B].
        if (currentAlbumController != null && currentAlbumController instanceof  AlbumWebView && resultMsg != null){
            AlbumManager.insert(albumWebView, AlbumManager.indexOf(currentAlbumController) + 1);
        }else {
            AlbumManager.add(albumWebView);
        }
        // A background album loads its URL while deactivated and is left visible for when it is
        // shown later; the method returns without changing the current album.
        if (!show) {
            ThumbnailUtil.initWebView(getContext(), albumWebView);
            albumWebView.loadUrl(url);
            albumWebView.deactivate();
            albumView.setVisibility(View.VISIBLE);
            return;
        }
        showAlbum(albumWebView, false, true, false);
        // A non-empty URL is loaded directly; otherwise a pending window request gets this WebView
        // through its transport, and sendToTarget lets the requesting page start loading into it.
        if (url != null && !url.isEmpty()) {
            albumWebView.loadUrl(url);
        }else if (resultMsg != null) {
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(albumWebView);
            resultMsg.sendToTarget();
        }
    }

    /**
     * Closes the sub menu, tiny menu and search panel together so opening the address bar starts
     * with no overlays.
     */
    @Override
    public void closeMenu() {
        closeSubMenu(false);
        closeTinyMenu();
        closeSearchBox();
    }

    /**
     * Sets or clears one bit in unreadMessage: with messageType 0 and unreadMessage 0, sign true
     * gives 1 and sign false brings it back to 0; other bits are kept.
     */
    public void updateUnreadMessageData(int messageType, boolean sign) {
        int i = unreadMessage;
        if (sign){
            i |= (1<<messageType);
        }else {
            // ~取反
            i &= ~(1<<messageType);
        }
        unreadMessage = i;
        mainMenuViewModel.unreadMessage.set(unreadMessage);
        // The sub menu keeps its own per-type flag map, so both menus must be updated on every
        // change.
        subMenuViewModel.unreadMap.put(messageType, sign);
    }


    /**
     * Flips the stored user agent between the string values 0 and 1 and reloads the page so the
     * new agent takes effect; the call does nothing unless a web page is shown.
     */
    private void switchUserAgent() {
        if (currentAlbumController != null && currentAlbumController instanceof  AlbumWebView){
            AlbumWebView albumWebView = (AlbumWebView) currentAlbumController;
            SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(getContext());
            // A missing setting reads as 0, so only the exact string 1 counts as desktop mode.
            boolean isDesktop = mPref.getString(getContext().getString(R.string.sp_user_agent),"0").equals("1");
            SharedPreferences.Editor edit = mPref.edit();
            if (isDesktop) {
                edit.putString(getContext().getString(R.string.sp_user_agent), "0");
            } else {
                edit.putString(getContext().getString(R.string.sp_user_agent), "1");
            }
            edit.apply();
            albumWebView.applyUserAgent();
            albumWebView.reload();
        }
    }

    /**
     * Shows the stored user agent mode in the sub menu; called after every page switch so the menu
     * item matches the setting.
     */
    private void updateUserAgent(){
        if (currentAlbumController != null && currentAlbumController instanceof  AlbumWebView){
            SharedPreferences mPref = PreferenceManager.getDefaultSharedPreferences(getContext());
            boolean isDesktop = mPref.getString(getContext().getString(R.string.sp_user_agent),"0").equals("1");
            subMenuViewModel.updateShowModeMenu(isDesktop);
        }
    }

    /**
     * Redraws the history tags and keeps the edit controls consistent with them.
     */
    private void updateSearchBox() {
        searchHistoryAdapter.notifyDataChanged();
        boolean hashistory = searchHistoryAdapter.getCount() > 0;
        // Edit mode stays on only while history remains, so deleting the last tag also leaves edit
        // mode.
        if (searchEditVisible.get()) searchEditVisible.set(hashistory);
        // The edit button is hidden in edit mode and otherwise shown only when there is something
        // to edit.
        if (searchEditVisible.get()) getView().getBinding().searchEdit.setVisibility(View.INVISIBLE);
        else getView().getBinding().searchEdit.setVisibility(hashistory ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Shows the agreement dialog until the user agrees. The dialog cannot be cancelled; agreeing
     * stores accept_agreement, disagreeing finishes the activity, and the detail links expand the
     * dialog to show the terms or policy in embedded WebViews.
     */
    private void initAgreement(){
        if (acceptAgreement) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(getView().getActivity());
        builder.setCancelable(false);
        // The field starts as true here so the check box begins checked and the agree button
        // enabled; the toggle below flips both together.
        acceptAgreement = true;

        FrameLayout agreementLayout = (FrameLayout)getView().getActivity().getLayoutInflater().inflate(R.layout.dialog_agreement, null, false);
        agreeAgreement = (Button)agreementLayout.findViewById(R.id.btn_agree);
        agreeAgreement.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                mSharedPreferencesUtil.putBoolean("accept_agreement", true);
            }
        });
        Button disagreeAgreement = (Button)agreementLayout.findViewById(R.id.btn_no_agree_exit);
        disagreeAgreement.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getView().getActivity().finish();
            }
        });
        ImageView switchAgreeMentView = (ImageView)agreementLayout.findViewById(R.id.iv_switch_agreement);
        switchAgreeMentView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The toggle only changes this field and the button state; the preference is
                // written solely by the agree button.
                acceptAgreement = !acceptAgreement;
                ((ImageView)v).setImageResource(acceptAgreement ? R.drawable.ic_item_selected : R.drawable.ic_item_unselected);
                agreeAgreement.setEnabled(acceptAgreement);
            }
        });

        final FrameLayout rootLayout = (FrameLayout)agreementLayout.findViewById(R.id.root_layout);
        final LinearLayout userTermsLL = (LinearLayout)agreementLayout.findViewById(R.id.ll_user_terms_detail);
        final LinearLayout privatePolicyLL = (LinearLayout)agreementLayout.findViewById(R.id.ll_private_policy_detail);
        final WebView userTermsWV = (WebView)agreementLayout.findViewById(R.id.wv_user_terms_agreement);
        final WebView privatePolicyWV = (WebView)agreementLayout.findViewById(R.id.wv_private_policy_agreement);
        TextView userTerms = (TextView)agreementLayout.findViewById(R.id.tv_user_terms);
        userTerms.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                userTermsWV.loadUrl("https://browser.example/terms-of-use.html");
                userTermsLL.setVisibility(View.VISIBLE);
                privatePolicyLL.setVisibility(View.INVISIBLE);
                // Opening either detail panel switches the dialog to the taller detail height, and
                // each panel's OK button restores the normal height.
                agreementParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.agreement_detail_height);
                agreementDialog.getWindow().setAttributes(agreementParams);
            }
        });
        TextView privatePolicy = (TextView)agreementLayout.findViewById(R.id.tv_private_policy);
        privatePolicy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                privatePolicyWV.loadUrl("https://browser.example/privacy-policy.html");
                userTermsLL.setVisibility(View.INVISIBLE);
                privatePolicyLL.setVisibility(View.VISIBLE);
                agreementParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.agreement_detail_height);
                agreementDialog.getWindow().setAttributes(agreementParams);
            }
        });

        Button userTermsOK = (Button)agreementLayout.findViewById(R.id.btn_user_terms_ok);
        userTermsOK.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                userTermsLL.setVisibility(View.GONE);
                agreementParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.agreement_height);
                agreementDialog.getWindow().setAttributes(agreementParams);
            }
        });

        Button privatePolicyOK = (Button)agreementLayout.findViewById(R.id.btn_private_policy_ok);
        privatePolicyOK.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                privatePolicyLL.setVisibility(View.GONE);
                agreementParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.agreement_height);
                agreementDialog.getWindow().setAttributes(agreementParams);
            }
        });

        builder.setView(agreementLayout);
        agreementDialog = builder.create();
        // The attributes are read only after create, when the dialog window exists, and are kept
        // in the field so the click handlers can resize the dialog later.
        agreementParams = agreementDialog.getWindow().getAttributes();
        agreementParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.agreement_height);
        agreementDialog.getWindow().setAttributes(agreementParams);
        agreementDialog.show();
    }

    /**
     * Starts the QQ login only if the client package is installed; getPackageInfo throws when the
     * package is missing, which ends in the catch and a false result.
     */
    private boolean tryQqLogin() {
        try {
            getContext().getPackageManager().getPackageInfo("com.tencent.mobileqq", PackageManager.GET_ACTIVITIES);
            showLoadingDialog(R.string.rising_qq_client);
            LoginManager.qqLogin(getView().getActivity(), qqLoginListener);
            Log.e(TAG, "QQ client available");
            return true;
        } catch (Exception e) {
            Log.e(TAG, "QQ client unavailable");
            // Returning false lets shouldOverrideUrlLoading leave the login page to the WebView
            // when no client is available.
            return false;
        }
    }

    private boolean tryWechatLogin() {
        try {
            getContext().getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_PROVIDERS);
            showLoadingDialog(R.string.rising_wechat_client);
            LoginManager.wechatLogin(getView().getActivity(), weChatLoginListener);
            Log.e(TAG, "Wechat client available");
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Wechat client unavailable");
            return false;
        }
    }

    private void showLoadingDialog(@StringRes int stringRes) {
        loadingDialog = new LoadingDialog(getContext(), getContext().getResources().getString(stringRes));
        loadingDialog.show();
    }

    /**
     * Dismisses only a dialog that is still showing; the field is cleared afterwards so the next
     * login creates a new dialog.
     */
    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void loadUrlOrSearchKeyWord(String url) {
        loadUrlOrSearchKeyWord(url, false);
    }

    /**
     * Shared path for typed input, history taps and activity results: it closes search mode,
     * optionally marks the load as a query, loads the URL into the current album and hides the
     * keyboard.
     */
    private void loadUrlOrSearchKeyWord(final String url, final boolean addRecord) {
        searchVisible.set(false);
        searchEditVisible.set(false);
        ominboxBack.setVisibility(View.GONE);
        if (addRecord) updateQueryFlag();
        // updateAlbum decides how the text is loaded based on whether the current album is a web
        // page or a home layout.
        updateAlbum(url);
        hideSoftInput(inputBox);
    }

    /**
     * Back key handling in priority order: close the window grid, then the search panel, then the
     * sub menu; only when none is open does it close the tiny menu and go back in the page, or
     * exit on a double press when the page has no history.
     */
    private void onKeyBackAction() {
        if (multiWindowVisible.get()) {
            multiWindowVisible.set(false);
        } else if (searchVisible.get()) {
            ominboxBack.setVisibility(View.GONE);
            searchVisible.set(false);
            updateOmnibox();
            hideSoftInput(inputBox);
        } else if (isSubMenuOpened) {
            onSubMenuClick();
        } else {
            closeTinyMenu();
            WebView webView = getCurrentWebView();
            // Non-web albums give a null WebView here, so back on a home layout always leads to
            // the double-press exit.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                AppManager.exitByDoublePressed(getContext());
            }
        }
    }

    private boolean onKeyCodeBack(boolean force) {
        hideSoftInput(inputBox);
        if (currentAlbumController != null) {
            if (currentAlbumController instanceof AlbumWebView) {
                AlbumWebView albumWebView = (AlbumWebView) currentAlbumController;
                if (albumWebView.canGoBack()) {
                    albumWebView.goBack();
                    return true;
                }
            } else {
                if (!(currentAlbumController instanceof QuaraLioRelativeLayout)) return true;
                int flag = currentAlbumController.getFlag();
                if (flag != 256 && flag != 257) return true;
            }
            updateAlbum();
        }
        return true;
    }

    /**
     * Toggles the bookmark for the current web page: an existing URL is removed and a new one is
     * stored with the page title, then the bookmark icon and history list are refreshed.
     */
    @Override
    public void onAddBookmarkClick() {
        if (currentAlbumController == null || !(currentAlbumController instanceof AlbumWebView)) return;
        AlbumWebView currentAlbumWebView = (AlbumWebView) currentAlbumController;
        String title = currentAlbumWebView.getTitle();
        String url = currentAlbumWebView.getUrl();
        if (AppContext.getInstance().getFavouriteDao().isExist(url)) {
            AppContext.getInstance().getFavouriteDao().delete(url);
            ToastHelper2.show(getContext(), R.string.toast_delete_bookmark_successful);
        } else {
            Favourite record = new Favourite();
            record.title = title;
            record.url = url;
            AppContext.getInstance().getFavouriteDao().insert(record);
            ToastHelper2.show(getContext(), R.string.toast_add_bookmark_successful);

        }
        updateBookmarks();
        updateAutoComplete();
    }


    @Override
    public void onHomePageClick() {
        if (currentAlbumController == null || !(currentAlbumController instanceof AlbumWebView)) return;
        AlbumWebView currentAlbumWebview = (AlbumWebView) currentAlbumController;
        String userHomePage = ClearDataPrefs.getHomePage(getContext());
        // An empty stored home page falls back to a fixed default site address.
        if (TextUtils.isEmpty(userHomePage)) userHomePage = "https://browser.example";
        currentAlbumWebview.loadUrl(userHomePage);
    }

    @Override
    public void onHomePageSettingsClick() {
        Intent intent = new Intent(getContext(), HomeSettingsActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void onClearDataClick() {
        Intent intent = new Intent(getContext(), ClearDataActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void onShowBookmarkListClick() {
        Intent intent = new Intent(getContext(), FavouriteActivity.class);
        // Request code 101 is matched in onActivityResult, where the chosen bookmark's url extra
        // is loaded.
        getView().getActivity().startActivityForResult(intent, 101);
    }

    @Override
    public void onDownloadClick() {
        closeTinyMenu();
        Intent intent = new Intent().setClassName(getContext(), "info.syvara.einkbro.activity.QuaralioDownloadsActivity");
        getContext().startActivity(intent);
        // Opening the download list clears the unread download bit in both menus.
        updateUnreadMessageData(UNREAD_DOWNLOAD, false);
    }

    @Override
    public void onRefreshClick() {
        closeTinyMenu();
        WebView webView = getCurrentWebView();
        if (webView != null) webView.reload();
    }

    @Override
    public void onShareClick() {
        closeTinyMenu();
        WebView webView = getCurrentWebView();
        if (webView != null)
            FileOpener.share(webView.getTitle(), webView.getUrl());
    }

    @Override
    public void onGoForwardClick() {
        WebView webView = getCurrentWebView();
        if (webView != null && webView.canGoForward()) webView.goForward();
    }

    @Override
    public void onGoBackClick() {
        onKeyBackAction();
    }


    @Override
    public void onFullScreenClick() {
        updateFullScreenView(true);
    }

    @Override
    public void onMultiWindowClick() {
        // The grid's data is refreshed only when opening it, so it reflects albums added or
        // removed since it was last shown.
        if (!multiWindowVisible.get()) multiWindowAdapter.updateData(AlbumManager.getAll());
        multiWindowVisible.set(!multiWindowVisible.get());
    }

    @Override
    public void onUsrAgentClick() {
        switchUserAgent();
        updateUserAgent();
    }

    @Override
    public void onSwitchOrientationClick() {
        int orientation = getContext().getResources().getConfiguration().orientation;
        // Configuration orientation 1 is the portrait value, which switches to 0; any other
        // current value switches to 1, and the choice is stored for initUIMode.
        int newOrientation = orientation == 1 ? 0 : 1;
        DialogUtil.setScreenOrientation((Activity) getContext(), newOrientation);
        mSharedPreferencesUtil.putInt("screen_orientation", newOrientation);
    }

    private void updateFullScreenView(boolean full) {
        // Full screen hides the main menu and shows the assistant view, and the state is stored so
        // initUIMode restores it on the next start.
        dragFrameLayout.refresh();
        assistantVisible.set(full);
        mainMenuVisible.set(!full);
        mSharedPreferencesUtil.putBoolean("full_screen", full);
    }

    /**
     * Leaves full screen and fades the main menu back in from transparent to opaque over 300 ms.
     */
    public void onExitFullScreenClick() {
        closeTinyMenu();
        updateFullScreenView(false);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mainMenu, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.start();
    }

    public void onTinyMenuClick() {
        tinyMenuVisible.set(!tinyMenuVisible.get());
    }

    @Override
    public void onSubMenuClick() {
        TranslateUtil.translationY(subMenu, 300, isSubMenuOpened ? -subMenu.getHeight() + 1 : 0, !isSubMenuOpened ? -subMenu.getHeight() + 1 : 0);
        // The assignment flips isSubMenuOpened and passes the new value to the mask, so the mask
        // is shown exactly while the sub menu is open.
        maskVisible.set(isSubMenuOpened = !isSubMenuOpened);
    }

    public void onMaskClick() {
        closeSubMenu(true);
    }

    /**
     * Slides the sub menu back only if it is open, but always hides the mask so a stray mask is
     * cleared too.
     */
    private void closeSubMenu(boolean anim) {
        if (isSubMenuOpened) {
            TranslateUtil.translationY(subMenu, 300, -subMenu.getHeight(), 0);
            isSubMenuOpened = false;
        }
        maskVisible.set(false);
    }

    private void closeTinyMenu() {
        tinyMenuVisible.set(false);
    }

    private void closeSearchBox() {
        searchVisible.set(false);
    }

    public SubMenuViewModel getSubMenuModel() {
        return subMenuViewModel;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String url;
        //书签
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            // Results with code 101 carry a bookmark URL; any other code is tried as a barcode
            // scan and ignored when it holds no contents.
            url = data.getStringExtra("url");
        } else {
            //扫码
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A cancelled scan gives no contents and returns quietly, while an empty scan result
            // shows a toast instead of loading.
            if (result == null || result.getContents() == null) return;
            url = result.getContents();
            if (url.isEmpty()){
                ToastHelper2.show(getView().getActivity(), R.string.toast_input_empty);
                return;
            }
        }
        loadUrlOrSearchKeyWord(url);
    }


    /**
     * Focus is cleared before hiding so the edit text does not reopen the keyboard.
     */
    private void hideSoftInput(View v) {
        v.clearFocus();
        InputMethodManager mInputIme = (InputMethodManager) getView().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mInputIme.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void showSoftInput(View v) {
        v.requestFocus();
        final InputMethodManager mInputIme = (InputMethodManager) getView().getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up after focus changes until it is explicitly hidden,
        // which hideSoftInput does when search closes.
        mInputIme.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Starts a download requested by a page. Without storage permission it only requests it and
     * shows a retry message, so the user has to tap the link again after granting it.
     */
    @Override
    public void onDownloadStart(final String url, String contentDisposition, String mimeType) {
        if (!AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(getView().getActivity())
                    .requestCode(10)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            AndPermission.rationaleDialog(getContext(), rationale).show();
                        }
                    })
                    .send();
            ToastHelper.showMessage(getContext(), getContext().getResources().getString(R.string.unauthorized_please_retry_after_authorization));
            return;
        }
        // The file name is guessed from the URL, the content disposition and the MIME type before
        // the duplicate check in startDownloadFile.
        String fileName = FileNameUtil.guessFileName(url, contentDisposition, mimeType);
        startDownloadFile(url, fileName);
    }

    // 从URL或Content-Disposition中取出文件名
    private String getFileName(String url, String contentDisposition) {
        String urlFileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        if (contentDisposition != null && !contentDisposition.equals("")) {
            int index = contentDisposition.indexOf("filename=");
            if (index != -1) {
                index += 9;
                contentDisposition = contentDisposition.substring(index, contentDisposition.length()).replace("\"", "");
            }
        } else {
            contentDisposition = urlFileName;
        }
        return FileNameUtil.sanitize(contentDisposition);
    }

    /**
     * Queues the download, sets the unread download bit so both menus show the badge, and plays
     * the download animation.
     */
    void startDownloadFileAndAnimation(History history) {
        DownLoaderManger.getInstance().addTask(history.url, history.fileName);
        updateUnreadMessageData(UNREAD_DOWNLOAD, true);
        dragFrameLayout.startDownloadAnimation();
    }

    /**
     * Asks the user to confirm a new download, showing the file name and its size; nothing is
     * queued until the confirm button is pressed.
     */
    void showStartNewDownloadDialog(final History history) {
        long fileSize = history.fileSize;
        String sizeDiy;
        // A size of zero or less, which the HEAD request failure path produces, is shown as
        // unknown instead of a formatted size.
        if (fileSize <= 0) {
            sizeDiy = "未知";
        } else {
            sizeDiy = FileSizeFormatter.format(fileSize);
        }
        String msg = "文件名 : " + history.getDisplayName() + "\n"
                + "大 小 : " + sizeDiy;

        DialogUtil.createDialog(getContext(),
                "下载提示",
                msg,
                "确认下载",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startDownloadFileAndAnimation(history);
                    }
                },
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        ).show();
    }

    /**
     * Handles a URL that already has a download record: confirming removes the old record and
     * starts the same file again as a new task under the same name.
     */
    void showStartExistDownloadDialog(final History existHistory) {
        String msg = "文件名 : " + existHistory.getDisplayName() + " 的任务已经存在, "
                + "重新下载将会覆盖当前的文件, 确定重新下载?";

        DialogUtil.createDialog(getContext(),
                "下载确认",
                msg,
                "确认",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The record update and restart are posted to the main thread executor, so
                        // they run after this click handler returns.
                        MainThreadExecutor.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                // A status of 0 is changed to 2 and saved before the record is
                                // deleted; any other status is saved unchanged.
                                if (existHistory.status == 0) {
                                    existHistory.status = 2;
                                }
                                AppContext.getInstance().getHistoryDao().update(existHistory);
                                AppContext.getInstance().getHistoryDao().delete(existHistory);
                                // Only URL, file name, app name, icon and size are copied into the
                                // new record; status and other fields start from their defaults.
                                History history = new History();
                                history.url = existHistory.url;
                                history.fileName = existHistory.fileName;
                                history.appName = existHistory.appName;
                                history.appIcon = existHistory.appIcon;
                                history.fileSize = existHistory.fileSize;
                                startDownloadFileAndAnimation(history);
                            }
                        });

                        dialog.dismiss();
                    }
                },
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        ).show();
    }

    /**
     * A single completion dialog is reused so several finished downloads update one dialog instead
     * of stacking new ones.
     */
    private AlertDialog mShowCompleteDialog;

    public void showCompleteDownloadDialog(String fileName) {
        final String msg = "文件名 : " + fileName + " 已下载完毕!";
        // The dialog is created once with the first message; later calls only replace the message
        // text.
        if (mShowCompleteDialog == null) {
            mShowCompleteDialog = DialogUtil.createDialog(
                    getContext(),
                    "下载提示",
                    msg,
                    "查看",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onDownloadClick();
                            dialog.dismiss();
                        }
                    },
                    "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }
            );
        }
        mShowCompleteDialog.setMessage(msg);
        // A dialog already on screen just gets the new message, so only the latest finished file
        // is named.
        if (!mShowCompleteDialog.isShowing()) {
            mShowCompleteDialog.show();
        }
    }

    /**
     * Checks for an earlier download of the same URL, then sends a HEAD request to learn the size
     * before asking the user; both the success and failure callbacks continue in
     * startDownloadFile2.
     */
    void startDownloadFile(String url, String fileName) {
        History existHistory = AppContext.getInstance().getHistoryDao().queryByUrl(url);
        if (existHistory != null) {
            showStartExistDownloadDialog(existHistory);
            return;
        }

        final History history = new History();
        history.url = url;
        history.fileName = fileName;
        HttpClient.RequestBuilder builder = HttpClient.request();
        builder.url(url);
        // A HEAD request fetches only headers, so the size is known without downloading the body.
        builder.head();
        builder.execute(new DownloadCallback() {
            @Override
            public void onFailure(Call call, Exception e, int id) {
                // On failure the size is set to 0, which the confirmation dialog shows as unknown,
                // so the download can still proceed.
                history.fileSize = 0L;
                startDownloadFile2(history);
            }

            @Override
            public void onResponse(Long downloadedSizeLong, int id) {
                history.fileSize = downloadedSizeLong;
                startDownloadFile2(history);
            }
        });
    }

    void startDownloadFile2(final History history) {
        // Only an .apk whose URL carries a zxyx= parameter gets the extra app lookup; every other
        // file goes straight to the confirmation dialog.
        boolean isQuaralioApp = history.fileName.contains(".apk") && history.url.contains("zxyx=");
        if (!isQuaralioApp) {
            showStartNewDownloadDialog(history);
            return;
        }
        String zxyx = history.url;
        // Everything from zxyx= to the end of the URL becomes the query of the lookup request, for
        // example a URL ending in a.apk?x=1&zxyx=9 gives zxyx=9.
        zxyx = zxyx.substring(zxyx.indexOf("zxyx="));
        String quaralioUrl = "https://h.browser.example/zxapi.php?" + zxyx;
        HttpClient.RequestBuilder builder = HttpClient.request();
        builder.url(quaralioUrl);
        builder.get();
        // Whether the lookup succeeds or fails, the same confirmation dialog follows; success only
        // adds the app's icon and name to the record first.
        builder.execute(new JsonCallback<AppInfo>(new ResponseParser()) {
            @Override
            public void onFailure(Call call, Exception e, int id) {
                showStartNewDownloadDialog(history);
            }

            @Override
            public void onResponse(AppInfo appInfo, int id) {
                history.appIcon = appInfo.getIcon();
                history.appName = appInfo.getName();
                showStartNewDownloadDialog(history);
            }
        });
    }

    /**
     * Clears the shared album list when the screen is destroyed, so a new instance starts from the
     * pinAlbums cases with no albums.
     */
    @Override
    public void onDestroy() {
        AlbumManager.clear();
    }
}
