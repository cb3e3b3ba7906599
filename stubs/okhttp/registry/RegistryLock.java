package registry;

import okio.ByteString;

import q6.l;

/** Stand-in for okio's ByteString companion as the files name it: {@code c} decodes hex. */
public final class RegistryLock {
    private RegistryLock() {
    }

    public static l c(String hex) {
        return new l(ByteString.decodeHex(hex));
    }
}
