package json;

import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * Stand-in for kotlinx.serialization's JSON escape tables (ESCAPE_MARKERS and ESCAPE_STRINGS in
 * StringOps, internal to the library) under a descriptive name, read from the library's: per
 * character below 0x80 a marker (0 none, 1 a replacement string, else the letter after a
 * backslash) and the replacement strings.
 */
public final class JsonEscapes {
    public static final byte[] escapeMarkers = StringOpsKt.getESCAPE_MARKERS();
    public static final String[] escapeStrings = StringOpsKt.getESCAPE_STRINGS();

    private JsonEscapes() {
    }
}
