package app.io;

import java.io.File;

/** A descriptive name of Kotlin's file functions (kotlin.io.FilesKt): readAllBytes is readBytes. */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readAllBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
