package app.browser.tabs;

import android.view.View;

import org.koin.java.KoinJavaComponent;

import aiprovider.serializers.AppSettings2;

/**
 * The touch areas over a reader page: the page up area (touchArea), the page down area and the
 * handle that drags the areas into another layout, with the listeners they turn pages and are
 * dragged by. ImmersiveLayoutListener hides them in immersive paged reading and marks
 * immersiveActive; when immersive mode ends it calls restoreLayout, which shows them again with
 * their listeners. The settings come from Koin (app.runtime SwitchLambda kind 10).
 */
public final class NavigatorArgs implements org.koin.core.component.KoinComponent {
    public final View touchArea;
    public final View touchAreaPageDown;
    public final View touchAreaDragCustomize;
    /** The areas are hidden for immersive reading and wait for restoreLayout. */
    public boolean immersiveActive;
    private final View.OnClickListener onClick;
    private final View.OnLongClickListener onLongClick;
    private final View.OnTouchListener onDrag;

    public NavigatorArgs(View touchArea, View touchAreaPageDown, View touchAreaDragCustomize,
                         View.OnClickListener onClick, View.OnLongClickListener onLongClick,
                         View.OnTouchListener onDrag) {
        this.touchArea = touchArea;
        this.touchAreaPageDown = touchAreaPageDown;
        this.touchAreaDragCustomize = touchAreaDragCustomize;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDrag = onDrag;
        restoreLayout();
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return android.support.v4.media.session.b_2.w(this);
    }

    public AppSettings2 config() {
        return KoinJavaComponent.get(AppSettings2.class);
    }

    /** Shows the touch areas with their listeners. */
    public void restoreLayout() {
        for (View area : new View[]{touchArea, touchAreaPageDown}) {
            area.setVisibility(View.VISIBLE);
            area.setOnClickListener(onClick);
            area.setOnLongClickListener(onLongClick);
        }
        touchAreaDragCustomize.setVisibility(View.VISIBLE);
        touchAreaDragCustomize.setOnTouchListener(onDrag);
    }
}
