package a7;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;
import kotlin.text.CharsKt;

/**
 * Stand-in for Kotlin's stream and character functions (kotlin.io.ByteStreamsKt, kotlin.text.CharsKt)
 * under R8's name a7.u_2: J copies a stream, e0 reads it whole, Y tests for whitespace and u0 gives
 * a character's title case for a locale. Each hands on to kotlin-stdlib.
 */
public final class u_2 {
    private u_2() {
    }

    /** copyTo(out) */
    public static long J(InputStream input, OutputStream output) throws IOException {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    /** readBytes() */
    public static byte[] e0(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }

    /** isWhitespace() */
    public static boolean Y(char character) {
        return CharsKt.isWhitespace(character);
    }

    /** titlecase(locale) */
    public static String u0(char character, Locale locale) {
        return CharsKt.titlecase(character, locale);
    }

    /** Modifier.width(width), which R8 merged into this class; it hands on to the Compose stand-in. */
    public static g0.o_2 C(androidx.compose.ui.Modifier modifier, float width) {
        return androidx.compose.foundation.layout.c_2.n(modifier, width);
    }
}
