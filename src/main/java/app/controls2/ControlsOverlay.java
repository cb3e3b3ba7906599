/*
 * Hosts the on-screen joystick and buttons on a full-size canvas child, with a placement editor
 * that may be shown over it. onMeasure decides whether the canvas is measured with swapped sides,
 * and onLayout centers it and rotates it a quarter turn in that case, so every view added to the
 * canvas turns with it. Placements are stored as fractions of a pane: computeBounds derives that
 * pane from the insets, computeButtonRect maps a Placement to pixels, and moveControl maps a
 * dragged center back to fractions. layoutState, insets, landscape and density are shared by all
 * of these.
 */
package app.controls2;

import app.browser.IconDrawable;
import app.browser.tabs.ReturnClickListener;
import app.download.DispatchingCallback;
import app.editor.LayoutEditorHolder;
import app.embed.PlayerTouchLayout;
import app.layout.LayoutChangeDispatcher;
import app.util2.TypefaceLoader;
import app.emulator.callbacks.AxesCallback;

import kotlin.Triple;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import model.EditLabels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.util.LinkedHashMap;

/**
 * Full-screen overlay hosting the on-screen joystick and buttons, plus the views used while
 * editing their placement.
 */
public final class ControlsOverlay extends FrameLayout {
    public static final int DEFAULT_ID = 0;

    public final HomeRenderer canvas;
    public final JoystickView joystickView;
    /**
     * Keyed by button id in insertion order. The id "joystick" never comes from this map;
     * getPosition and findView handle it separately.
     */
    public final LinkedHashMap<String, TouchButton> buttons = new LinkedHashMap<>();

    public final ImageView toggleButton;
    public final TextView titleView;
    public final LinearLayout buttonRow;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final CursorView hintView;

    /**
     * Pixels per dp. Every diameter in a Placement is in dp and is multiplied by this before use.
     */
    public final float density;
    public final LayoutEditorHolder listener;

    public PlayerTouchLayout editorView;
    public TouchLayoutConfig layoutConfig;
    public ControllerLayout layoutState;
    public String label;
    /**
     * Recomputed on every measure pass and then read by onLayout and computeBounds.
     */
    public boolean landscape;

    public HomeContent orientation = HomeContent.PORTRAIT;
    /**
     * Kept in unrotated screen coordinates; computeBounds reorders them when the canvas is turned.
     */
    public Rect insets = new Rect();
    public RectF bounds = new RectF();
    public Triple<String, String, String> editLabels = new Triple<>("Save", "Cancel", "Reset");
    public OverlayState state;
    public EditLabels labels;
    public String editTitleText = "";
    public String moveGroupText = "";

    public ControlsOverlay(Context context, LayoutEditorHolder listener) {
        super(context);
        this.listener = listener;
        this.density = getResources().getDisplayMetrics().density;

        canvas = new HomeRenderer(this, context);
        joystickView = new JoystickView(context);
        toggleButton = new ImageView(context);
        titleView = TypefaceLoader.createHintView(context, 12);
        buttonRow = new LinearLayout(context);
        primaryLabel = TypefaceLoader.createHintView(context, 12);
        secondaryLabel = TypefaceLoader.createHintView(context, 12);
        hintView = new CursorView(context);

        setClipChildren(false);
        // Splitting lets separate fingers reach different children at once, such as the joystick
        // and a button.
        setMotionEventSplittingEnabled(true);

        // The canvas is the only direct child apart from the editor, so the overlay's own rotation
        // and centering apply to everything added below.
        addView(canvas, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        canvas.setMotionEventSplittingEnabled(true);

        joystickView.setOnAxes(new AxesCallback(0, this));
        canvas.addView(joystickView);

        toggleButton.setImageDrawable(new IconDrawable(1));
        toggleButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        toggleButton.setPadding(dp(10), dp(10), dp(10), dp(10));
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        // An alpha of 179 out of 255 makes the circle about 70% opaque black.
        round.setColor(Color.argb(179, 0, 0, 0));
        toggleButton.setBackground(round);
        toggleButton.setOnClickListener(new ReturnClickListener(13, this));
        canvas.addView(toggleButton, new FrameLayout.LayoutParams(dp(44), dp(44)));

        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        canvas.addView(titleView);
        canvas.addView(buttonRow);
        canvas.addView(primaryLabel);
        canvas.addView(secondaryLabel);
        canvas.addView(hintView);

        ViewCompat.setOnApplyWindowInsetsListener(this, new DispatchingCallback(22, this));

        addOnLayoutChangeListener(new LayoutChangeDispatcher(3, this));
    }

    /**
     * Returns null when no layout is loaded, or when the button id has no entry in the map.
     */
    public final Placement getPosition(String id) {
        ControllerLayout l = layoutState;
        if (l == null) return null;
        return "joystick".equals(id) ? l.joystick : l.buttons.get(id);
    }

    public static final View findView(ControlsOverlay o, String id) {
        return "joystick".equals(id) ? o.joystickView : o.buttons.get(id);
    }

    /**
     * Edges count as inside, and hidden views never match. The coordinates must be in the parent's
     * space, because getLeft and the related getters are parent-relative.
     */
    public static final boolean isInsideRect(ControlsOverlay o, View v, float x, float y) {
        return v.getVisibility() == View.VISIBLE && x >= v.getLeft() && x <= v.getRight() && y >= v.getTop() && y <= v.getBottom();
    }

    /**
     * The radius is half the width and the height is ignored. For a view from 0 to 100, a point at
     * (100, 50) lies exactly 50 from the center, so it counts as inside.
     */
    public static final boolean isInsideCircle(ControlsOverlay o, View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return false;
        float cx = (v.getLeft() + v.getRight()) / 2f;
        float cy = (v.getTop() + v.getBottom()) / 2f;
        return (float) Math.hypot(x - cx, y - cy) <= v.getWidth() / 2f;
    }

    /**
     * A missing or non-finite diameter falls back to 132 dp for the joystick or 56 dp for a
     * button. The result is then coerced into that control's allowed range.
     */
    public static final double sizeFor(ControlsOverlay o, String id) {
        Placement position = o.getPosition(id);
        double d = position != null ? position.diameter : Double.NaN;
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            d = "joystick".equals(id) ? 132.0 : 56.0;
        }
        ClosedFloatingPointRange<Double> range = rangeFor(id);
        return RangesKt.coerceIn(d, range);
    }

    public static ClosedFloatingPointRange<Double> rangeFor(String id) {
        return "joystick".equals(id) ? Placement.LARGE_SIZE : Placement.SMALL_SIZE;
    }

    // Clamps the control's center into the pane and stores it as a fraction of the pane size.
    public static final void moveControl(ControlsOverlay o, String id, float cx, float cy, double desiredDiameter, RectF pane) {
        // Does nothing until a layout has been loaded.
        if (o.layoutState == null) return;
        float divameter = (float) desiredDiameter;
        float paneSide = Math.min(pane.width(), pane.height());
        // The pixel diameter is capped at the pane's shorter side. For example, 56 dp at density 2
        // gives 112 px with a half of 56, so a pane from 10 to 310 gives center bounds of 66 and
        // 254.
        float d = Math.min(divameter * o.density, paneSide);
        float half = d / 2;
        // The upper bound passed is never below the lower one, even when the pane is narrower than
        // the control.
        float ccx = a6.t_2.p(cx, pane.left + half, Math.max(pane.left + half, pane.right - half));
        float ccy = a6.t_2.p(cy, pane.top + half, Math.max(pane.top + half, pane.bottom - half));
        // The requested diameter is stored, not the capped pixel size, so the control can grow
        // back on a larger pane.
        Placement p = new Placement(
                (ccx - pane.left) / pane.width(),
                (ccy - pane.top) / pane.height(),
                desiredDiameter);
        // The layout is replaced by a copy rather than mutated. For a button, plus adds the id or
        // overwrites the existing entry.
        o.layoutState = "joystick".equals(id)
                ? ControllerLayout.copy(o.layoutState, p, o.layoutState.buttons, 0)
                : ControllerLayout.copy(o.layoutState, o.layoutState.joystick, kotlin.collections.MapsKt.plus(o.layoutState.buttons, new kotlin.Pair<>(id, p)), 0);
        // Triggers a new layout so the canvas places the control at its new fraction.
        o.canvas.requestLayout();
    }

    // The usable pane inside the insets, with a margin; the insets are rotated when the canvas is.
    public static final RectF computeBounds(ControlsOverlay o) {
        // With the canvas turned a quarter turn, the screen's top inset becomes the canvas's left,
        // its right becomes the top, and so on.
        Rect i = o.landscape ?
            new Rect(o.insets.top, o.insets.right, o.insets.bottom, o.insets.left) :
                o.insets;
        float padd = 8 * o.density;
        RectF r = new RectF(
                i.left + padd,
                i.top + padd,
                o.canvas.getWidth() - i.right - padd,
                o.canvas.getHeight() - i.bottom - padd
        );
        // Each side is forced to at least 44 dp, 88 px at density 2, growing rightward or downward
        // even past the canvas edge.
        float na = 44 * o.density;
        if (r.width() < na) r.right = r.left + na;
        if (r.height() < na) r.bottom = r.top + na;
        return r;
    }

    public final String getEditTitleText() {
        return editTitleText;
    }

    public final String getMoveGroupText() {
        return moveGroupText;
    }

    public final Triple<String, String, String> getEditLabels() {
        return editLabels;
    }

    public final void setEditLabels(Triple<String, String, String> editLabels) {
        this.editLabels = editLabels;
    }

    public final void setEditTitleText(String editTitleText) {
        this.editTitleText = editTitleText;
    }

    public final void setMoveGroupText(String moveGroupText) {
        this.moveGroupText = moveGroupText;
    }

    /**
     * Drops a drag in progress on the canvas, so that it does not carry across a change of the
     * controls.
     */
    public final void cancelDrag() {
        canvas.activeKey = null;
        canvas.dragging = false;
        canvas.controlViews = null;
    }

    public final boolean dismissEditor() {
        // Returns false and changes nothing when no editor is shown.
        if (editorView == null) return false;
        removeView(editorView);
        editorView = null;
        VirtualControllerManager m = listener.manager;
        // Input on the host view is restored only when the manager still holds its overlay.
        if (m.overlay != null) {
            m.host.setFocusable(true);
        }
        return true;
    }

    public final int dp(int dv) {
        // Rounds half up. For example, dp(44) at density 2.625 gives 115.5 plus 0.5, which is 116.
        return (int) (dv * density + 0.5f);
    }

    public final RectF computeButtonRect(Placement p, RectF r, ClosedFloatingPointRange<Double> range) {
        double d = p.diameter;
        // A non-finite diameter falls back to the smallest allowed size. A non-finite center falls
        // back to the middle of the pane.
        double s = Double.isInfinite(d) || Double.isNaN(d) ? range.getStart() : d;
        float sd = Math.min(RangesKt.coerceIn(s, range).floatValue() * density, Math.min(r.width(), r.height()));
        double cx = p.centerX, cy = p.centerY;
        float f_cx = Double.isInfinite(cx) || Double.isNaN(cx) ? 0.5f : a6.t_2.p((float) cx, 0.0f, 1.0f);
        float f_cy = Double.isInfinite(cy) || Double.isNaN(cy) ? 0.5f : a6.t_2.p((float) cy, 0.0f, 1.0f);
        float half = sd / 2;
        // For example, a pane from 0 to 400 wide at density 2 with diameter 56 gives a half of 56.
        // A center fraction of 1.0 maps to 400, which lies outside the passed bounds of 56 and
        // 344.
        float ccx = a6.t_2.p(r.left + f_cx * r.width(), r.left + half, Math.max(r.left + half, r.right - half));
        float ccy = a6.t_2.p(r.top + f_cy * r.height(), r.top + half, Math.max(r.top + half, r.bottom - half));
        return new RectF(ccx - half, ccy - half, ccx + half, ccy + half);
    }

    /**
     * Resets every input source, including the manager's transient state, so no press stays
     * latched.
     */
    public final void refreshViews() {
        joystickView.resetAxes();
        for (TouchButton b : buttons.values()) b.releaseAllPresses();
        listener.manager.clearTransientState();
    }

    @Override
    public final void onLayout(boolean change, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        int cw = canvas.getMeasuredWidth(), ch = canvas.getMeasuredHeight();
        // When the sides are swapped, the offsets can be negative. A 1080×1920 screen gets a
        // 1920×1080 canvas at (-420, 420), and rotating it about its own center makes it cover the
        // screen exactly.
        int cl = (w - cw) / 2, ct = (h - ch) / 2;
        canvas.layout(cl, ct, cl + cw, ct + ch);
        canvas.setPivotX(cw / 2f);
        canvas.setPivotY(ch / 2f);
        canvas.setRotation(landscape ? 90 : 0);
        // The editor is neither rotated nor swapped and always covers the whole overlay.
        if (editorView != null) editorView.layout(0, 0, w, h);
    }

    @Override
    public final void onMeasure(int ws, int hs) {
        int w = MeasureSpec.getSize(ws), h = MeasureSpec.getSize(hs);
        // A landscape layout on a portrait screen is measured with swapped sides and rotated in onLayout.
        landscape = layoutConfig != null && layoutConfig.buttonOrientation == ButtonOrientation.LANDSCAPE &&
                h > w;
        // The sides are swapped only in landscape mode. Otherwise the canvas takes exactly the
        // overlay's size.
        int cw = landscape ? h : w;
        int ch = landscape ? w : h;
        canvas.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        if (editorView != null) {
            editorView.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(w, h);
    }
}
