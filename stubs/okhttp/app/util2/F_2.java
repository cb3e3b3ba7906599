package app.util2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Stand-in for okhttp's RequestBody.Companion under R8's name app.util2.F_2: h(text, type) makes a
 * request body of the text (toRequestBody).
 */
public final class F_2 {
    private F_2() {
    }

    public static RequestBody h(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
