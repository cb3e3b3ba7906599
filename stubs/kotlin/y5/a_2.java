package y5;

import java.nio.charset.Charset;

/**
 * Stand-in for Kotlin's kotlin.text.Charsets under R8's name: a is UTF-8, the charset of the JSON
 * bodies, credentials and URL parts the files encode with it; b, with which the files read and
 * write a hex digest, is UTF-8 too.
 */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
