/*
 * Captures the controller's state and hands it to a ResultCallback, either at once or after one
 * extra animation frame. Which path runs depends only on the constructor chosen. The (callback,
 * controller) form sets mode 1 and delivers immediately. The (controller, callback) form sets mode
 * 0 and reposts itself as a mode 1 task.
 */
package app.reader2;

import D4.ResultCallback;
import q5.Intrinsics;

public final class ReaderLayoutTask implements Runnable {

    public final int mode;
    public final ResultCallback callback;
    public final EpubReaderController controller;

    public ReaderLayoutTask(ResultCallback callback, EpubReaderController controller) {
        this.mode = 1;
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.controller);
                // Wait one more animation frame before delivering the result
                this.controller.postOnAnimation(new ReaderLayoutTask(this.callback, this.controller));
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.controller);
                // captureState is read here, at delivery time, not when the task was built, so a
                // mode 0 task reports the state one frame later.
                this.callback.onResult(this.controller.captureState());
                break;
        }
    }

    public ReaderLayoutTask(EpubReaderController controller, ResultCallback callback) {
        this.mode = 0;
        this.controller = controller;
        this.callback = callback;
    }
}
