package app.embed;

import kotlin.Unit;
import q5.Intrinsics;
import app.reader2.EpubReaderController;

/**
 * The rest of EmbedCallTask (src/main/java/app/embed/EmbedCallTask.java holds kind 0): the other
 * kind, which sets EpubReaderController's position (setPosition and positionFlags, which the
 * controller does not have). Not compiled.
 */
public final class EmbedCallTask implements app.emulator.callbacks.Function0 {
    @Override
    public final Object d() {
        switch (kind) {
            default:
                EpubReaderController epubController = (EpubReaderController) this.target;

                Intrinsics.f("this$0", epubController);
                epubController.setPosition(
                        (Math.max(this.top, 0)) + this.left, false
                );

                epubController.positionFlags = flags;
                return Unit.INSTANCE;
        }
    }
}
