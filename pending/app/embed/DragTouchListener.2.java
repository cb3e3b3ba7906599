package app.embed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import app.browser.Bounds;
import app.browser.FullscreenControls;
import app.util2.AppUtils2;

/**
 * The rest of DragTouchListener (src/main/java/app/embed/DragTouchListener.java holds kind 0, the
 * float ball's): the fullscreen panel's kind, which waits on FullscreenControls, Bounds and
 * AppUtils2.computeBounds/clampSpan. Not compiled.
 */
public final class DragTouchListener {
    public DragTouchListener(FullscreenControls fullscreenControls) {
        this.kind = 1;
        this.owner = fullscreenControls;
        this.touchSlop = ViewConfiguration.get(fullscreenControls.activity).getScaledTouchSlop();
    }

    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            default: {
                q5.Intrinsics.f("view", view);
                q5.Intrinsics.f("event", event);
                int actionMasked = event.getActionMasked();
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
                                    // The controls are hidden once, when the drag first passes the
                                    // slop.
                                    controls.hideControls();
                                }
                            }
                            if (this.dragging) {
                                controls.dragCooldownUntil = SystemClock.uptimeMillis() + 350;
                                float x = this.startX + dx;
                                float y = this.startY + dy;
                                int width = view.getWidth();
                                int height = view.getHeight();
                                View container = controls.container;
                                // With no container, both sizes stay 0, and the bounds are
                                // computed from a zero-sized area.
                                int containerWidth = container != null ? container.getWidth() : 0;
                                if (container != null) {
                                    containerHeight = container.getHeight();
                                }
                                // Bounds are the container minus its safe insets, with a 12 dp
                                // margin.
                                Bounds bounds = AppUtils2.computeBounds(containerWidth, containerHeight, controls.safeInsets, controls.dp(12));
                                float clampedX = AppUtils2.clampSpan(x, bounds.left, bounds.right, width);
                                float clampedY = AppUtils2.clampSpan(y, bounds.top, bounds.bottom, height);
                                view.setX(clampedX);
                                view.setY(clampedY);
                                view.requestLayout();
                            }
                            return true;
                        }
                        if (actionMasked != 3) {
                            // Other actions, such as a second pointer going down, return false
                            // here because containerHeight is still 0. Those events are not
                            // consumed.
                            return containerHeight != 0;
                        }
                    }
                    // Finger lifted or gesture cancelled: remember the position
                    controls.panelX = view.getX();
                    controls.panelY = view.getY();
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        // Interception was blocked on ACTION_DOWN and is allowed again here, on
                        // both UP and CANCEL.
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    if (this.dragging) {
                        // Only a real drag sets the cooldown on release. A tap does not.
                        controls.dragCooldownUntil = SystemClock.uptimeMillis() + 350;
                    }
                    if (!this.dragging && event.getActionMasked() == 1) {
                        view.performClick();
                    }
                    controls.onPanelReleased();
                    this.dragging = false;
                } else {
                    this.downX = event.getRawX();
                    this.downY = event.getRawY();
                    this.startX = view.getX();
                    this.startY = view.getY();
                    this.dragging = false;
                    view.setAlpha(0.92f);
                    controls.handler.removeCallbacks(controls.fadeRunnable);
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        // This stops the parent from intercepting, so a scrolling ancestor cannot
                        // steal the drag.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
        }
    }
}
