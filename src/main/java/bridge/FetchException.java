package bridge;

/** A page's fetch request refused, with the code the page is answered. */
public final class FetchException extends Exception {
    public final String code;

    public FetchException(String code) {
        super(code);
        this.code = code;
    }
}
