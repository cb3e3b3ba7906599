/*
 * Runnable that reads EpubReaderActivity.readerWindows and then makes its ReaderOwner refresh.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;

public final class EpubReaderRunnable implements Runnable {
    public final int kind;
    public final ReaderOwner owner;

    public EpubReaderRunnable(ReaderOwner readerOwner, int i) {
        this.kind = i;
        this.owner = readerOwner;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so kind 0 and any other kind behave alike: readerWindows
        // is read and owner.refresh() is called.
        switch (this.kind) {
            case 0: {
                Object windows = EpubReaderActivity.readerWindows;
                this.owner.refresh();
                return;
            }
            default: {
                Object windows = EpubReaderActivity.readerWindows;
                this.owner.refresh();
                return;
            }
        }
    }
}
