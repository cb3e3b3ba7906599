/*
 * Holds patterns for lowercase hex session digests and dashed boot ids, and turns a valid digest
 * into UTF-8 bytes after a fixed namespace prefix.
 */
package app.embed;

import lang.Checks;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public abstract class SessionDigests {
    private static final String namespace = "acme-native-v1:";
    public static final Regex sessionDigestPattern = new Regex("[0-9a-f]{64}");
    public static final Regex bootIdPattern = new Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");

    // Validates the digest and returns it, prefixed with the namespace, as bytes
    public static byte[] namespacedBytes(String digest) {
        Checks.checkParameterNotNull("digest", digest);
        // Regex.matches needs the whole string to fit, so uppercase hex, other lengths or extra
        // text are rejected.
        if (!sessionDigestPattern.matches(digest)) {
            throw new IllegalArgumentException("Invalid native session digest");
        }
        // Example: a valid 64-character digest gives the 15 prefix bytes followed by 64 ASCII
        // bytes, 79 in all.
        byte[] bytes = (namespace + digest).getBytes(Charsets.UTF_8);
        Checks.checkValueNotNull("getBytes(...)", bytes);
        return bytes;
    }
}
