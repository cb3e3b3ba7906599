/*
 * WebView visual-state callback that invalidates the controller view once the requested state is
 * ready. It then invalidates the root view too, but only when that root is a ViewGroup. The
 * request id passed to onComplete is not read.
 */
package app.reader2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public final class VisualStateRedrawer extends WebView.VisualStateCallback {
    public final EpubReaderController owner;

    public VisualStateRedrawer(EpubReaderController epubReaderController) {
        this.owner = epubReaderController;
    }

    @Override
    public final void onComplete(long j) {
        View view;
        EpubReaderController epubReaderController = this.owner;
        epubReaderController.invalidate();
        View rootView = epubReaderController.getRootView();
        if (rootView instanceof ViewGroup) {
            view = (ViewGroup) rootView;
        } else {
            view = null;
        }
        if (view != null) {
            view.invalidate();
        }
    }
}
