/*
 * Hosts the search popup as a lazily created Compose view that is added, still invisible, to the
 * parent of the browser container. Showing takes two steps: show binds the action-mode menu model
 * and sets its visible flag, then attachAndShow posts a PopupPositionTask carrying the current
 * requestId and WebView. positionPopup and revealIfCurrent act only while isCurrentRequest holds,
 * and hide bumps requestId, cancels the job and hides the view, so checks made with an older id
 * fail.
 */
package app.browser;

import app.ui.ComposeContentLambda;
import G0.q0_2;
import app.browser.callbacks.BrowserWebView;
import app.download.NightModeHelper;
import app.reader.ApiKeyValidator;
import app.reader.EmptyViewModel;
import app.reader.PlaybackViewModel;
import app.reader.SearchViewModel;
import app.reader.TextSelectionViewModel;
import app.reader.TtsViewModel;
import app.reader.BookmarkViewModel;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui2.BrowserState;
import app.reader.ui2.MenuToggle;
import app.storage.AppDatabase;
import app.util2.AppUtils2;
import aiprovider.serializers.AppSettings2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 搜索弹窗的 Compose 宿主：按需创建视图、定位并控制显示与隐藏。
 * requestId 用于丢弃过期的显示请求。
 */
public final class SearchPopupHost {
    public final FragmentActivity activity;
    public final AppSettings2 config;
    public final BrowserState state;
    public final TextSelectionViewModel actionModeMenuViewModel;
    public final ApiKeyValidator translationViewModel;
    public final EmptyViewModel splitSearchViewModel;
    public final TtsViewModel remoteConnViewModel;
    public final SearchViewModel externalSearchViewModel;
    public final MenuToggle tabViewModel;
    public final BrowserActionHandler popupViewModel;
    public final CoroutineScope coroutineScope;
    public final BrowserActionHandler menuViewModel;

    /** 当前的 Compose 宿主视图，首次显示时创建。 */
    public q0_2 composeView;
    /**
     * hide increments this, so any check against a value captured earlier fails isCurrentRequest.
     */
    public long requestId = 0L;
    public Job job;
    /**
     * The WebView the current request belongs to; hide clears it, and positionPopup returns early
     * while it is null.
     */
    public BrowserWebView currentWebView;
    public final Set<View> attachedViews = Collections.newSetFromMap(new WeakHashMap<>());

    public final kotlin.Lazy<kotlinx.serialization.json.Json> popupLazy;

    public SearchPopupHost(FragmentActivity activity, AppSettings2 config,
                           BrowserState state,
                           TextSelectionViewModel actionModeMenuViewModel,
                           ApiKeyValidator translationViewModel,
                           PlaybackViewModel ttsViewModel,
                           EmptyViewModel splitSearchViewModel,
                           TtsViewModel remoteConnViewModel,
                           SearchViewModel externalSearchViewModel,
                           AppDatabase bookmarkManager,
                           MenuToggle tabViewModel,
                           BrowserActionHandler popupViewModel,
                           CoroutineScope coroutineScope,
                           BrowserActionHandler navigationHandler,
                           BookmarkViewModel bookmarkState,
                           BrowserActionHandler contextMenuHandler,
                           BrowserActionHandler menuViewModel) {
        this.activity = activity;
        this.config = config;
        this.state = state;
        this.actionModeMenuViewModel = actionModeMenuViewModel;
        this.translationViewModel = translationViewModel;
        this.splitSearchViewModel = splitSearchViewModel;
        this.remoteConnViewModel = remoteConnViewModel;
        this.externalSearchViewModel = externalSearchViewModel;
        this.tabViewModel = tabViewModel;
        this.popupViewModel = popupViewModel;
        this.coroutineScope = coroutineScope;
        this.menuViewModel = menuViewModel;
        popupLazy = kotlin.LazyKt.lazy(() -> kotlinx.serialization.json.Json.Default);
    }

    /** The settings, as ActionSendJob names them. */
    public final AppSettings2 getSettings() {
        return config;
    }

    /** 显示弹窗：首次调用时创建隐藏的宿主视图并加入根布局，然后置为可见状态。 */
    public static final void show(SearchPopupHost host, ApiKeyValidator viewModel) {
        FragmentActivity activity = host.activity;
        TextSelectionViewModel menuViewModel = host.actionModeMenuViewModel;
        // The menu model is bound on every call, even when the view already exists.
        menuViewModel.bind(activity, viewModel);
        if (host.composeView == null) {
            q0_2 dialog = new q0_2(activity);
            // A generated id gives the view a unique identity inside the page frame.
            dialog.setId(View.generateViewId());
            ComposeContentLambda content = new ComposeContentLambda(host, 11, dialog);
            dialog.setContent(new c0.b_2(838356066, content, true));
            host.composeView = dialog;
            dialog.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            View hostView = host.composeView;
            if (hostView != null) {
                // The view starts invisible so it is not seen before it has a size and position;
                // revealIfCurrent makes it visible later.
                hostView.setVisibility(View.INVISIBLE);
            }
            // The view goes into the parent of the browser container, which must be a ViewGroup
            // for this cast to succeed; this parent is the frame positionPopup measures against.
            ViewGroup layout = (ViewGroup) host.state.getContainer().getParent();
            q0_2 added = host.composeView;
            layout.addView(added);
        }
        Boolean visible = Boolean.TRUE;
        kotlinx.coroutines.flow.MutableStateFlow visibleState = menuViewModel._visible;
        // The visible flag becomes true here while the view is still invisible, so isShowing
        // already reports true.
        visibleState.setValue(visible);
    }

    /**
     * Shows the popup for the current request, then places and reveals it once its view has been
     * laid out (PopupPositionTask).
     */
    public final void attachAndShow(ApiKeyValidator viewModel) {
        show(this, viewModel);
        // The posted task captures requestId and currentWebView as they are now, so a hide before
        // it runs makes its request stale.
        composeView.post(new PopupPositionTask(this, requestId, currentWebView, composeView));
    }

    /** 布局完成后，若请求仍有效则定位并显示弹窗。 */
    public static final void revealIfCurrent(SearchPopupHost host, long req, BrowserWebView webView,
                                             q0_2 dialog) {
        // All three must hold: the dialog is still the host's view, the visible flag is set, and
        // the captured request and WebView are still current.
        if (dialog == host.composeView
                && ((Boolean) host.actionModeMenuViewModel.visible.getValue()).booleanValue()
                && host.isCurrentRequest(req, webView)) {
            host.positionPopup(dialog);
            // Until sizes are known, positionPopup only posts a retry, and that retry reveals it.
            ViewParent parent = dialog.getParent();
            // A parent that is not a View counts as sized; a View parent needs a non-zero width
            // and height.
            if (dialog.getWidth() != 0 && dialog.getHeight() != 0
                    && (!(parent instanceof View)
                    || (((View) parent).getWidth() != 0 && ((View) parent).getHeight() != 0))) {
                dialog.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏弹窗并使未完成的请求失效。
     * keepActionMode 为 false 时同时清除 actionMode。
     */
    public final void hide(boolean keepActionMode) {
        // Bumping the id first makes every request captured before this call stale for
        // isCurrentRequest.
        requestId++;
        Job currentJob = job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        job = null;
        currentWebView = null;
        View hostView = composeView;
        if (hostView != null) {
            hostView.setVisibility(View.INVISIBLE);
        }
        if (keepActionMode) {
            actionModeMenuViewModel.clearSelection();
            return;
        }
        actionModeMenuViewModel.actionMode = null;
        actionModeMenuViewModel.clearSelection();
    }

    /** 有 actionMode、处于可见状态、有进行中的任务或宿主视图正在显示时返回 true。 */
    public final boolean isShowing() {
        // A running job or a set visible flag counts as showing even while the view is invisible;
        // a null view counts as not shown.
        if (actionModeMenuViewModel.actionMode != null
                || ((Boolean) actionModeMenuViewModel.visible.getValue()).booleanValue() || job != null) {
            return true;
        }
        return composeView != null && composeView.isShown();
    }

    public final boolean isCurrentRequest(long req, BrowserWebView webView) {
        // The activity must be neither finishing nor destroyed, and the WebView must be attached,
        // not destroyed and still the state's current one, so replacing the state's WebView also
        // makes the request stale.
        return requestId == req
                && currentWebView == webView
                && !activity.isFinishing()
                && !activity.isDestroyed()
                && webView.isAttachedToWindow()
                && !webView.destroyed
                && state.getWebView() == webView;
    }

    /**
     * 在父容器内定位弹窗，避开占据一侧的弹出面板。
     * 尺寸尚未确定时延后到下一帧重试。
     */
    public final void positionPopup(q0_2 dialog) {
        if (currentWebView == null
                || !((Boolean) actionModeMenuViewModel.visible.getValue()).booleanValue()
                || !isCurrentRequest(requestId, currentWebView)) {
            return;
        }
        ViewParent viewParent = dialog.getParent();
        View parent = viewParent instanceof View ? (View) viewParent : null;
        if (parent == null) {
            return;
        }
        // Any zero size re-posts the task with the current id and WebView and returns without
        // moving the view.
        if (dialog.getWidth() == 0 || dialog.getHeight() == 0 || parent.getWidth() == 0 || parent.getHeight() == 0) {
            dialog.post(new PopupPositionTask(this, requestId, currentWebView, dialog));
            return;
        }
        float margin = NightModeHelper.systemDpToPx(12);
        float minX = 0.0f;
        float minY = 0.0f;
        float maxX = parent.getWidth();
        float maxY = parent.getHeight();
        View bodyFrame = (FrameLayout) activity.findViewById(com.quaralio.R.id.popup_frame);
        // A visible, non-empty popup_frame counts as an occluder when it spans at least 60% of the
        // parent's width (horizontal) or height (vertical); only the first matching case trims one
        // bound. Example: a 1080x1920 parent and a 1080x800 frame with top 1120 make a horizontal
        // occluder in the lower half, so maxY becomes 1120.
        if (bodyFrame.getVisibility() == View.VISIBLE && bodyFrame.getWidth() > 0 && bodyFrame.getHeight() > 0) {
            boolean horizontalOccluder = ((float) bodyFrame.getWidth()) >= ((float) parent.getWidth()) * 0.6f;
            boolean verticalOccluder = ((float) bodyFrame.getHeight()) >= ((float) parent.getHeight()) * 0.6f;
            if (horizontalOccluder && bodyFrame.getTop() >= parent.getHeight() / 2) {
                maxY = bodyFrame.getTop();
            } else if (horizontalOccluder && bodyFrame.getBottom() <= parent.getHeight() / 2) {
                minY = bodyFrame.getBottom();
            } else if (verticalOccluder && bodyFrame.getLeft() <= parent.getWidth() / 2) {
                minX = bodyFrame.getRight();
            } else if (verticalOccluder && bodyFrame.getRight() >= parent.getWidth() / 2) {
                maxX = bodyFrame.getLeft();
            }
        }
        float minXLimit = minX + margin;
        float maxXLimit = maxX - dialog.getWidth() - margin;
        // x centres the dialog in the free width and is clamped inside the margins; if the free
        // width is too narrow for dialog plus margins, the centred x is used, raised to 0 when
        // negative. Example with margin 36: free 0..1080 and width 400 give x = 340, inside
        // 36..644.
        float x = minX + ((maxX - minX - dialog.getWidth()) / 2.0f);
        dialog.setX(maxXLimit >= minXLimit ? AppUtils2.coerceInFloat(x, minXLimit, maxXLimit) : x < 0.0f ? 0.0f : x);

        float minYLimit = minY + margin;
        // Continuing the example with height 200: maxYLimit = 1120 - 200 - 36 = 884, which is at
        // least 36, so y = 884; a dialog too tall for the free height goes to minY plus the
        // margin.
        float maxYLimit = maxY - dialog.getHeight() - margin;
        // 优先贴近可用区域底部
        dialog.setY(maxYLimit >= minYLimit ? maxYLimit : minYLimit);
    }
}
