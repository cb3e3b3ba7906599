/*
 * Routes a stored callback once a JavaScript evaluation returns, depending on whether the request
 * that made it is still the controller's current one. If checkIndex is set and expectedIndex
 * equals currentRequestId, the callback is wrapped in an ActionLambda2 with code 16 and passed to
 * dispatchAction.
 */
package app.reader2;

import android.webkit.ValueCallback;

import app.reader.ui.ActionLambda2;

public final class JsResultCallback implements ValueCallback {
    public final p5.a_2 callback;
    public final boolean checkIndex;
    public final int expectedIndex;
    public final EpubReaderController owner;

    public JsResultCallback(boolean z, int i, EpubReaderController epubReaderController, p5.a_2 factory) {
        this.checkIndex = z;
        this.expectedIndex = i;
        this.owner = epubReaderController;
        this.callback = factory;
    }

    // Hands the callback to the controller while the request is still current, else runs it directly.
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        EpubReaderController epubReaderController = this.owner;
        q5.j_2.f("this$0", epubReaderController);
        boolean z = this.checkIndex;
        p5.a_2 factory = this.callback;
        // Example: expectedIndex 3 while currentRequestId is now 4 falls through to the direct
        // call. A null callback then does nothing.
        if (z) {
            int i = epubReaderController.currentRequestId;
            if (this.expectedIndex == i) {
                epubReaderController.dispatchAction(new ActionLambda2(16, factory));
                return;
            }
        }
        if (factory != null) {
            factory.d();
        }
    }
}
