/*
 * WebView ValueCallback that receives the string result of a script evaluation and carries a trace
 * id, a label, the controller and a list of starts. On receipt it checks that its captured values
 * are non-null. It then reads the controller's vertical scroll and a text form of at most the
 * first 32 starts.
 */
package app.reader2;

import android.view.View;
import android.webkit.ValueCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import q5.Intrinsics;

public final class ScrollSnapshotCallback implements ValueCallback {

    public final String traceId;
    public final String label;
    public final EpubReaderController controller;
    public final List starts;

    public ScrollSnapshotCallback(String traceId, String label, EpubReaderController controller, int index, TextReaderNavigationBounds navigationBounds, int first, int second, int third, int fourth, List starts) {
        this.traceId = traceId;
        this.label = label;
        this.controller = controller;
        this.starts = starts;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String result = (String) obj;
        Intrinsics.checkNotNullParameter("$traceId", this.traceId);
        Intrinsics.checkNotNullParameter("$label", this.label);
        // Assigning the controller to a View variable shows that EpubReaderController is a View
        // subclass, so getScrollY below gives its vertical scroll offset.
        View view = this.controller;
        Intrinsics.checkNotNullParameter("this$0", view);
        List starts = this.starts;
        Intrinsics.checkNotNullParameter("$starts", starts);
        view.getScrollY();
        // take caps the list at 32 elements; a shorter or empty list is used whole.
        CollectionsKt.take(starts, 32).toString();
    }
}
