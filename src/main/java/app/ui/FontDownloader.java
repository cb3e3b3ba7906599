/*
 * Coroutine body that makes sure a recommended font file exists on disk and returns it. b copies
 * the context and font into a fresh instance bound to a new continuation, and h runs that copy's
 * p. p reuses a non-empty file at the path from FontPicker.getFontFile. Otherwise it downloads
 * fontInfo.downloadUrl into a sibling file and then moves that file over the target.
 */
package app.ui;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FontDownloader extends h5.j_2 implements p5.e_2 {
    public final Context context;
    public final RecommendedReaderFont fontInfo;

    public FontDownloader(Context context, RecommendedReaderFont fontInfo, f5.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.fontInfo = fontInfo;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object value) {
        return new FontDownloader(this.context, this.fontInfo, continuation);
    }

    @Override
    public final Object h(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((FontDownloader) b((f5.c_2) o1, scope)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object result) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            Context context = this.context;
            RecommendedReaderFont fontInfo = this.fontInfo;
            File file = FontPicker.getFontFile(context, fontInfo);
            // A missing file and a zero-length file both trigger a download.
            if (!file.exists() || file.length() <= 0L) {
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Download into a ".part" file first, then move it into place.
                File partFile = new File(file.getParentFile(), Y5.a_2.m(file.getName(), ".part"));
                URLConnection connection = new URL(fontInfo.downloadUrl).openConnection();
                // The connection attempt gives up after 15 s, and each read gives up after 30 s
                // without data; a timeout propagates as an exception.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                try (InputStream inputStream = connection.getInputStream()) {
                    try (FileOutputStream stream = new FileOutputStream(partFile)) {
                        q5.j_2.c(inputStream);
                        a7.u_2.J(inputStream, stream);
                    }
                }
                if (file.exists()) {
                    // The old target is deleted first because File.renameTo can fail when the
                    // destination already exists.
                    file.delete();
                }
                if (!partFile.renameTo(file)) {
                    // If the rename fails, m5.k_2.W is given the part file and the target, and the
                    // part file is deleted afterwards.
                    m5.k_2.W(partFile, file);
                    partFile.delete();
                }
                return file;
            }
            return file;
        } catch (Throwable thrown) {
            // Any failure, including checked I/O exceptions, is rethrown to the coroutine caller
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
