/*
 * Moves a view under the finger while keeping it inside its owner's usable area, then on release
 * stores the final position in the owner and hands control back to it. The raw screen offset from
 * touch-down is added to the view's X/Y at touch-down, so the view follows the finger even though
 * it moves beneath it. Each gesture must begin with ACTION_DOWN, which resets the per-gesture
 * fields that move and release read.
 */
package app.embed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import kotlin.ranges.RangesKt;

import app.browser.Bounds;
import app.browser.FullscreenControls;
import app.util2.AppUtils2;

/**
 * Drag handler for the float ball (kind 0) or the full screen controls' floating toggle (kind 1).
 * Each constructor fixes the kind. A drag starts only
 * after the touch slop, and a touch that never became a drag
 * counts as a click.
 */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates at touch-down; unlike view-local coordinates they stay valid while
     * the view itself moves.
     */
    public float downX;
    public float downY;
    /**
     * The view's X/Y at touch-down; the new position is this plus the raw finger offset.
     */
    public float startX;
    public float startY;
    /**
     * Set once the finger leaves the slop area in the current gesture; on release it decides
     * between drag and click.
     */
    public boolean dragging;
    public final int kind;
    public final Object owner;
    /**
     * In pixels, scaled for screen density by ViewConfiguration.
     */
    public final int touchSlop;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                q5.Intrinsics.f("view", view);
                q5.Intrinsics.f("event", event);
                // Masked values handled below are 0 down, 1 up, 2 move and 3 cancel; in this
                // branch any other action, such as a second pointer, is consumed without effect.
                int actionMasked = event.getActionMasked();
                FloatMenu floatMenu = (FloatMenu) this.owner;
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            float dx = event.getRawX() - this.downX;
                            float dy = event.getRawY() - this.downY;
                            // Start dragging once the finger moved beyond the touch slop
                            if (!this.dragging) {
                                float slop = this.touchSlop;
                                if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                                    this.dragging = true;
                                }
                            }
                            if (this.dragging) {
                                // On every move lastStamp is pushed 350 ms past now, so it stays
                                // ahead of the clock for the whole drag.
                                floatMenu.lastStamp = SystemClock.uptimeMillis() + 350;
                                float x = this.startX + dx;
                                int width = view.getWidth();
                                // Index 0 and 2 serve as left and right edges, 1 and 3 as top and
                                // bottom. Math.max keeps the upper limit from dropping below the
                                // lower one when the view is wider than the area, which coerceIn
                                // would reject with an exception. Example: left 16, right 1064,
                                // width 120 and x 1000 give an upper limit of 944, so the view
                                // stops at 944.
                                float[] boundsX = floatMenu.usableBounds(floatMenu.menuInsets);
                                float minX = boundsX[0];
                                view.setX(RangesKt.coerceIn(x, minX, Math.max(minX, boundsX[2] - width)));
                                float y = this.startY + dy;
                                int height = view.getHeight();
                                float[] boundsY = floatMenu.usableBounds(floatMenu.menuInsets);
                                float minY = boundsY[1];
                                view.setY(RangesKt.coerceIn(y, minY, Math.max(minY, boundsY[3] - height)));
                                view.requestLayout();
                            }
                            return true;
                        }
                        if (actionMasked != 3) {
                            return true;
                        }
                    }
                    // Finger lifted or gesture cancelled: remember the position
                    floatMenu.savedX = view.getX();
                    floatMenu.savedY = view.getY();
                    // A cancel never clicks; only an ACTION_UP that never crossed the slop counts
                    // as a tap, routed through performClick so click listeners and accessibility
                    // events fire.
                    if (!this.dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                    this.dragging = false;
                    floatMenu.onBallReleased();
                } else {
                    this.downX = event.getRawX();
                    this.downY = event.getRawY();
                    this.startX = view.getX();
                    this.startY = view.getY();
                    this.dragging = false;
                    // Slightly translucent while held.
                    view.setAlpha(0.92f);
                    // Cancels any pending hideRunnable so it cannot fire while the finger is down.
                    floatMenu.handler.removeCallbacks(floatMenu.hideRunnable);
                }
                return true;
            }
            default: {
                q5.Intrinsics.f("view", view);
                q5.Intrinsics.f("event", event);
                int actionMasked = event.getActionMasked();
                // Stays 0 unless a move reads the container size; actions other than down, up,
                // move and cancel reach the return below with it still 0 and report false, leaving
                // the event unconsumed.
                int containerHeight = 0;
                FullscreenControls controls = (FullscreenControls) this.owner;
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            float dx = event.getRawX() - this.downX;
                            float dy = event.getRawY() - this.downY;
                            // Start dragging once the finger moved beyond the touch slop
                            if (!this.dragging) {
                                float slop = this.touchSlop;
                                if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                                    this.dragging = true;
                                    // The controls close when a drag starts, not on touch-down, so
                                    // a plain tap leaves them to the click handler.
                                    controls.hideControls();
                                }
                            }
                            if (this.dragging) {
                                controls.timestamp = SystemClock.uptimeMillis() + 350;
                                float x = this.startX + dx;
                                float y = this.startY + dy;
                                int width = view.getWidth();
                                int height = view.getHeight();
                                View container = controls.overlayLayout;
                                // A missing overlay gives a 0 by 0 container for the bounds
                                // computation.
                                int containerWidth = container != null ? container.getWidth() : 0;
                                if (container != null) {
                                    containerHeight = container.getHeight();
                                }
                                // Bounds come from the container size, the safe insets and a 12 dp
                                // margin; calculateCenteredPosition then derives the view's X and
                                // Y from those edges and the view's size.
                                Bounds bounds = AppUtils2.computeCornerRadii(containerWidth, containerHeight, controls.safeInsets, controls.dp(12));
                                float clampedX = AppUtils2.calculateCenteredPosition(x, bounds.left, bounds.right, width);
                                float clampedY = AppUtils2.calculateCenteredPosition(y, bounds.top, bounds.bottom, height);
                                view.setX(clampedX);
                                view.setY(clampedY);
                                view.requestLayout();
                            }
                            return true;
                        }
                        if (actionMasked != 3) {
                            return containerHeight != 0;
                        }
                    }
                    // Finger lifted or gesture cancelled: remember the position
                    controls.savedX = view.getX();
                    controls.savedY = view.getY();
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        // Lets ancestors intercept touches again, undoing the request made at
                        // touch-down.
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    if (this.dragging) {
                        // Releasing a real drag refreshes the timestamp once more.
                        controls.timestamp = SystemClock.uptimeMillis() + 350;
                    }
                    if (!this.dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                    // Released: the toggle is placed inside the safe area and fades again later.
                    controls.updateToggleButtonPosition();
                    controls.scheduleAutoHide();
                    this.dragging = false;
                } else {
                    this.downX = event.getRawX();
                    this.downY = event.getRawY();
                    this.startX = view.getX();
                    this.startY = view.getY();
                    this.dragging = false;
                    view.setAlpha(0.92f);
                    controls.handler.removeCallbacks(controls.hideRunnable);
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        // Keeps ancestors, such as a scrolling parent, from taking over the
                        // gesture while the toggle is dragged.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
        }
    }

    /**
     * Selects the FullscreenControls branch of onTouch; the slop comes from the controls'
     * activity.
     */
    public DragTouchListener(FullscreenControls fullscreenControls) {
        this.kind = 1;
        this.owner = fullscreenControls;
        this.touchSlop = ViewConfiguration.get(fullscreenControls.activity).getScaledTouchSlop();
    }

    /**
     * Selects the FloatMenu branch of onTouch; the slop comes from the menu's activity.
     */
    public DragTouchListener(FloatMenu floatMenu) {
        this.kind = 0;
        this.owner = floatMenu;
        this.touchSlop = ViewConfiguration.get(floatMenu.activity).getScaledTouchSlop();
    }
}
