/*
 * An IOException carrying a message and four detail strings. The constructor stores fallback as
 * detailBody, kind as detailSource and details as detailReason, so the argument order differs from
 * the field order.
 */
package app.errors;

import java.io.IOException;

public final class HttpErrorException extends IOException {
    public final String detailCode;
    public final String detailBody;
    public final String detailSource;
    public final String detailReason;

    public HttpErrorException(String message, String code, String fallback, String kind, String details) {
        super(message);
        this.detailCode = code;
        this.detailReason = details;
        this.detailBody = fallback;
        this.detailSource = kind;
    }
}
