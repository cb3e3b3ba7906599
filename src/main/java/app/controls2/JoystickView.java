/*
 * Draws a virtual joystick as either a circle with a movable knob or a plus-shaped d-pad, and
 * turns one tracked finger into axis values sent through an AxesCallback. onTouchEvent claims the
 * first pointer that lands inside the control and gives the gesture a fresh touch id. Each
 * position then goes to updateAxes, which normalises it: clamped to the unit circle in joystick
 * mode, or snapped to eight directions in d-pad mode. updateAxes reports only changed values.
 * resetAxes reports zero for the active touch, forgets the pointer and clears the axes; it runs on
 * lift, cancel, release of the tracked pointer, disabling input and a mode change. onDraw renders
 * from axisX and axisY, opacity and selectedInEditor.
 */
package app.controls2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import app.emulator.callbacks.AxesCallback;
import app.util2.AppUtils2;
import app.util2.AppUtils3;
import q5.Intrinsics;

import java.util.UUID;

public final class JoystickView extends View {
    public DirectionMode directionMode;
    public final float density;
    /**
     * Set to "joystick/" plus a random UUID for each claimed gesture; the callback is only called
     * while this is non-null.
     */
    public String activeTouchId;
    public final Paint basePaint;
    public final Path dpadPath;
    public final Paint activePaint;
    public final Paint strokePaint;
    public float axisX;
    public float axisY;
    public boolean inputEnabled;
    public AxesCallback onAxes;
    public boolean selectedInEditor;
    /**
     * -1 means no pointer is being tracked, which also lets a new touch be claimed.
     */
    public int activePointerId;
    /**
     * Fraction of full alpha for the base fill; the default 0.55 gives alpha (int) (0.55 * 255) =
     * 140.
     */
    public float opacity;

    public JoystickView(Context context) {
        super(context);
        this.directionMode = DirectionMode.JOYSTICK;
        this.opacity = 0.55f;
        this.inputEnabled = true;
        this.activePointerId = -1;
        Intrinsics.checkNotNullParameter("context", context);
        this.density = getResources().getDisplayMetrics().density;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, for smooth edges on the circles and the d-pad outline.
        this.basePaint = new Paint(1);
        this.strokePaint = new Paint(1);
        this.activePaint = new Paint(1);
        this.dpadPath = new Path();
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    public final AxesCallback getOnAxes() {
        return this.onAxes;
    }

    public final void setOnAxes(AxesCallback callback) {
        this.onAxes = callback;
    }

    public final boolean getSelectedInEditor() {
        return this.selectedInEditor;
    }

    public final void setSelectedInEditor(boolean selected) {
        if (this.selectedInEditor != selected) {
            this.selectedInEditor = selected;
            invalidate();
        }
    }

    public final DirectionMode getDirectionMode() {
        return this.directionMode;
    }

    public final void setDirectionMode(DirectionMode directionMode) {
        Intrinsics.checkNotNullParameter("value", directionMode);
        // Resets before switching so the current touch receives a zero report and ends, instead of
        // carrying values from the old mode into the new one.
        if (this.directionMode != directionMode) {
            resetAxes();
            this.directionMode = directionMode;
            invalidate();
        }
    }

    public final float getOpacity() {
        return this.opacity;
    }

    public final void setOpacity(float opacity) {
        if (this.opacity == opacity) {
            return;
        }
        this.opacity = opacity;
        invalidate();
    }

    public final boolean getInputEnabled() {
        return this.inputEnabled;
    }

    public final void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
        // Disabling releases any held direction by reporting zero for the active touch.
        if (!enabled) {
            resetAxes();
        }
    }

    public final void updateAxes(float x, float y) {
        float rawX;
        float rawY;
        // Despite its name, radius is the shorter side of the view. handleRadius is 0.27 of it, at
        // least 1 to avoid dividing by zero. Example, 200x300 view: handleRadius 54 and centre
        // (100, 150); a touch at (154, 150) gives (1, 0); a touch at (254, 150) gives rawX about
        // 2.85, which is clamped back to (1, 0).
        float radius = Math.min((float) getWidth(), (float) getHeight());
        float handleRadius = Math.max(1.0f, radius * 0.27f);
        float cx = (float) getWidth() / 2.0f;
        float cy = (float) getHeight() / 2.0f;
        if (this.directionMode == DirectionMode.DPAD) {
            // Offsets are scaled by half the shorter side, so the d-pad's edge sits near ±1, then
            // passed with 0.25 to AppUtils3.toDirection8. A touch outside the view yields
            // Axes.ZERO, so sliding off the d-pad releases it.
            float halfSize = Math.max(1.0f, radius / 2);
            Axes axes = (0.0f <= x && x <= ((float) getWidth()) && 0.0f <= y && y <= ((float) getHeight()))
                    ? AppUtils3.toDirection8((x - cx) / halfSize, (y - cy) / halfSize, 0.25d)
                    : Axes.ZERO;
            rawX = (float) axes.x;
            rawY = (float) axes.y;
        } else {
            rawX = (x - cx) / handleRadius;
            rawY = (y - cy) / handleRadius;
            float magnitude = (float) Math.hypot(rawX, rawY);
            if (magnitude > 1.0f) {
                rawX /= magnitude;
                rawY /= magnitude;
            }
        }
        // Exact float comparison; the callback fires only on change and only during a claimed
        // gesture, but the view still redraws on any change.
        if (rawX != this.axisX || rawY != this.axisY) {
            this.axisX = rawX;
            this.axisY = rawY;
            String tid = this.activeTouchId;
            if (tid != null) {
                AxesCallback callback = this.onAxes;
                if (callback != null) {
                    callback.onAxes(tid, (double) rawX, (double) rawY);
                }
            }
            invalidate();
        }
    }

    /**
     * The zero report must come before activeTouchId is cleared, because afterwards there is no id
     * left to address the callback with.
     */
    public final void resetAxes() {
        String tid = this.activeTouchId;
        if (tid != null) {
            AxesCallback callback = this.onAxes;
            if (callback != null) {
                callback.onAxes(tid, 0.0d, 0.0d);
            }
        }
        this.activePointerId = -1;
        this.activeTouchId = null;
        // Skips the redraw when the axes are already centred.
        if (this.axisX != 0.0f || this.axisY != 0.0f) {
            this.axisX = 0.0f;
            this.axisY = 0.0f;
            invalidate();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter("event", event);
        // Returning false while disabled lets touches fall through to views underneath.
        if (!this.inputEnabled) {
            return false;
        }
        int pointerIndex = event.getActionIndex();
        int action = event.getActionMasked();
        // Masked action codes: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL, 5 POINTER_DOWN, 6 POINTER_UP; any
        // other action is consumed with no effect.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action != 5) {
                            if (action != 6) {
                                return true;
                            }
                            // Lifting a finger other than the tracked one is consumed without
                            // changing the axes.
                            if (event.getPointerId(pointerIndex) == this.activePointerId) {
                                resetAxes();
                                return true;
                            }
                            return true;
                        }
                        // ACTION_POINTER_DOWN handled below
                    } else {
                        // A cancelled gesture releases the joystick just as a lift does.
                        resetAxes();
                        return true;
                    }
                } else {
                    // findPointerIndex returns a negative index when the tracked pointer is not in
                    // this event, including when none is tracked (-1), so such moves are ignored.
                    int index = event.findPointerIndex(this.activePointerId);
                    if (index >= 0) {
                        updateAxes(event.getX(index), event.getY(index));
                    }
                    return true;
                }
            } else {
                // The last finger lifted, so the gesture ends.
                resetAxes();
                return true;
            }
        }
        // ACTION_DOWN / ACTION_POINTER_DOWN
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        // A d-pad accepts any point inside the view rectangle; the joystick accepts only points
        // inside the inscribed circle, whose radius is half the shorter side.
        boolean inBounds = this.directionMode == DirectionMode.DPAD
                ? (x >= 0.0f && y >= 0.0f && x <= ((float) getWidth()) && y <= ((float) getHeight()))
                : (((float) Math.hypot(x - ((float) getWidth()) / 2.0f, y - ((float) getHeight()) / 2.0f))
                <= Math.min((float) getWidth(), (float) getHeight()) / 2.0f);
        // If a pointer is already tracked or the touch is outside the control: an ACTION_DOWN
        // returns false so the view does not claim the gesture, while an extra pointer-down is
        // consumed and ignored.
        if (this.activePointerId != -1 || !inBounds) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                return false;
            }
        } else {
            this.activePointerId = event.getPointerId(pointerIndex);
            // A new id for each gesture lets the receiver tell separate presses apart.
            this.activeTouchId = "joystick/" + UUID.randomUUID();
            ViewParent parent = getParent();
            if (parent != null) {
                // Keeps scrolling parents from stealing the drag once the joystick has claimed it.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            // Reports the landing position at once instead of waiting for the first move.
            updateAxes(x, y);
        }
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter("canvas", canvas);
        float d = Math.min((float) getWidth(), (float) getHeight());
        // Outline is white at alpha 230, or the accent colour when the control is selected in the
        // editor.
        int stroke = this.selectedInEditor ? Theme2.accentColor : Color.argb(230, 255, 255, 255);

        this.basePaint.setColor(Color.argb((int) (this.opacity * 255), 0, 0, 0));
        this.strokePaint.setColor(stroke);
        this.strokePaint.setStrokeWidth(this.selectedInEditor ? 3.0f * this.density : 1.5f * this.density);

        // Strokes are centred on the path, so insetting by 1.5dp keeps even the 3dp selected
        // outline (half of it, 1.5dp, lies outside the path) inside the view.
        float insetPad = 1.5f * this.density;

        if (this.directionMode == DirectionMode.DPAD) {
            RectF r = new RectF();
            r.left = insetPad;
            r.top = insetPad;
            r.right = ((float) getWidth()) - insetPad;
            r.bottom = ((float) getHeight()) - insetPad;

            // The inset rectangle is cut into thirds, and the 12-point path traces the plus
            // outline by skipping the four corner cells.
            float thirdW = r.width() / 3.0f;
            float thirdH = r.height() / 3.0f;
            float x1 = r.left + thirdW;
            float x2 = r.right - thirdW;
            float y1 = r.top + thirdH;
            float y2 = r.bottom - thirdH;

            Path p = this.dpadPath;
            p.reset();
            p.moveTo(x1, r.top);
            p.lineTo(x2, r.top);
            p.lineTo(x2, y1);
            p.lineTo(r.right, y1);
            p.lineTo(r.right, y2);
            p.lineTo(x2, y2);
            p.lineTo(x2, r.bottom);
            p.lineTo(x1, r.bottom);
            p.lineTo(x1, y2);
            p.lineTo(r.left, y2);
            p.lineTo(r.left, y1);
            p.lineTo(x1, y1);
            p.close();

            canvas.drawPath(p, this.basePaint);
            canvas.drawPath(p, this.strokePaint);

            // Nothing is highlighted while the d-pad is centred.
            if (this.axisX == 0.0f && this.axisY == 0.0f) {
                return;
            }

            // Highlight cells are a third of the shorter side measured from the view origin. Alpha
            // is opacity * 0.7 * 255, clamped to [40, 255]; the default 0.55 gives 98.
            float q = d / 3.0f;
            float aa = this.opacity * 0.7f * 255;
            int alpha = kotlin.ranges.RangesKt.coerceIn((int) aa, 40, 255);
            this.activePaint.setColor(Color.argb(alpha, 10, 132, 255));

            if (this.axisX != 0.0f) {
                // Right arm starts at 2q and left arm at 0, both spanning the middle row from q to
                // 2q. Example, d = 300: the right arm is (200, 100, 300, 200), then inset by 3dp
                // and drawn with 4dp corners. Diagonals light both arms.
                float cx1 = this.axisX > 0.0f ? 2 * q : 0.0f;
                float cy1 = this.axisX > 0.0f ? 2 * q : 0.0f;
                float pad = 3 * this.density;
                RectF arX = new RectF(cx1, q, cy1 + q, 2 * q);
                arX.inset(pad, pad);
                canvas.drawRoundRect(arX, 4 * this.density, 4 * this.density, this.activePaint);
            }
            if (this.axisY != 0.0f) {
                float cy2 = this.axisY > 0.0f ? 2 * q : 0.0f;
                float pad2 = 3 * this.density;
                RectF arY = new RectF(q, cy2, 2 * q, cy2 + q);
                arY.inset(pad2, pad2);
                canvas.drawRoundRect(arY, 4 * this.density, 4 * this.density, this.activePaint);
            }
            return;
        }

        // circle mode
        float cx = ((float) getWidth()) / 2.0f;
        float cy = ((float) getHeight()) / 2.0f;
        // Base circle radius is half the shorter side minus the same inset used by the d-pad.
        float radius = (d / 2) - insetPad;
        canvas.drawCircle(cx, cy, radius, this.basePaint);
        canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f, radius, this.strokePaint);

        // Knob travel uses the same 0.27 factor as handleRadius in updateAxes, so the knob follows
        // the finger until the clamp. Knob radius is 0.23d, and 0.27 + 0.23 = 0.5 puts the knob's
        // edge on the outer circle at full deflection (d = 200: 100 + 54 + 46 = 200). The stroke
        // is reset so the selected width does not apply to the knob.
        float knobTravel = 0.27f * d;
        this.strokePaint.setStrokeWidth(1.5f * this.density);
        canvas.drawCircle(((float) getWidth()) / 2.0f + knobTravel * this.axisX,
                ((float) getHeight()) / 2.0f + knobTravel * this.axisY,
                d * 0.23f, this.strokePaint);
    }
}
