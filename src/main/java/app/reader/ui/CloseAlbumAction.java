/*
 * A Factory whose create() closes the stored album through the stored closeAction and returns
 * Unit. Both branches of the kind switch make the same call, so kind never changes the result, and
 * each call to create() closes the album again.
 */
package app.reader.ui;

import app.browser.callbacks.HistoryEntry;
import app.emulator.callbacks.Factory;
import app.ui.HexFormatter;
import kotlin.Unit;

public final class CloseAlbumAction implements Factory {
    public final int kind;
    public final HexFormatter closeAction;
    public final HistoryEntry album;

    public CloseAlbumAction(HexFormatter closeAction, HistoryEntry album, int kind) {
        this.kind = kind;
        this.closeAction = closeAction;
        this.album = album;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                this.closeAction.close(this.album);
                break;
            default:
                this.closeAction.close(this.album);
                break;
        }

        return Unit.INSTANCE;
    }
}
