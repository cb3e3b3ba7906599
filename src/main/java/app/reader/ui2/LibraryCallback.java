/*
 * Routes one-argument callbacks into the QuaralioReaderLibraryActivity it holds. kind picks the
 * handler: 0 handles a LocalBook event, 1 sets the search query and any other value sets the
 * filter text.
 */
package app.reader.ui2;

import app.reader2.LocalBook;
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

public final class LibraryCallback implements p5.c_2 {
    public final int kind;
    public final QuaralioReaderLibraryActivity activity;

    /**
     * The argument order is activity, then kind. kind has no range check, so every value other
     * than 0 and 1 selects the filter handler.
     */
    public LibraryCallback(QuaralioReaderLibraryActivity quaralioReaderLibraryActivity, int i) {
        this.kind = i;
        this.activity = quaralioReaderLibraryActivity;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = a5.y_2.a;
        QuaralioReaderLibraryActivity quaralioReaderLibraryActivity = this.activity;
        switch (this.kind) {
            case 0:
                LocalBook localBook = (LocalBook) obj;
                int i = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                // The shelf is refreshed before the wifi fields change. getWifiPort() is unboxed,
                // so a null port throws NullPointerException; a port of 5 is stored back as 6.
                quaralioReaderLibraryActivity.refreshShelf();
                // Adds one to the stored value.
                quaralioReaderLibraryActivity.setWifiPort(Integer.valueOf(quaralioReaderLibraryActivity.getWifiPort().intValue() + 1));
                Boolean bool = Boolean.TRUE;
                quaralioReaderLibraryActivity.setWifiStarting(bool);
                quaralioReaderLibraryActivity.setWifiEnabled(bool);
                return unit;
            case 1:
                String str = (String) obj;
                int i2 = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                quaralioReaderLibraryActivity.setSearchQuery(str);
                return unit;
            default:
                // Casting null to String succeeds, so a null argument reaches setFilterText
                // unchanged.
                String str2 = (String) obj;
                int i3 = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                quaralioReaderLibraryActivity.setFilterText(str2);
                return unit;
        }
    }
}
