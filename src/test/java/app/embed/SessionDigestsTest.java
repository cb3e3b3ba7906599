/*
 * Checks that SessionDigests.namespacedBytes prefixes a digest with a fixed namespace and returns
 * it as UTF-8 bytes, and that it accepts only exactly 64 lowercase hex digits.
 */
package app.embed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SessionDigestsTest {
    @Test
    public void aDigestIsNamespacedAndAnythingButSixtyFourHexDigitsIsRefused() {
        String digest = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
        assertEquals("acme-native-v1:" + digest,
                new String(SessionDigests.namespacedBytes(digest), StandardCharsets.UTF_8));

        // The same digest in uppercase is refused, and so is one a digit short at 63 characters.
        assertThrows(IllegalArgumentException.class, () -> SessionDigests.namespacedBytes(digest.toUpperCase()));
        assertThrows(IllegalArgumentException.class, () -> SessionDigests.namespacedBytes(digest.substring(1)));
    }
}
