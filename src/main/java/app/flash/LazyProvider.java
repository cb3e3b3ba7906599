/*
 * For a PinchController, create returns the full text of the page pinch asset, read as UTF-8
 * through the controller's WebView context. For a ZipInputStream, it returns the next entry. Any
 * other kind hands back target unchanged. Nothing is cached, so each call reopens and rereads the
 * asset, or advances the zip stream by one entry.
 */
package app.flash;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.zip.ZipInputStream;

import app.emulator.callbacks.Factory;
import checks.NullChecks;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

/**
 * Factory in which kind selects what is built from target. Any exception, checked ones included,
 * propagates unwrapped. Kinds 0 (the page pinch script) and 5 (a zip stream's next entry, for
 * ZipArchiveLoader) are here; the other kinds wait in
 * pending/app/flash/LazyProvider.2.java.
 */
public final class LazyProvider implements Factory {
    // Selects which lazily created value this factory returns.
    public final int kind;
    /**
     * create casts this to the type that the kind expects, so a wrong type throws
     * ClassCastException.
     */
    public final Object target;

    public LazyProvider(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create() {
        try {
            switch (this.kind) {
                case 0: {
                    PinchController pinchController = (PinchController) this.target;
                    NullChecks.checkParameter("this$0", pinchController);
                    InputStream stream = pinchController.webView.getContext().getAssets().open("page_pinch_surface.js");
                    NullChecks.checkExpression("open(...)", stream);
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    String readAllText;
                    try {
                        readAllText = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable th) {
                        // The read failure is rethrown after closeFinally closes the reader. Any
                        // close failure is added as suppressed, so the read error stays the
                        // primary one.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(bufferedReader, th);
                        }
                    }
                    // Closing the reader also closes the asset stream beneath it.
                    bufferedReader.close();
                    return readAllText;
                }
                case 5: {
                    ZipInputStream zipInputStream = (ZipInputStream) this.target;
                    NullChecks.checkParameter("$this_entries", zipInputStream);
                    // This moves the stream past the current entry and returns null once the
                    // archive has no more entries.
                    return zipInputStream.getNextEntry();
                }
                default:
                    return this.target;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast throws the caught throwable unchanged, checked exceptions included. The
     * declared return value exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
