/*
 * Keeps hashes of URLs seen during a navigation so that later URL checks can be answered, with up
 * to 64 hashes in each of two sets. beginNavigation records the URL and marks the tracker active
 * and loading. isAllowed then passes any URL while ready or active, and otherwise only a URL whose
 * hash was recorded while loading. When a full set meets a new hash, ready is set instead of
 * growing the set, and from then on isAllowed passes everything.
 */
package app.flash;

import java.net.URI;
import java.security.MessageDigest;
import java.util.LinkedHashSet;

import q5.Intrinsics;
import kotlin.text.Charsets;
import text.StringUtils;
import collections.CollectionUtils2;
import kotlin.Result;
import app.ui.HexFormatter;

public final class AllowedUrls {
    public final LinkedHashSet urlHashes = new LinkedHashSet();
    public final LinkedHashSet documentHashes = new LinkedHashSet();
    public boolean ready = false;
    public volatile boolean loading = false;
    public String currentUrl;
    public volatile boolean active = false;
    public boolean dirty = false;
    public boolean stale;
    public String lastUrl;

    // SHA-256 digest of the URL without its fragment, joined into a string
    public static String hashUrl(String url) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = StringUtils.substringBefore(url, '#', url).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue("digest(...)", digest);
            return CollectionUtils2.joinToString(digest, "", new HexFormatter(12));
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * True only for a file: URI whose path is the bundled error page. A string that fails to
     * parse, or a null one, gives false instead of throwing.
     */
    public static boolean isErrorPage(String url) {
        Object result;
        try {
            URI uri = new URI(url);
            result = Boolean.valueOf(Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual(uri.getPath(), "/android_asset/error_page.html"));
        } catch (Throwable error) {
            result = kotlin.ResultKt.createFailure(error);
        }
        if (result instanceof Result.Failure) {
            result = Boolean.FALSE;
        }
        return ((Boolean) result).booleanValue();
    }

    public final void beginNavigation(String url) {
        Intrinsics.checkNotNullParameter("url", url);
        // currentUrl keeps the URL without its fragment; hashUrl strips the fragment again inside
        // recordUrl.
        this.currentUrl = StringUtils.substringBefore(url, '#', url);
        recordUrl(url);
        this.active = true;
        this.loading = true;
        this.lastUrl = null;
    }

    public final boolean isAllowed(String url) {
        // ready or active short-circuits the check, so while either is true even a null URL is
        // allowed.
        return this.ready || this.active || (this.loading && url != null && this.urlHashes.contains(hashUrl(url)));
    }

    public final void recordUrl(String url) {
        String hash = hashUrl(url);
        // With 64 hashes stored, a new hash is not added and ready is set instead. A hash already
        // present leaves the set as it is.
        if (this.urlHashes.size() >= 64 && !this.urlHashes.contains(hash)) {
            this.ready = true;
        } else {
            this.urlHashes.add(hash);
        }
    }

    /**
     * Adds the URL to both sets, so an overflow in either one sets ready.
     */
    public final void recordDocumentUrl(String url) {
        recordUrl(url);
        String hash = hashUrl(url);
        if (this.documentHashes.size() >= 64 && !this.documentHashes.contains(hash)) {
            this.ready = true;
        } else {
            this.documentHashes.add(hash);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
