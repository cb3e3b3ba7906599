package app.ui;

import android.graphics.Point;

import app.common.ItemContentType;
import app.common.ItemKeySelector;
import app.browser.ImageSaver;
import app.browser.ImageScanTask;

import java.util.List;

/**
 * Variant 0 fills a lazy column with table-of-contents rows. Variant 1 handles a link title. The
 * fields hold different things per variant.
 */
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
            case 0: {
                C.j_2 lazyListScope = (C.j_2) obj;
                List items = (List) this.data;
                q5.Intrinsics.f("$items", items);
                app.lazylist.Q reorderableState = (app.lazylist.Q) this.onDrop;
                q5.Intrinsics.f("$reorderableState", reorderableState);
                DialogItemLambda actionLambda = (DialogItemLambda) this.onAction;
                DialogItemLambda confirmLambda = (DialogItemLambda) this.onConfirm;
                q5.Intrinsics.f("$this$LazyColumn", lazyListScope);
                // The row count is items.size() at the moment this lambda runs. Keys and content
                // types for each row are read from the same items list.
                ItemKeySelector keySelector = new ItemKeySelector(13);
                int size = items.size();
                B.D0_2 key = new B.D0_2(keySelector, 21, items);
                ItemContentType contentType = new ItemContentType(9, items);
                // Every row shares enabled, the reorderable state, and both DialogItemLambda
                // callbacks.
                TocListLambda itemContent = new TocListLambda(items, this.enabled, reorderableState, actionLambda, confirmLambda);
                lazyListScope.n(size, key, contentType, new c0.b_2(-1091073711, itemContent, true));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                String source = (String) this.data;
                ImageSaver imageSaver = (ImageSaver) this.onDrop;
                String url = (String) this.onAction;
                Point point = (Point) this.onConfirm;
                q5.Intrinsics.f("linkTitle", str);
                String string = str.toString();
                // An ImageScanTask starts only when enabled is set and y5.k_2.x0(source) is false.
                // Otherwise the link context menu opens directly.
                if (this.enabled && !y5.k_2.x0(source)) {
                    A5.E_2.u(androidx.lifecycle.X_2.h(imageSaver.activity), null, 0, new ImageScanTask(imageSaver, source, point, string, url, null), 3);
                } else {
                    // The menu title falls back to url when y5.k_2.x0 holds for the link text.
                    imageSaver.showContextMenu(url, ContextMenuType.Link, point, y5.k_2.x0(string) ? url : string, string, url, "", null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ListItemsLambda(List list, boolean z, app.lazylist.Q reorderableState, DialogItemLambda onAction, DialogItemLambda onConfirm) {
        this.variant = 0;
        this.data = list;
        this.enabled = z;
        this.onDrop = reorderableState;
        this.onAction = onAction;
        this.onConfirm = onConfirm;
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
