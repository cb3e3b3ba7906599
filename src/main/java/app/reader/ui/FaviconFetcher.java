/*
 * Gets an icon for a URL as a bitmap wrapped in n0.h_2, first from a cache folder under the app's
 * files directory and otherwise over the network. b makes a fresh copy bound to a new
 * continuation, and h runs that copy's p with the unit value. p names the cache file from the
 * URL's digest and uses the cached file when it yields a bitmap. Otherwise it downloads the bytes
 * and passes them with the cache file to m5.k_2.b0 only when they yield a bitmap. Failures during
 * the download give null; failures before it are rethrown.
 */
package app.reader.ui;

import android.content.Context;
import android.graphics.Bitmap;

import app.download.ModelMappers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class FaviconFetcher extends h5.j_2 implements p5.e_2 {
    public final Context $context;
    public final String $url;

    public FaviconFetcher(Context context, String str, f5.c_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$url = str;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new FaviconFetcher(this.$context, this.$url, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((FaviconFetcher) b((f5.c_2) obj2, (kotlinx.coroutines.CoroutineScope) obj)).p(a5.y_2.a);
    }

    @Override
    public final Object p(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Context context = this.$context;
            File filesDir = context.getFilesDir();
            q5.j_2.e("getFilesDir(...)", filesDir);
            File file = new File(filesDir, "search_engine_favicons");
            file.mkdirs();
            // Cached icons are named after the SHA-256 of the URL.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            Charset charsets = y5.a_2.a;
            String str = this.$url;
            byte[] bytes = str.getBytes(charsets);
            q5.j_2.e("getBytes(...)", bytes);
            byte[] bArrDigest = messageDigest.digest(bytes);
            q5.j_2.c(bArrDigest);
            // The digest bytes are joined with no separator through ModelMappers(26) and given the
            // .ico suffix, so one URL maps to one file name.
            String strM = Y5.a_2.m(b5.l.i0(bArrDigest, "", new ModelMappers(26)), ".ico");
            File file2 = new File(file, strM);
            if (file2.isFile()) {
                Bitmap bitmapS = i6.d_2.s(file2, 192);
                if (bitmapS != null) {
                    return new n0.h_2(bitmapS);
                }
                // A cached file that yields no bitmap is deleted, and the download below runs in
                // its place.
                file2.delete();
            }
            Object result;
            try {
                URLConnection uRLConnectionOpenConnection = new URL(str).openConnection();
                // Connect and read timeouts are each 2500 ms; a timeout error is turned into null
                // by the catch below.
                uRLConnectionOpenConnection.setConnectTimeout(2500);
                uRLConnectionOpenConnection.setReadTimeout(2500);
                InputStream inputStream = uRLConnectionOpenConnection.getInputStream();
                byte[] bArrE0;
                try {
                    q5.j_2.c(inputStream);
                    bArrE0 = a7.u_2.e0(inputStream);
                } catch (Throwable th) {
                    l3.a_2.t(inputStream, th);
                    // The stream and the error go to l3.a_2.t before the rethrow, and the rethrown
                    // error then becomes a failure result below.
                    throw th;
                }
                inputStream.close();
                Bitmap bitmapR = i6.d_2.r(192, bArrE0);
                // A response that yields no bitmap gives null, and its bytes are not passed on
                // with the cache file.
                if (bitmapR == null) {
                    result = null;
                } else {
                    m5.k_2.b0(file2, bArrE0);
                    result = new n0.h_2(bitmapR);
                }
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // Any failure in the download block, including a malformed URL, gives null instead of
            // an exception.
            return (n0.h_2) (result instanceof kotlin.Result.Failure ? null : result);
        } catch (Throwable thrown) {
            // Errors outside the download block, such as from the digest or the files directory,
            // reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
