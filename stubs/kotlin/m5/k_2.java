package m5;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;

/** Stand-in for Kotlin's kotlin.io.FilesKt under R8's name: W copies a file, b0 writes bytes to one. */
public final class k_2 {
    private k_2() {
    }

    /** copyTo(target): a target that exists is not overwritten. */
    public static File W(File source, File target) throws IOException {
        return FilesKt.copyTo(source, target, false, 8192);
    }

    /** writeBytes(bytes) */
    public static void b0(File file, byte[] bytes) throws IOException {
        FilesKt.writeBytes(file, bytes);
    }
}
