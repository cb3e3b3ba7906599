/*
 * Dispatches one view click to the handler picked by the kind fixed at construction. target and
 * argument are cast to the types that kind expects, so a listener built with a mismatched pair
 * throws ClassCastException on its first click. Kinds 4 and 6 follow one pattern: drop clicks
 * before a stored uptime stamp, give haptic feedback, then hide what is shown, or else go on only
 * when the target's own flags allow it. A kind not listed here matches no case, and the click does
 * nothing.
 */
package app.reader.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.FrameLayout;
import android.view.HapticFeedbackConstants;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.browser.FullscreenCheckRunnable;
import app.browser.FullscreenControls;
import app.download.ClickActionLambda;
import app.download.NightModeHelper;
import lang.Checks;
import kotlin.NoWhenBranchMatchedException;
import app.embed.ControlsPage;
import app.embed.FloatMenu;

/**
 * A click listener that R8 merged from several: kind 0 (a button of the address bar field's own toolbar),
 * kinds 1 and 2 (a dialog's action), 4 (the
 * player float menu's ball) and 6 (the full screen controls' floating toggle) here. The other kinds wait in
 * pending/app/reader/ui/ActionClickListener.2.java.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // ButtonView ordinal 0 cuts, 1 copies, 2 pastes and 3 selects everything. Any other
            // ordinal throws NoWhenBranchMatchedException before the toolbar is dismissed.
            case 0:
                SelectionEditText selectionEditText = (SelectionEditText) this.target;
                Checks.checkNotNull("this$0", selectionEditText);
                ButtonView buttonView = (ButtonView) this.argument;
                int ordinal = buttonView.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            selectionEditText.selectAll();
                            // For select all, dismissToolbar below runs first. The posted
                            // SelectionRunnable kind 0 runs on a later pass of the view's message
                            // queue and reopens the toolbar in Selection mode, so the user ends
                            // with the whole text selected and the toolbar showing.
                            selectionEditText.post(new SelectionRunnable(selectionEditText, 0));
                        } else {
                            selectionEditText.onTextContextMenuItem(android.R.id.paste);
                        }
                    } else {
                        selectionEditText.onTextContextMenuItem(android.R.id.copy);
                    }
                } else {
                    selectionEditText.onTextContextMenuItem(android.R.id.cut);
                }
                selectionEditText.dismissToolbar();
                return;
            // Kinds 1 and 2 run the same steps: b_2.a is cleared, the dialog is dismissed, and
            // only then is the action's create() run.
            case 1:
                Dialog dialog = (Dialog) this.target;
                ClickActionLambda clickActionLambda = (ClickActionLambda) this.argument;
                b_2.a = null;
                dialog.dismiss();
                clickActionLambda.create();
                return;
            case 2:
                Dialog dialog2 = (Dialog) this.target;
                ClickActionLambda clickActionLambda2 = (ClickActionLambda) this.argument;
                b_2.a = null;
                dialog2.dismiss();
                clickActionLambda2.create();
                return;
            case 4:
                FloatMenu floatMenu = (FloatMenu) this.target;
                FrameLayout frameLayout = (FrameLayout) this.argument;
                // lastStamp is an uptime before which clicks are ignored. With lastStamp 5000, a
                // click at uptime 4990 returns here with no feedback.
                if (SystemClock.uptimeMillis() < floatMenu.lastStamp) {
                    return;
                }
                frameLayout.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (floatMenu.menuShown) {
                    floatMenu.hideMenu();
                    return;
                }
                // A collapsed menu, or one without a container, is not opened, though the click
                // already got haptic feedback above.
                if (floatMenu.collapsed || floatMenu.container == null) {
                    return;
                }
                ControlsPage controlsPage = ControlsPage.MAIN;
                // page is reset to MAIN and menuShown set before buildMenu, so any click after
                // this takes the hideMenu branch above.
                floatMenu.page = controlsPage;
                floatMenu.menuShown = true;
                floatMenu.buildMenu();
                View view = floatMenu.ball;
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                Handler handler = floatMenu.handler;
                Runnable runnable = floatMenu.hideRunnable;
                // Removing hideRunnable keeps an earlier scheduled run of it from firing just
                // after the menu opens.
                handler.removeCallbacks(runnable);
                View view2 = floatMenu.scrim;
                if (view2 != null) {
                    // Cancelling first stops any running scrim animation, so the 180 ms fade to
                    // full alpha starts from the current value.
                    view2.animate().cancel();
                    view2.setVisibility(View.VISIBLE);
                    view2.animate().alpha(1.0f).setDuration(180L).start();
                }
                View view3 = floatMenu.menuPanel;
                if (view3 != null) {
                    // The panel starts transparent at 98% scale and grows to full size and alpha
                    // over the same 180 ms as the scrim.
                    view3.setAlpha(0.0f);
                    view3.setScaleX(0.98f);
                    view3.setScaleY(0.98f);
                    view3.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(180L).start();
                    return;
                }
                return;
            case 6:
                FullscreenControls fullscreenControls = (FullscreenControls) this.target;
                Checks.checkNotNull("this$0", fullscreenControls);
                FrameLayout frameLayout2 = (FrameLayout) this.argument;
                // Same stamp rule as kind 4, using the controls' timestamp.
                if (SystemClock.uptimeMillis() < fullscreenControls.timestamp) {
                    return;
                }
                frameLayout2.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                if (fullscreenControls.menuShown) {
                    fullscreenControls.hideControls();
                    return;
                }
                FrameLayout frameLayout3 = fullscreenControls.overlayLayout;
                // Opening needs an overlay, no suppression and no pendingHide. While a
                // FullscreenCheckRunnable is pending, further clicks do nothing here.
                if (frameLayout3 != null && !fullscreenControls.suppressed && !fullscreenControls.menuShown && fullscreenControls.pendingHide == null) {
                    Handler handler2 = fullscreenControls.handler;
                    handler2.removeCallbacks(fullscreenControls.hideRunnable);
                    Activity activity = fullscreenControls.activity;
                    // Focus is cleared and the keyboard hidden twice, once through NightModeHelper
                    // and once through the overlay's insets controller, before the runnable is
                    // posted.
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        currentFocus.clearFocus();
                    }
                    NightModeHelper.hideKeyboard(activity);
                    WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(frameLayout3);
                    if (windowInsetsController != null) {
                        windowInsetsController.hide(WindowInsetsCompat.Type.ime());
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // The runnable gets the overlay and the current uptime, and it is stored in
                    // pendingHide before being posted, so the gate above stays closed from this
                    // click on.
                    FullscreenCheckRunnable fullscreenCheckRunnable = new FullscreenCheckRunnable(fullscreenControls, frameLayout3, uptimeMillis);
                    fullscreenControls.pendingHide = fullscreenCheckRunnable;
                    handler2.post(fullscreenCheckRunnable);
                    return;
                }
                return;
        }
    }
}
