package app.flash;

/**
 * The Flash pages' shared store. Built here: its generation, which FlashController compares with
 * the one its document-start script was made for; the rest of the class waits in pending/ as
 * PageStore.2.java.
 */
public final class PageStore {
    public static volatile int generation;
}
