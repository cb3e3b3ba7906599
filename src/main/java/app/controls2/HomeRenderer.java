package app.controls2;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.editor.LayoutEditorHolder;
import model.EditLabels;
import tasks.ViewUpdateTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HomeRenderer extends FrameLayout {
    public a5.i_2 touchStart;
    public String activeKey;
    public boolean dragging;
    public Placement activeSpec;
    public LinkedHashMap controlViews;
    public final ControlsOverlay editor;
    public final int touchSlop;

    public HomeRenderer(ControlsOverlay controlsOverlay, Context context) {
        super(context);
        this.editor = controlsOverlay;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override // android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        OverlayState overlayState = this.editor.state;
        if (overlayState == null) {
            return;
        }
        ControlsOverlay editor = this.editor;
        RectF area = ControlsOverlay.computeBounds(editor);
        HomeContent orientation = getWidth() > getHeight() ? HomeContent.LANDSCAPE : HomeContent.PORTRAIT;
        HomeContent orientation2 = editor.orientation;
        ControllerLayout layout = overlayState.landscape;
        ControllerLayout layout2 = overlayState.portrait;
        if (orientation != orientation2 || !area.equals(editor.bounds)) {
            if (!editor.bounds.isEmpty()) {
                editor.refreshViews();
            }
            if (orientation != editor.orientation) {
                editor.orientation = orientation;
                ControlsOverlay controlsOverlay = editor;
                controlsOverlay.layoutState = controlsOverlay.orientation == HomeContent.PORTRAIT ? layout2 : layout;
            }
            editor.bounds = new RectF(area);
        }
        EditLabels labels = new EditLabels(editor.orientation, (int) (area.width() / editor.density), (int) (area.height() / editor.density));
        if (!labels.equals(editor.labels)) {
            editor.labels = labels;
            post(new ViewUpdateTask(editor, 10, labels));
        }
        ControllerLayout activeLayout = editor.layoutState;
        if (activeLayout == null) {
            activeLayout = editor.orientation == HomeContent.PORTRAIT ? layout2 : layout;
        }
        float coerceInFloat = a6.t_2.p((float) overlayState.opacity, 0.2f, 1.0f);
        Placement placement = activeLayout.joystick;
        RectF joystickRect = editor.computeButtonRect(placement, area, Placement.LARGE_SIZE);
        JoystickView view = editor.joystickView;
        layoutChild(view, joystickRect);
        view.setOpacity(coerceInFloat);
        view.setSelectedInEditor(overlayState.editing && q5.j_2.a(editor.label, "joystick"));
        LinkedHashMap overlayViews = editor.buttons;
        Iterator it = overlayViews.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            TouchButton button = (TouchButton) entry.getValue();
            Placement placement2 = activeLayout.buttons.get(key);
            if (placement2 == null) {
                placement2 = new Placement(0.84d, 0.8d, 56.0d);
            }
            layoutChild(button, editor.computeButtonRect(placement2, area, Placement.SMALL_SIZE));
            button.setOpacity(coerceInFloat);
            button.setSelectedInEditor(overlayState.editing && q5.j_2.a(editor.label, key));
        }
        View toggle = editor.toggleButton;
        float sp = editor.density;
        layoutChild(toggle, new RectF(area.right - 44.0f * sp, area.top, area.right, area.top + (44.0f * sp)));
        View titleView = editor.titleView;
        int i5 = overlayState.editing ? 0 : 8;
        titleView.setVisibility(i5);
        View buttonRow = editor.buttonRow;
        buttonRow.setVisibility(i5);
        if (overlayState.editing) {
            float min = Math.min(sp * 220.0f, area.width());
            float centerX = area.centerX() - (min / 2.0f);
            float top = area.top;
            layoutChild(titleView, new RectF(centerX, top, area.centerX() + (min / 2.0f), top + (sp * 32.0f)));
            float progress = area.left;
            float rowTop = area.top + (38.0f * sp);
            layoutChild(buttonRow, new RectF(progress, rowTop, progress + Math.max(0.0f, Math.min(sp * 254.0f, area.width() - (50.0f * sp))), rowTop + (44.0f * sp)));
        }
        View primaryLabel = editor.primaryLabel;
        primaryLabel.setVisibility(overlayState.editing && overlayViews.size() >= 2 ? 0 : 8);
        boolean z3 = primaryLabel.getVisibility() == View.VISIBLE;
        View view1 = view;
        if (z3) {
            Collection collection = overlayViews.values();
            Iterable iterable = (Iterable) collection;
            ArrayList arrayList = new ArrayList(b5.q_2.U(iterable, 10));
            Iterator it5 = iterable.iterator();
            while (it5.hasNext()) {
                TouchButton button2 = (TouchButton) it5.next();
                arrayList.add(new RectF(button2.getLeft(), button2.getTop(), button2.getRight(), button2.getBottom()));
            }
            // union of all button rectangles
            Iterator it6 = arrayList.iterator();
            if (!it6.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object union = it6.next();
            while (it6.hasNext()) {
                RectF next = (RectF) it6.next();
                RectF merged = new RectF((RectF) union);
                merged.union(next);
                union = merged;
            }
            RectF groupRect = (RectF) union;
            float labelLeft = a6.t_2.p(groupRect.centerX() - (36.0f * sp), area.left, Math.max(area.left, area.right - (72.0f * sp)));
            float progress2 = groupRect.top - (34.0f * sp);
            float minTop = area.top + (88.0f * sp);
            float progress3 = a6.t_2.p(progress2, minTop, Math.max(minTop, area.bottom - (30.0f * sp)));
            layoutChild(primaryLabel, new RectF(labelLeft, progress3, labelLeft + (sp * 72.0f), progress3 + (sp * 30.0f)));
        }
        TextView secondaryLabel = editor.secondaryLabel;
        String status = overlayState.status;
        secondaryLabel.setVisibility(status == null || status.length() == 0 ? 8 : 0);
        secondaryLabel.setText(status);
        if (!(status == null || status.length() == 0)) {
            float statusTop = overlayState.editing ? Math.min(area.bottom - (44.0f * sp), area.top + (88.0f * sp)) : area.top;
            float progress4 = area.left;
            layoutChild(secondaryLabel, new RectF(progress4, statusTop, progress4 + Math.max(0.0f, Math.min(sp * 300.0f, area.width() - (52.0f * sp))), statusTop + (44.0f * sp)));
        }
        String str2 = editor.label;
        OverlayState overlayState2 = editor.state;
        View activeView;
        if (overlayState2 != null && overlayState2.editing && str2 != null) {
            activeView = str2.equals("joystick") ? view1 : (View) overlayViews.get(str2);
        } else {
            activeView = null;
        }
        CursorView hint = editor.hintView;
        if (activeView == null) {
            hint.setVisibility(View.GONE);
        } else {
            hint.setVisibility(View.VISIBLE);
            float width = (activeView.getWidth() / 2.0f) / ((float) Math.sqrt(2.0d));
            float progress5 = (activeView.getLeft() + activeView.getRight()) / 2.0f;
            float progress6 = (activeView.getTop() + activeView.getBottom()) / 2.0f;
            float progress7 = progress5 + width;
            float progress8 = progress6 - width;
            float panZoom2 = 22.0f * sp;
            float progress9 = a6.t_2.p(progress7, panZoom2, getWidth() - panZoom2);
            float progress10 = a6.t_2.p(progress8, panZoom2, getHeight() - panZoom2);
            float hintLeft = progress9 - panZoom2;
            float hintTop = progress10 - panZoom2;
            layoutChild(hint, new RectF(hintLeft, hintTop, progress9 + panZoom2, progress10 + panZoom2));
            hint.setGlyphX(progress7 - hintLeft);
            hint.setGlyphY(progress8 - hintTop);
            hint.invalidate();
        }
        editor.toggleButton.bringToFront();
        titleView.bringToFront();
        buttonRow.bringToFront();
        primaryLabel.bringToFront();
        secondaryLabel.bringToFront();
        hint.bringToFront();
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        OverlayState overlayState = this.editor.state;
        if (!(overlayState != null && overlayState.editing)) {
            return false;
        }
        if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return this.activeKey != null;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        ControlsOverlay virtualControllerOverlay = this.editor;
        return !(ControlsOverlay.isInsideRect(virtualControllerOverlay, virtualControllerOverlay.toggleButton, x, y) || ControlsOverlay.isInsideRect(virtualControllerOverlay, virtualControllerOverlay.buttonRow, x, y));
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        RectF rect;
        OverlayState overlayState = this.editor.state;
        if (!(overlayState != null && overlayState.editing)) {
            return false;
        }
        RectF area = ControlsOverlay.computeBounds(this.editor);
        int actionMasked = motionEvent.getActionMasked();
        float density = this.editor.density;
        LinkedHashMap overlayViews = this.editor.buttons;
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                String str2 = this.activeKey;
                boolean z = this.dragging;
                LayoutEditorHolder layoutEditorHolder = this.editor.listener;
                if (z) {
                    ControllerLayout validProfile = this.editor.layoutState;
                    if (validProfile != null) {
                        HomeContent orientation = this.editor.orientation;
                        VirtualControllerManager manager = layoutEditorHolder.manager;
                        if (manager.savedProfile != null) {
                            ControllerProfile controllerProfile = manager.currentProfile;
                            ControllerLayout portrait;
                            ControllerLayout landscape;
                            // default-argument mask for the copy call
                            int mask;
                            if (orientation == HomeContent.PORTRAIT) {
                                portrait = validProfile;
                                landscape = null;
                                mask = 4087;
                            } else {
                                portrait = null;
                                landscape = validProfile;
                                mask = 4079;
                            }
                            ControllerProfile updated = ControllerProfile.copy$default(controllerProfile, null, null, null, portrait, landscape, null, null, null, 0.0, null, null, mask);
                            if (updated.isValid()) {
                                manager.currentProfile = updated;
                            }
                        }
                    }
                } else if (!(str2 == null || str2.equals("\u0000group") || str2.equals("\u0000resize"))) {
                    if (q5.j_2.a(this.editor.label, str2)) {
                        layoutEditorHolder.manager.onButtonSelected(str2);
                    } else {
                        this.editor.label = str2;
                        requestLayout();
                    }
                }
                this.activeKey = null;
                this.dragging = false;
                return true;
            } else if (actionMasked == 2) {
                a5.i_2 panZoom2 = this.touchStart;
                if (panZoom2 != null) {
                    float floatValue = ((Number) panZoom2.g).floatValue();
                    float floatValue2 = ((Number) panZoom2.i).floatValue();
                    float x = motionEvent.getX() - floatValue;
                    float y = motionEvent.getY() - floatValue2;
                    if (!this.dragging && ((float) Math.hypot(x, y)) > this.touchSlop) {
                        this.dragging = true;
                    }
                    String str;
                    if (this.dragging && (str = this.activeKey) != null) {
                        if (str.equals("\u0000group")) {
                            Map map = this.controlViews;
                            if (map != null) {
                                ArrayList rects = new ArrayList();
                                Iterator it = map.entrySet().iterator();
                                while (it.hasNext()) {
                                    Map.Entry entry = (Map.Entry) it.next();
                                    String key = (String) entry.getKey();
                                    a5.i_2 pos = (a5.i_2) entry.getValue();
                                    View view = (TouchButton) overlayViews.get(key);
                                    if (view != null) {
                                        rect = new RectF(((Number) pos.g).floatValue() - (view.getWidth() / 2.0f), ((Number) pos.i).floatValue() - (view.getHeight() / 2.0f), ((Number) pos.g).floatValue() + (view.getWidth() / 2.0f), ((Number) pos.i).floatValue() + (view.getHeight() / 2.0f));
                                    } else {
                                        rect = null;
                                    }
                                    if (rect != null) {
                                        rects.add(rect);
                                    }
                                }
                                if (!rects.isEmpty()) {
                                    // union of the group's rectangles at drag start
                                    Iterator it2 = rects.iterator();
                                    if (!it2.hasNext()) {
                                        throw new UnsupportedOperationException("Empty collection can't be reduced.");
                                    }
                                    Object union = it2.next();
                                    while (it2.hasNext()) {
                                        RectF next = (RectF) it2.next();
                                        RectF merged = new RectF((RectF) union);
                                        merged.union(next);
                                        union = merged;
                                    }
                                    RectF groupRect = (RectF) union;
                                    float coerceInFloat = a6.t_2.p(x, area.left - groupRect.left, area.right - groupRect.right);
                                    float coerceInFloat2 = a6.t_2.p(y, area.top - groupRect.top, area.bottom - groupRect.bottom);
                                    for (Object o : map.entrySet()) {
                                        Map.Entry entry2 = (Map.Entry) o;
                                        String key2 = (String) entry2.getKey();
                                        a5.i_2 pos2 = (a5.i_2) entry2.getValue();
                                        ControlsOverlay.moveControl(this.editor, key2, coerceInFloat + ((Number) pos2.g).floatValue(), coerceInFloat2 + ((Number) pos2.i).floatValue(), ControlsOverlay.sizeFor(this.editor, key2), area);
                                    }
                                }
                            }
                        } else if (str.equals("\u0000resize")) {
                            String label = this.editor.label;
                            if (label != null) {
                                Placement placement = this.activeSpec;
                                if (placement != null) {
                                    // drag along the diagonal, in density-independent units
                                    float delta = (x - y) / ((float) Math.sqrt(2.0d)) / density;
                                    kotlin.ranges.ClosedFloatingPointRange<Double> range = ControlsOverlay.rangeFor(label);
                                    double doubleValue = kotlin.ranges.RangesKt.coerceIn(placement.diameter + 2 * delta, range);
                                    View view2 = ControlsOverlay.findView(this.editor, label);
                                    if (view2 != null) {
                                        ControlsOverlay.moveControl(this.editor, label, (view2.getLeft() + view2.getRight()) / 2.0f, (view2.getTop() + view2.getBottom()) / 2.0f, doubleValue, area);
                                        return true;
                                    }
                                }
                            }
                        } else {
                            View view3 = ControlsOverlay.findView(this.editor, str);
                            if (view3 != null) {
                                Placement placement2 = this.activeSpec;
                                if (placement2 != null) {
                                    RectF startRect = this.editor.computeButtonRect(placement2, area, ControlsOverlay.rangeFor(str));
                                    float centerX = startRect.centerX();
                                    float centerY = startRect.centerY();
                                    this.editor.label = str;
                                    ControlsOverlay.moveControl(this.editor, str, centerX + x, centerY + y, ControlsOverlay.sizeFor(this.editor, str), area);
                                    view3.invalidate();
                                }
                            }
                        }
                    }
                }
                return true;
            } else if (actionMasked != 3) {
                return true;
            } else {
                this.activeKey = null;
                this.dragging = false;
                return true;
            }
        } else {
            this.touchStart = new a5.i_2(Float.valueOf(motionEvent.getX()), Float.valueOf(motionEvent.getY()));
            this.dragging = false;
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            String str2 = this.editor.label;
            CursorView hint = this.editor.hintView;
            String str3;
            hit:
            {
                if (hint.getVisibility() == View.VISIBLE && ControlsOverlay.isInsideRect(this.editor, hint, x2, y2)) {
                    View selected = str2 != null ? ControlsOverlay.findView(this.editor, str2) : null;
                    // the resize handle wins unless the press is near the selected control's centre
                    if (selected == null || ((float) Math.hypot(x2 - ((selected.getLeft() + selected.getRight()) / 2.0f), y2 - ((selected.getTop() + selected.getBottom()) / 2.0f))) > 12.0f * density) {
                        str3 = "\u0000resize";
                        break hit;
                    }
                }
                View primary = this.editor.primaryLabel;
                if (primary.getVisibility() == View.VISIBLE && ControlsOverlay.isInsideRect(this.editor, primary, x2, y2)) {
                    str3 = "\u0000group";
                } else {
                    Iterator iterator = b5.o_2.D0((Iterable) overlayViews.entrySet()).iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            str3 = ControlsOverlay.isInsideCircle(this.editor, this.editor.joystickView, x2, y2) ? "joystick" : null;
                            break;
                        }
                        Map.Entry entry3 = (Map.Entry) iterator.next();
                        if (ControlsOverlay.isInsideCircle(this.editor, (TouchButton) entry3.getValue(), x2, y2)) {
                            str3 = (String) entry3.getKey();
                            break;
                        }
                    }
                }
            }
            this.activeKey = str3;
            Placement spec;
            if (str3 != null && !str3.equals("\u0000group")) {
                if (!str3.equals("\u0000resize")) {
                    spec = this.editor.getPosition(str3);
                } else {
                    String label = this.editor.label;
                    spec = label != null ? this.editor.getPosition(label) : null;
                }
            } else {
                spec = null;
            }
            this.activeSpec = spec;
            LinkedHashMap linkedHashMap;
            if (q5.j_2.a(str3, "\u0000group")) {
                linkedHashMap = new LinkedHashMap(b5.E_2.N(overlayViews.size()));
                Iterator iterator2 = overlayViews.entrySet().iterator();
                while (iterator2.hasNext()) {
                    Map.Entry entry4 = (Map.Entry) iterator2.next();
                    Object key = entry4.getKey();
                    View button2 = (TouchButton) entry4.getValue();
                    linkedHashMap.put(key, new a5.i_2(Float.valueOf((button2.getLeft() + button2.getRight()) / 2.0f), Float.valueOf((button2.getTop() + button2.getBottom()) / 2.0f)));
                }
            } else {
                linkedHashMap = null;
            }
            this.controlViews = linkedHashMap;
            return true;
        }
    }

    public static void layoutChild(View view, RectF rectF) {
        view.measure(View.MeasureSpec.makeMeasureSpec((int) rectF.width(), 1073741824), View.MeasureSpec.makeMeasureSpec((int) rectF.height(), 1073741824));
        view.layout((int) rectF.left, (int) rectF.top, ((int) rectF.left) + ((int) rectF.width()), ((int) rectF.top) + ((int) rectF.height()));
    }
}
