package text;

import java.nio.charset.Charset;

/** A descriptive name of Kotlin's kotlin.text.Charsets: UTF_8 is the real one. */
public final class CharsetConstants {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private CharsetConstants() {
    }
}
