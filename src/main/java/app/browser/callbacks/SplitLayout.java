package app.browser.callbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The browser's split area: its two panes (the page and, when split, a second one such as the
 * translation) side by side or one above the other, each taking half the space, in their order.
 */
public class SplitLayout extends FrameLayout {
    public View firstPane;
    public View secondPane;
    private final LinearLayout panes;
    private SplitOrientation orientation = SplitOrientation.Horizontal;

    public SplitLayout(Context context) {
        this(context, null);
    }

    public SplitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panes = new LinearLayout(context);
        addView(panes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public SplitOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(SplitOrientation orientation) {
        this.orientation = orientation;
        arrangePanes();
    }

    /** Lays the panes out again in their current order and orientation; a missing pane is left out. */
    public void arrangePanes() {
        panes.removeAllViews();
        boolean vertical = orientation == SplitOrientation.Vertical;
        panes.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        for (View pane : new View[]{firstPane, secondPane}) {
            if (pane == null) {
                continue;
            }
            if (pane.getParent() instanceof ViewGroup) {
                ((ViewGroup) pane.getParent()).removeView(pane);
            }
            panes.addView(pane, new LinearLayout.LayoutParams(vertical ? LayoutParams.MATCH_PARENT : 0,
                    vertical ? 0 : LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
