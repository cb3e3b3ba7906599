package app.browser;

/**
 * A handler of the address bar (its search action and its text change, called with the text as
 * k(text) or search(text); an entry chosen, called with the TimestampedEntry as handleEntry).
 */
public interface SearchStyleConfig extends p5.c_2 {
    default void search(String text) {
        k(text);
    }

    /** The text handed on under the name the clear icon (ClickActionLambda kind 2) calls it by. */
    default void setText(String text) {
        k(text);
    }

    /** An entry of the address bar's list handed on (ActionInvoker). */
    default void handleEntry(app.storage.TimestampedEntry entry) {
        k(entry);
    }
}
