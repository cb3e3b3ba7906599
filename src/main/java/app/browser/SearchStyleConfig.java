package app.browser;

/**
 * A text handler of the address bar (its search action, its text change, an entry chosen): a
 * function of the text, which its callers call as k(text) or search(text).
 */
public interface SearchStyleConfig extends p5.c_2 {
    default void search(String text) {
        k(text);
    }
}
