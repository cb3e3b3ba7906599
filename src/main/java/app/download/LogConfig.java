package app.download;

import app.reader.ui.ReaderBookmarkItem;

/** Function1 chosen by kind. Kind 22 gives a reader drawer bookmark's id, the key of its row. */
public final class LogConfig implements p5.c_2 {
    public final int kind;

    public LogConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 22:
                return ((ReaderBookmarkItem) value).id;
            default:
                throw new UnsupportedOperationException("LogConfig kind " + this.kind);
        }
    }
}
