/*
 * Polls on the controller's handler until the fullscreen menu can open, then opens it with a
 * fade-and-scale animation. Each run first checks that it is still the controller's pendingHide
 * and that the overlay layout is unchanged, so a superseded or detached poll stops silently. Room
 * is judged from the root window insets and from getSafeBounds; the insets are also pushed through
 * onApplyInsets. On success, pendingHide is cleared, the menu panel is built and positioned, and
 * the queued auto-hide callback is removed.
 */
package app.browser;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.browser.callbacks.ActionRunnable;
import app.result.ResultKt;

/**
 * Shows the fullscreen menu once the keyboard is closed and there is enough room;
 * keeps polling for up to 2.5 seconds before giving up with a message.
 */
public final class FullscreenCheckRunnable implements java.lang.Runnable {

    public final FullscreenControls controller;

    public final FrameLayout layout;

    public final long startedAt;

    public FullscreenCheckRunnable(final FullscreenControls controller, final FrameLayout layout, final long startedAt) {
        this.controller = controller;
        this.layout = layout;
        this.startedAt = startedAt;
    }

    @Override
    public final  void run() {
        final  FullscreenControls p = controller;
        // If a newer check or a replaced overlay has made this instance stale, it neither reposts
        // itself nor shows anything.
        if (p.pendingHide == this && p.overlayLayout == layout) {
            final WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(layout);
            if (insets != null) p.onApplyInsets(insets);
            // When insets are missing, the keyboard counts as not hidden, so the poll keeps
            // retrying.
            final  boolean keyboardHidden = insets != null && !insets.isVisible(WindowInsetsCompat.Type.ime())
                    && insets.getInsets(WindowInsetsCompat.Type.ime()).bottom == 0;
            final  Bounds bounds = p.getSafeBounds();
            // Requires at least 88 dp of vertical safe space; a negative height is clamped to 0
            // before the comparison.
            final boolean enoughRoom = Math.max(0.0f, bounds.bottom - bounds.top) >= p.dp(88);
            final  Handler handler = p.handler;
            if (keyboardHidden && enoughRoom) {
                p.pendingHide = null;
                // pendingHide is already cleared here, so a suppressed toggle or a missing overlay
                // ends the poll without showing the menu.
                if (!p.suppressed && p.overlayLayout != null) {
                    p.createMenuPanel();
                    p.menuShown = true;
                    p.updateMenuPosition();
                    p.updateToggleVisibility();
                    final  View scrimView = p.scrimView;
                    if (scrimView != null) {
                        scrimView.animate().cancel();
                        scrimView.setVisibility(View.VISIBLE);
                        scrimView.animate().alpha(1.0f).setDuration(180L).start();
                    }
                    final  View menuPanel = p.menuPanel;
                    if (menuPanel != null) {
                        menuPanel.animate().cancel();
                        menuPanel.setVisibility(View.VISIBLE);
                        menuPanel.setAlpha(0.0f);
                        menuPanel.setScaleX(0.98f);
                        menuPanel.setScaleY(0.98f);
                        menuPanel.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(180L).start();
                        // The posted ActionRunnable runs after the panel's visibility change has
                        // been queued on its message loop.
                        menuPanel.post(new ActionRunnable(23, menuPanel));
                    }
                    handler.removeCallbacks(p.hideRunnable);
                }
            } else {
                long elapsed = SystemClock.uptimeMillis() - startedAt;
                if (elapsed < 2500L) {
                    // Retries every 32 ms; with the 2500 ms limit, that is about 78 attempts.
                    handler.postDelayed(this, 32L);
                } else {
                    p.pendingHide = null;
                    // Giving up re-arms auto-hide and shows a toast: the first message when the
                    // locale language is "zh", the English one otherwise.
                    p.scheduleAutoHide();
                    ResultKt.showToast(p.activity, "zh".equals(p.getLocale().getLanguage()) ? "\u53ef\u7528\u7a7a\u95f4\u4e0d\u8db3\uff0c\u8bf7\u6536\u8d77\u952e\u76d8\u6216\u8c03\u6574\u7a97\u53e3\u5927\u5c0f" : "Not enough room for fullscreen controls. Close the keyboard or resize the window.");
                }
            }
        }
    }
}
