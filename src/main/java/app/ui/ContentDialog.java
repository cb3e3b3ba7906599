/*
 * Dialog fragment that shows a context menu for a stored ContextMenuType near the bottom of the
 * screen. The constructor keeps the display flags and the ItemSelectionCallback and creates
 * selectedItem through U.d_2.N. setupContent installs a DialogContentBuilder of kind 1, whose
 * inner kind 0 builder reads these fields and wires ItemClickHandler instances back to this owner.
 * After the superclass call, v styles the dialog window and places it at the bottom center, with a
 * vertical offset that clears the activity's app bar when that bar sits in the lower half of the
 * screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.Gravity;

import app.download.ModelMappers;

import app.reader.ui2.ItemSelectionCallback;


public final class ContentDialog extends BaseComposeFragment {
    public final ContextMenuType browserClient;
    public final boolean useSystemFont;
    public final boolean showSubtitle;
    public final ItemSelectionCallback itemSelectionHandler;
    public final p5.c_2 onSelect;
    public final U.d0_2 selectedItem;

    public ContentDialog(String name, ContextMenuType browserClient, Point position, boolean useSystemFont, boolean showSubtitle, ItemSelectionCallback itemSelectionHandler) {
        super();
        ModelMappers modelMappers = new ModelMappers(28);
        this.browserClient = browserClient;
        this.useSystemFont = useSystemFont;
        this.showSubtitle = showSubtitle;
        this.itemSelectionHandler = itemSelectionHandler;
        this.onSelect = modelMappers;
        this.selectedItem = U.d_2.N(null, U.P.m);
        this.u0 = true;
    }

    @Override
    public final void setupContent() {
        G0.q0_2 composeView = getComposeView();
        // The kind 1 builder wraps the item list in the app theme.
        DialogContentBuilder content = new DialogContentBuilder(this, 1);
        composeView.setContent(new c0.b_2(-458764140, content, true));
    }

    @Override
    public final void v() {
        super.v();
        Dialog dialog = this.n0_3;
        // Window setup runs only when both the dialog held in n0_3 and its window exist; otherwise
        // v changes nothing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The margin is 12 density units converted to pixels; for example, density 2.75
                // gives round(33.0) = 33.
                int margin = kotlin.math.MathKt.roundToInt(g().getDisplayMetrics().density * 12.0F);
                Activity activity = getActivity();
                View appBar = activity != null ? activity.findViewById(com.quaralio.R.id.appBar) : null;
                Activity activity2 = getActivity();
                // Height stays 0 when the activity, its window or its decor view is absent, and
                // that forces the plain margin below.
                int height = 0;
                if (activity2 != null) {
                    Window window2 = activity2.getWindow();
                    if (window2 != null) {
                        View decorView = window2.getDecorView();
                        if (decorView != null) {
                            height = decorView.getHeight();
                        }
                    }
                }
                // Lift the dialog above a visible app bar placed in the lower half of the screen.
                attributes.y = (appBar != null && appBar.getVisibility() == View.VISIBLE && appBar.getHeight() > 0 && height > 0 && appBar.getTop() >= height / 2) ? margin + appBar.getHeight() : margin;
                window.setAttributes(attributes);
            }
        }
    }
}
