package com.quaralio.data.store;

import android.content.Context;

/**
 * Marks that the bookmarks were changed on another screen, so the main screen reloads them.
 */
public class BookmarkSync {
    private static boolean changed;

    public static boolean isChanged() {
        return changed;
    }

    public static void setChanged(boolean value) {
        changed = value;
    }

    /** Bookmarks are kept only in this app's database, so there is nothing to bring in. */
    public static void sync(Context context) {
    }
}
