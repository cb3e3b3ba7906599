package app.flash;

import java.io.IOException;

/** A socket channel's failure, with the code the page is told. */
public class ProxyException extends IOException {
    public final String code;

    public ProxyException(String code) {
        super(code);
        this.code = code;
    }
}
