/*
 * Handles a link title. When enabled is set and y5.k_2.x0 is false for the source, it hands a new
 * ImageScanTask to A5.E_2.u. Otherwise it opens a Link context menu through the ImageSaver.
 */
package app.ui;

import android.graphics.Point;

import app.browser.ImageSaver;
import app.browser.ImageScanTask;

import java.util.List;

public final class ListItemsLambda implements app.emulator.callbacks.Function1 {

    public final int variant;
    public final Object data;
    public final boolean enabled;
    public final Object onDrop;
    public final Object onAction;
    public final Object onConfirm;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            default: {
                // The argument must be a String. The fields are reused as source, saver, URL and
                // point, in the constructor's assignment order.
                String str = (String) obj;
                String source = (String) this.data;
                ImageSaver imageSaver = (ImageSaver) this.onDrop;
                String url = (String) this.onAction;
                Point point = (Point) this.onConfirm;
                q5.Intrinsics.f("linkTitle", str);
                String string = str.toString();
                if (this.enabled && !y5.k_2.x0(source)) {
                    A5.E_2.u(androidx.lifecycle.X_2.h(imageSaver.activity), null, 0, new ImageScanTask(imageSaver, source, point, string, url, null), 3);
                } else {
                    // The menu label is the URL when y5.k_2.x0 is true for the title, and the
                    // title otherwise. The title and URL are also passed on unchanged.
                    imageSaver.showContextMenu(url, ContextMenuType.Link, point, y5.k_2.x0(string) ? url : string, string, url, "", null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ListItemsLambda(boolean z, String str, ImageSaver imageSaver, String str2, Point point) {
        this.variant = 1;
        this.enabled = z;
        this.data = str;
        this.onDrop = imageSaver;
        this.onAction = str2;
        this.onConfirm = point;
    }
}
