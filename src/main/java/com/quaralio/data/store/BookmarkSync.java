package com.quaralio.data.store;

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
}
