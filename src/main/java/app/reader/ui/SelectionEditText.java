/*
 * An edit field that does its own tap and long-press handling. A touch-down records whether the
 * field already had focus and then takes focus. Every event goes to a gesture detector. On
 * release, a tap on an already focused field moves the cursor to the touch point and the soft
 * keyboard is asked for. A long press shows a floating button popup for an insertion or a
 * selection. The popup closes on focus loss, on detach and on any non-empty selection change.
 */
package app.reader.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.util.TypedValue;
import android.view.Gravity;

import app.browser.callbacks.SelectionGestureListener;
import app.controls.BaseEditText;
import app.locale.SelectionChangeListener;
import app.result.ComposeHelpers;
import app.result.ResultKt;
import app.util2.AppUtils2;


public final class SelectionEditText extends BaseEditText {
    public static final int DEFAULT_FLAGS = 0;
    public final GestureDetector gestureDetector;
    public boolean isSelectionUnused;
    public boolean isSettingSelection;
    /**
     * The popup now on screen, or null; showToolbar sets it and dismissToolbar clears it.
     */
    public PopupWindow toolbarPopup;
    /**
     * Read on release to skip cursor placement; this class only ever sets it back to false.
     */
    public boolean touchCancelled;
    /**
     * Captured at touch-down before requestFocus, so a tap that only gives the field focus does
     * not move the cursor.
     */
    public boolean wasFocusedOnTouch;
    public SelectionChangeListener selectionListener;

    public SelectionEditText(Context context) {
        super(context, null, 0);
        // Every touch event is passed to this detector before the release handling runs.
        this.gestureDetector = new GestureDetector(context, new SelectionGestureListener(1, this));
    }

    /**
     * Can be called when nothing is shown, and always leaves toolbarPopup null.
     */
    public final void dismissToolbar() {
        PopupWindow popup = this.toolbarPopup;
        if (popup != null) {
            popup.dismiss();
        }
        this.toolbarPopup = null;
    }

    public final int dpToPx(int dp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; for example 22 dp at
        // density 2.75 is 60.5, plus 0.5 gives 61.
        return (int) ((((float) dp) * getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final void selectAllText() {
        CharSequence charSequence = getText();
        // Null text counts as empty, so nothing is selected.
        int count = charSequence != null ? charSequence.length() : 0;
        if (count > 0) {
            setSelectionSafely(0, count);
        }
    }

    public final void setSelectionSafely(int start, int end) {
        // Keeps the selection listener quiet while the selection is changed from here.
        this.isSettingSelection = true;
        // Any Throwable from setSelection, such as an index out of range, is logged and swallowed,
        // and the flag is still cleared afterwards.
        try {
            if (start == end) {
                setSelection(start);
            } else {
                setSelection(start, end);
            }
        } catch (Throwable e) {
            ResultKt.logError(e);
        }
        this.isSettingSelection = false;
    }

    public final void showToolbar(LanguageEntry languageEntry) {
        // A detached view cannot anchor a popup, so the call does nothing.
        if (!isAttachedToWindow()) {
            return;
        }
        // Closes any earlier popup so that at most one is shown.
        dismissToolbar();
        BookmarkItemState themeColors = ComposeHelpers.getThemeColors(getContext());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setShape(0);
        background.setCornerRadius(dpToPx(22));
        background.setColor(themeColors.panelArgb);
        background.setStroke(dpToPx(1), themeColors.panelBorderArgb);
        root.setBackground(background);
        root.setElevation(dpToPx(10));
        root.setPadding(dpToPx(8), 0, dpToPx(8), 0);
        // Adds one tappable label per item in the entry; each click is handled by an
        // ActionClickListener that gets this field and the button.
        for (final ButtonView button : languageEntry.items) {
            TextView view = new TextView(getContext());
            view.setText(view.getContext().getString(button.labelRes));
            view.setTextColor(themeColors.textArgb);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
            view.setMinWidth(dpToPx(58));
            view.setMinHeight(dpToPx(44));
            view.setPadding(dpToPx(12), 0, dpToPx(12), 0);
            view.setOnClickListener(new ActionClickListener(this, 0, button));
            root.addView(view);
        }
        // -2 is wrap-content for both sizes, and false keeps the popup unfocusable so the field
        // keeps focus.
        PopupWindow popup = new PopupWindow(root, -2, -2, false);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
        popup.setElevation(dpToPx(12));
        // Measuring with unspecified specs gives the natural width and height needed for the
        // placement below.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, 0), android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
        int[] location = new int[2];
        getLocationOnScreen(location);
        int width = getResources().getDisplayMetrics().widthPixels;
        int popupWidth = root.getMeasuredWidth();
        int popupHeight = root.getMeasuredHeight();
        // Centered over the field and kept on screen; shown below the field when there is no room above.
        int x = location[0] + (getWidth() / 2) - (popupWidth / 2);
        // With field x 100, width 400, popup 300 wide, screen 1080 and density 1, x is 150, which
        // lies in the range 8 to 772 and is kept. Math.max stops the upper bound from falling
        // below 8 when the popup is wider than the screen.
        int center = AppUtils2.coerceInInt(x, dpToPx(8), Math.max(dpToPx(8), (width - popupWidth) - dpToPx(8)));
        int y = (location[1] - popupHeight) - dpToPx(10);
        // With field top 20 and popup height 44, y is -34, which is not above 8, so the popup goes
        // 10 px below the field's bottom edge.
        int y2 = y > dpToPx(8) ? y : location[1] + getHeight() + dpToPx(10);
        this.toolbarPopup = popup;
        popup.showAtLocation(getRootView(), 0, center, y2);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Closes the popup before the view leaves the window.
        dismissToolbar();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (!focused) {
            dismissToolbar();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart != selEnd) {
            dismissToolbar();
        }
        // Changes made through setSelectionSafely are not forwarded to the listener.
        if (!this.isSettingSelection && this.selectionListener != null) {
            SelectionChangeListener listener = this.selectionListener;
            if (listener != null) {
                listener.onSelectionChanged(selStart, selEnd);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        // Action 0 is ACTION_DOWN; focus is recorded before requestFocus changes it.
        if (action == 0) {
            this.wasFocusedOnTouch = hasFocus();
            this.touchCancelled = false;
            if (!hasFocus()) {
                requestFocus();
            }
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        int action2 = motionEvent.getActionMasked();
        if (action2 == 1) {
            // A tap on an already focused field puts the cursor at the touch point.
            if (!this.touchCancelled && this.wasFocusedOnTouch) {
                // Offset is clamped to 0 through the text length, and null text clamps it to 0.
                int index = AppUtils2.coerceInInt(getOffsetForPosition(motionEvent.getX(), motionEvent.getY()), 0, getText() != null ? getText().length() : 0);
                setSelectionSafely(index, index);
            }
            this.touchCancelled = false;
            super.performClick();
            Object systemService = getContext().getSystemService("input_method");
            InputMethodManager imm = null;
            if (systemService instanceof InputMethodManager) {
                imm = (InputMethodManager) systemService;
            }
            if (imm != null) {
                // Flag 1 is SHOW_IMPLICIT.
                imm.showSoftInput(this, 1);
            }
        } else if (action2 == 3) {
            this.touchCancelled = false;
        }
        // Always consumes the event, so super.onTouchEvent never runs for this field.
        return true;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    @Override
    public final boolean performLongClick() {
        // A collapsed selection shows the Insertion buttons, and a range shows the Selection
        // buttons; the press always counts as handled.
        showToolbar(getSelectionStart() == getSelectionEnd() ? LanguageEntry.Insertion : LanguageEntry.Selection);
        return true;
    }
}
