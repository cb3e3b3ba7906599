/*
 * A Runnable whose job is chosen by its constructor. Mode 0 reruns a search after a layout change.
 * If the query and its generation are still current and the layout key now differs from the one
 * captured earlier, it jumps to the resolved page and searches again from attempt 0. Mode 1 is the
 * fallback end of a page transition. It finishes the transition with its last argument false,
 * unless the mask flag is already set or the transition generation has changed.
 */
package app.reader2;

import java.io.Serializable;

import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;

public final class ReaderQueryTask implements Runnable {

    public final int mode;
    public final int generation, navigationIndex, pageIndex;
    public final EpubReaderController controller;
    public final String token;
    // Previous layout key (mode 0) or the mask-applied flag (mode 1)
    public final Serializable payload;

    public ReaderQueryTask(int generation, EpubReaderController controller, String token, String payload, int navigationIndex, int pageIndex) {
        this.mode = 0;
        this.generation = generation;
        this.controller = controller;
        this.token = token;
        this.payload = payload;
        this.navigationIndex = navigationIndex;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                EpubReaderController controller = this.controller;
                Intrinsics.checkNotNullParameter("$query", this.token);
                // Both checks are needed: the generation must match the controller's current
                // search, and the stored query text must equal the controller's current query.
                if (this.generation == controller.queryGeneration && this.token.equals(controller.currentQuery)) {
                    NativeTextReaderLayout layout = controller.currentLayout();
                    String layoutKey = layout != null ? layout.key : null;
                    String previousKey = (String) this.payload;
                    // Nothing happens when either key is null or when the two keys are equal. Only
                    // a captured key that differs from the current one makes the task jump and
                    // search again.
                    if (previousKey != null && layoutKey != null && !layoutKey.equals(previousKey)) {
                        // The page passed to goToPage first goes through resolvePage for the
                        // current layout, while searchQuery receives the unresolved pageIndex and
                        // starts at attempt 0.
                        controller.goToPage(this.navigationIndex, controller.resolvePage(this.navigationIndex, this.pageIndex), true);
                        EpubReaderController.searchQuery(controller, this.token, this.pageIndex, 0, this.generation);
                        break;
                    }
                }
                break;
            }
            default: {
                BooleanRef maskApplied = (BooleanRef) this.payload;
                Intrinsics.checkNotNullParameter("$maskApplied", maskApplied);
                EpubReaderController owner = this.controller;
                Intrinsics.checkNotNullParameter("this$0", owner);
                String traceId = this.token;
                Intrinsics.checkNotNullParameter("$traceId", traceId);
                // The flag is set before finishTransition runs, so a MaskTimeoutTask holding the
                // same flag skips its own finish, and this task cannot finish twice.
                if (!maskApplied.element && this.generation == owner.transitionGeneration) {
                    maskApplied.element = true;
                    EpubReaderController.finishTransition(this.generation, owner, this.navigationIndex, this.pageIndex, traceId, false);
                    break;
                }
                break;
            }
        }
    }

    /**
     * In mode 1 the trace id is stored in token and the flag in payload, and run reads them back
     * from those fields.
     */
    public ReaderQueryTask(BooleanRef maskApplied, int generation, EpubReaderController controller, int navigationIndex, int pageIndex, String traceId) {
        this.mode = 1;
        this.payload = maskApplied;
        this.generation = generation;
        this.controller = controller;
        this.navigationIndex = navigationIndex;
        this.pageIndex = pageIndex;
        this.token = traceId;
    }
}
