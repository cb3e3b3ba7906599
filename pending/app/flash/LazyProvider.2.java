/*
 * For an LlmProvider, create builds an ApiClient over the provider's HTTP client. For a
 * PapagoClient, it builds the translated_images directory under the app cache dir. It can also
 * build a certificate verifier for a key store, or return Unit after running a DeferredTask.
 * create keeps no result, so each call repeats the work, for example creating a new ApiClient.
 */
package app.flash;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.KeyStore;

import org.rustls.platformverifier.CertificateVerifier;

import api.ApiClient;
import kotlin.Lazy;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import checks.NullChecks;
import state.DeferredTask;
import app.util2.HttpClient;
import kotlin.text.Charsets;
import app.translate.LlmProvider;
import app.translate.PapagoClient;

/**
 * Factory in which kind selects what is built from target. Any exception, checked ones included,
 * propagates unwrapped. Kinds 0 (the page pinch script) and 5 (a zip stream's next entry) are in
 * src/main/java/app/flash/LazyProvider.java;
 * the other kinds wait here.
 */
public final class LazyProvider implements Factory {
    // Selects which lazily created value this factory returns.
    public final int kind;
    /**
     * create casts this to the type that the kind expects, so a mismatched object fails there with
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
                    // A false result from mkdirs, as for a directory that already exists, is
                    // ignored and the File is still returned.
                    file.mkdirs();
                    return file;
                }
                case 3:
                    return CertificateVerifier.a((KeyStore) this.target);
                case 4: {
                    ((DeferredTask) this.target).execute();
                    // Unit is returned only after execute returns, and an exception thrown by it
                    // propagates.
                    return Unit.INSTANCE;
                }
                default:
                    // Any kind not listed here, 0 and 5 included in this class, returns target
                    // unchanged.
                    return this.target;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time and the original throwable is thrown
     * as it is, checked or not. The RuntimeException return type is never produced; it only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
