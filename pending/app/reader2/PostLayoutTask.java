/*
 * Runs when the reader is ready to reapply its layout. It arms a delayed ViewUpdateTask, starts a
 * layout update, and pushes the controller's current font, spacing and color styles into the page
 * as a script. It then queues a ScrollRestoreTask to run after layout. The fields only carry the
 * restore request's arguments from whoever posted this task through to ScrollRestoreTask.
 */
package app.reader2;

import p2.ViewUpdateTask;
import app.emulator.callbacks.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;

public final class PostLayoutTask implements Runnable {

    public final EpubReaderController controller;
    public final ReaderProgressState progressState;
    public final Integer targetIndex;
    public final boolean keepPosition;
    public final BooleanRef handled;
    public final Function0 onComplete;
    public final int generation;
    public final Integer targetPage;

    public PostLayoutTask(EpubReaderController controller, ReaderProgressState progressState, Integer targetIndex, boolean keepPosition, BooleanRef handled, Function0 onComplete, int generation, Integer targetPage) {
        this.controller = controller;
        this.progressState = progressState;
        this.targetIndex = targetIndex;
        this.keepPosition = keepPosition;
        this.handled = handled;
        this.onComplete = onComplete;
        this.generation = generation;
        this.targetPage = targetPage;
    }

    @Override
    public final void run() {
        EpubReaderController controller = this.controller;
        Intrinsics.checkNotNullParameter("this$0", controller);
        BooleanRef handled = this.handled;
        // Each run makes a fresh flag. This BooleanRef and the delayed task object are both handed
        // to ScrollRestoreTask, so the two share state for this one pass.
        BooleanRef ref = new BooleanRef();
        ViewUpdateTask viewUpdateTask = new ViewUpdateTask(ref, 8, controller);
        // The task is posted before the layout work begins, so its 3360 ms delay counts from this
        // run rather than from the end of layout.
        controller.postDelayed(viewUpdateTask, 3360L);
        controller.beginLayoutUpdate();
        controller.evaluateJavascript(controller.buildSettingsScript(controller.fontStyle, controller.spacingStyle, controller.colorStyle), null);
        // The restore step is queued only after the settings script has been sent, so it runs
        // behind that script's layout rather than the old one.
        controller.runAfterLayout(new ScrollRestoreTask(controller, this.progressState, this.targetIndex, this.keepPosition, ref, viewUpdateTask, handled, this.onComplete, this.generation, this.targetPage));
    }
}
