package app.flash;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.zip.ZipInputStream;

import org.rustls.platformverifier.CertificateVerifier;

import api.ApiClient;
import kotlin.Lazy;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import checks.NullChecks;
import state.DeferredTask;
import app.util2.HttpClient;
import support.Streams;
import kotlin.text.Charsets;
import app.translate.LlmProvider;
import app.translate.PapagoClient;
import util.Closeables;

/**
 * Factory in which kind selects what is built from target. Any exception, checked ones included,
 * propagates unwrapped.
 */
public final class LazyProvider implements Factory {
    // Selects which lazily created value this factory returns.
    public final int kind;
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
                    // Reads the bundled pinch script as UTF-8 text.
                    InputStream stream = pinchController.webView.getContext().getAssets().open("page_pinch_surface.js");
                    NullChecks.checkExpression("open(...)", stream);
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    String readAllText;
                    try {
                        readAllText = Streams.readText(bufferedReader);
                    } catch (Throwable th) {
                        // On a read failure the reader is closed with the read error kept as the
                        // primary one, and that error is rethrown.
                        try {
                            throw th;
                        } finally {
                            Closeables.closeAfterError(bufferedReader, th);
                        }
                    }
                    // On success the reader is closed normally, and an error from close
                    // propagates.
                    bufferedReader.close();
                    return readAllText;
                }
                case 1: {
                    LlmProvider llmProvider = (LlmProvider) this.target;
                    NullChecks.checkParameter("this$0", llmProvider);
                    HttpClient httpClient = llmProvider.client;
                    NullChecks.checkParameter("client", httpClient);
                    return new ApiClient(httpClient);
                }
                case 2: {
                    PapagoClient papagoClient = (PapagoClient) this.target;
                    NullChecks.checkParameter("this$0", papagoClient);
                    File file = new File(((Context) ((Lazy) papagoClient.appContext).getValue()).getCacheDir(), "translated_images");
                    // The mkdirs result is ignored, so the File is returned whether the directory
                    // already existed, was created, or could not be made.
                    file.mkdirs();
                    return file;
                }
                case 3:
                    return CertificateVerifier.a((KeyStore) this.target);
                case 4: {
                    ((DeferredTask) this.target).execute();
                    return Unit.INSTANCE;
                }
                case 5: {
                    ZipInputStream zipInputStream = (ZipInputStream) this.target;
                    NullChecks.checkParameter("$this_entries", zipInputStream);
                    // Each call advances the stream. Returns null at the end of the archive.
                    return zipInputStream.getNextEntry();
                }
                default:
                    // Any unknown kind returns target unchanged.
                    return this.target;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
