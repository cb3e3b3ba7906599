/*
 * A round on-screen button that turns touches into press and release reports. Each pointer going
 * down inside it gets its own press token "button/<controlId>/<random UUID>", kept in
 * pressedPointers and reported through onPress as (controlId, token, TRUE). Lifting that pointer,
 * sliding it out, a cancel or disabling input removes the token and reports FALSE. onDraw reads
 * the same map to highlight the outline while any press is held, and fits the title inside the
 * circle.
 */
package app.controls2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.HapticFeedbackConstants;

import app.emulator.callbacks.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public final class TouchButton extends View {
    public final String controlId;
    /**
     * May be null, in which case presses are still tracked but not reported.
     */
    public Function3 onPress;
    public String title;
    /**
     * Fill alpha is opacity × 255, truncated; the default 0.55 gives 140.
     */
    public float opacity;
    public boolean inputEnabled;
    public boolean selectedInEditor;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;
    public final float density;
    /**
     * Maps pointer id to press token; every token this class removes is reported once with FALSE
     * when onPress is set.
     */
    public final HashMap pressedPointers;
    public TouchButton(Context context, String controlId) {
        super(context);
        Intrinsics.checkNotNullParameter(controlId, "controlId");
        this.controlId = controlId;
        this.title = "";
        this.opacity = 0.55f;
        this.inputEnabled = true;
        this.pressedPointers = new HashMap();
        this.density = getResources().getDisplayMetrics().density;
        this.fillPaint = new Paint(1);
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint = strokePaint;
        Paint textPaint = new Paint(1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        this.textPaint = textPaint;
    }
    /**
     * With input disabled it returns false, so touches are not consumed here.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        String binding;
        String valueOf;
        if (this.inputEnabled) {
            int actionIndex = event.getActionIndex();
            int actionMasked = event.getActionMasked();
            // Action codes are MotionEvent's: 0 DOWN, 5 POINTER_DOWN, 1 UP, 2 MOVE, 3 CANCEL, 6
            // POINTER_UP.
            if (actionMasked != 0 && actionMasked != 5) {
                if (actionMasked != 1) {
                    // A held pointer that slides outside ends its press; sliding back in does not
                    // press again, since only down events start one.
                    if (actionMasked == 0x2) {
                        int pointerCount = event.getPointerCount();
                        for (int i = 0; i < pointerCount; ++i) {
                            int pointerId = event.getPointerId(i);
                            binding = (String) this.pressedPointers.get(Integer.valueOf(pointerId));
                            if (binding != null) {
                                boolean inside = this.containsPoint(event.getX(i), event.getY(i));
                                if (!inside) {
                                    this.pressedPointers.remove(Integer.valueOf(pointerId));
                                    String controlId2 = this.controlId;
                                    Function3 onPress2 = this.onPress;
                                    if (onPress2 != null) {
                                        onPress2.invoke(controlId2, binding, Boolean.FALSE);
                                    }
                                    invalidate();
                                }
                            }
                        }
                     return true;
                    } else {
                        if (actionMasked == 0x3) {
                            this.releaseAllPresses();
                            return true;
                        }
                        // Any other action is consumed without effect.
                        if (actionMasked != 0x6) {
                            return true;
                        }
                        // Only the lifted pointer's press ends; other fingers keep theirs.
                        binding = (String) this.pressedPointers.remove(Integer.valueOf(event.getPointerId(actionIndex)));
                        if (binding != null) {
                            valueOf = this.controlId;
                            Function3 onPress2 = this.onPress;
                            if (onPress2 != null) {
                                onPress2.invoke(valueOf, binding, Boolean.FALSE);
                            }
                            this.invalidate();
                            return true;
                        }
                        return true;
                    }
                }
                // Last finger up: end its press, then release any left over, so the map is empty
                // after the gesture.
                valueOf = (String) this.pressedPointers.remove(Integer.valueOf(event.getPointerId(actionIndex)));
                if (valueOf != null) {
                    binding = this.controlId;
                    Function3 onPress2 = this.onPress;
                    if (onPress2 != null) {
                        onPress2.invoke(binding, valueOf, Boolean.FALSE);
                    }
                    this.invalidate();
                }
                this.releaseAllPresses();
                return true;
            } else {
                boolean contains = this.containsPoint(event.getX(actionIndex), event.getY(actionIndex));
                if (!contains) {
                    // Returning false for a first finger outside the bounds means no further
                    // events of that gesture come here; an extra finger outside is consumed and
                    // ignored.
                    boolean p1 = event.getActionMasked() == MotionEvent.ACTION_DOWN;
                    if (p1) return false;
                } else {
                    int pointerId = event.getPointerId(actionIndex);
                    // A pointer already pressing is ignored, and at most 10 presses are held at
                    // once.
                    if (this.pressedPointers.get(Integer.valueOf(pointerId)) == null && this.pressedPointers.size() < 0xA) {
                        // A fresh UUID per press keeps two presses on the same button distinct.
                        valueOf = "button/" + this.controlId + "/" + UUID.randomUUID();
                        this.pressedPointers.put(Integer.valueOf(pointerId), valueOf);
                        ViewParent parent = this.getParent();
                        if (parent != null) {
                            // Keeps the parent from taking over the gesture, for example to
                            // scroll, while pressed.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        binding = this.controlId;
                        String boundPointer = valueOf;
                        Function3 onPress2 = this.onPress;
                        if (onPress2 != null) {
                            onPress2.invoke(binding, boundPointer, Boolean.TRUE);
                        }
                        this.invalidate();
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final void releaseAllPresses() {
        if (this.pressedPointers.isEmpty()) {
        } else {
            // Values are copied and the map cleared before any callback, so a callback that reads
            // the state sees no presses.
            Collection values = this.pressedPointers.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            Iterable pointers = CollectionsKt.toList(values);
            this.pressedPointers.clear();
            Iterator iterator = pointers.iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                String controlId = this.controlId;
                Function3 onPress = this.onPress;
                if (onPress != null) {
                    Function3 function3 = onPress;
                    Boolean bFalse = Boolean.FALSE;

                    Intrinsics.checkNotNull(str);
                    function3.invoke(controlId, str, bFalse);
                }
            }
            // One redraw after all releases.
            this.invalidate();
        }
    }

    public final boolean containsPoint(float x, float y) {
        // View-local bounds, edges inclusive.
        return x >= 0f && y >= 0f && x <= getWidth() && y <= getHeight();
    }

@Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        boolean isNotPressed = this.pressedPointers.isEmpty();

        float f11 = this.density;
        // Half the smaller side; the fill is inset by 1 dp.
        float basisRadius = Math.min(getWidth(), getHeight()) / 2f;
        Paint fillPaint = this.fillPaint;
        fillPaint.setColor(Color.argb((int) (this.opacity * 255), 0, 0, 0));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, basisRadius - f11, fillPaint);
        Paint paint = this.strokePaint;
        boolean isSelected = this.selectedInEditor || !isNotPressed;
        // The accent color marks editor selection or any held press; otherwise the outline is
        // near-opaque white, alpha 0xE6.
        paint.setColor(isSelected ? Theme2.accentColor : Color.argb(0xE6, 0xFF, 0xFF, 0xFF));
        float width;
        float thickness = isSelected ? 3.0f : 1.5f;
        paint.setStrokeWidth(thickness * f11);
        width = getWidth() / 2f;
        float height = getHeight() / 2f;
        // The stroke is centered on the circle's path, so the radius shrinks by half its width to
        // keep the outline inside the fill edge.
        canvas.drawCircle(width,
                height,
                basisRadius - f11 - (paint.getStrokeWidth() / 2f),
                           paint);

        // 34% of the width in dp, clamped to 10–22 dp, back in pixels. Example: 120 px at density
        // 2 is 60 dp, giving 20.4 dp, so 40.8 px.
        float min = Math.min(22.0f, Math.max(10.0f, ((((float) getWidth()) / f11) * 0.34f))) * f11;
        Paint fillText = this.textPaint;
        fillText.setTextSize(min);
        float maxWidth = ((float) getWidth()) * 0.72f;
        float width2 = fillText.measureText(this.title);
        // Shrink the text to fit, but not below 60% of the minimum size
        if (width2 > maxWidth) {
            // Scaled down in proportion, floored at 6 dp. Continuing the example: maxWidth is 86.4
            // px, and a title measuring 172.8 px drops to 20.4 px, above the 12 px floor.
            fillText.setTextSize(Math.max(f11 * 10.0f * 0.6f, min * maxWidth / width2));
        }
        String title;
        // Still too wide: cut it off and add an ellipsis
        if (fillText.measureText(this.title) > maxWidth) {
            // breakText counts the characters that fit; one fewer, but at least one, is kept to
            // make room for the "…".
            int breakText = fillText.breakText(this.title, true, maxWidth, null);
            title = StringsKt.take(this.title, Math.max(1, breakText - 1)).concat("\u2026");
        } else {
            title = this.title;
        }
        // ascent is negative, so subtracting half of ascent + descent moves the baseline to center
        // the glyphs vertically.
        canvas.drawText(title, (float) getWidth() / 2f, (float) getHeight() / 2f - (fillText.ascent() + fillText.descent()) / (float) 2, fillText);
    }

    public final String getControlId() {
        return this.controlId;
    }
    public final String getTitle() {
        return this.title;
    }

    /**
     * Also becomes the content description, so accessibility services read the title.
     */
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        this.setContentDescription(value);
        this.invalidate();
    }

    public final float getOpacity() {
        return this.opacity;
    }

    /**
     * Redraws only when the value changes.
     */
    public final void setOpacity(float f) {
        if (this.opacity == f) {
        } else {
            this.opacity = f;
            this.invalidate();
        }
    }

    public final boolean getInputEnabled() {
        return this.inputEnabled;
    }

    /**
     * Disabling ends every held press with FALSE; enabling draws nothing new.
     */
    public final void setInputEnabled(boolean bl) {
        this.inputEnabled = bl;
        if (!this.inputEnabled) {
            this.releaseAllPresses();
        }
    }
    public final boolean getSelectedInEditor() {
        return this.selectedInEditor;
    }

    public final void setSelectedInEditor(boolean bl) {
        if (this.selectedInEditor == bl) {
        } else {
            this.selectedInEditor = bl;
            this.invalidate();
        }
    }

    public final Function3 getOnPress() {
        return this.onPress;
    }

    /**
     * Replacing the callback while a press is held sends its later FALSE to the new callback.
     */
    public final void setOnPress(Function3 function3) {
        this.onPress = function3;
    }
}
