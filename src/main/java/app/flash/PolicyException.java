package app.flash;

import java.io.IOException;

/** A socket policy file that cannot be used, with the code the page is told. */
public final class PolicyException extends IOException {
    public final String code;

    public PolicyException(String code) {
        super(code);
        this.code = code;
    }
}
