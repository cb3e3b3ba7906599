/*
 * A no-argument action that calls k on the stored ReaderActionHandler with 0 when kind is 0 and
 * with 1 for any other kind, then returns Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.Factory;
import app.reader.ui2.ReaderActionHandler;
import kotlin.Unit;
public final class ModeSelectionAction implements Factory {
    public final int kind;
    public final ReaderActionHandler handler;

    /**
     * The handler comes first and the kind second.
     */
    public ModeSelectionAction(ReaderActionHandler readerActionHandler, int i) {
        this.kind = i;
        this.handler = readerActionHandler;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.kind) {
            case 0:
                this.handler.k(0);
                return Unit.INSTANCE;
            default:
                this.handler.k(1);
                return Unit.INSTANCE;
        }
    }
}
