/*
 * Supplies what a WebView needs to show Flash content. It writes the host HTML page, decides
 * whether a URL or content type is Flash or an http(s) URL, derives a versioned asset path, and
 * wraps bytes in WebResourceResponse objects. The asset hash is computed once from the bundled
 * manifest and cached in a volatile field shared by all callers. Checked exceptions are rethrown
 * unchanged through sneakyThrow rather than wrapped.
 */
package app.flash;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.MapsKt;
import app.embed.AppUtils;
import app.ui.HexFormatter;
import app.util.HashHelper;
import app.sidesheet.SideSheetHelper;
import text.StringBuilderExt;
import text.StringMatchUtilsKt;
import text.StringUtils;

public final class FlashPageHelper {
   public static final FlashPageHelper INSTANCE = new FlashPageHelper();
   public static final Set<String> allowedFiles = CollectionUtils.toSet(new String[]{"rallavio.js", "core.rallavio.quaralio-network-3ef8e42b39ccf397e5ff.js", "6fafcf8a096de653fae0.wasm"});
   /**
    * Sent with every response that is not text/html; a max-age of 31536000 seconds is 365 days.
    */
   public static final Object corsHeaders = MapsKt.mapOf(new Pair("Access-Control-Allow-Origin", "*"), new Pair("Cache-Control", "public, max-age=31536000, immutable"), new Pair("X-Content-Type-Options", "nosniff"));
   public static volatile String assetHash;
   public static volatile String lastRequestedPath;

   /**
    * With directConfig, the page embeds the config as JSON plus a base href taken from its
    * documentBaseURI, and swfUrl is not used. Without it, the page holds an object element
    * pointing at swfUrl. A missing documentBaseURI makes getString throw JSONException, which is
    * rethrown as is.
    */
   public static String buildHtmlPage(String swfUrl, JSONObject directConfig, String objectToken) {
      try {
         // Quotes become &quot; so the URL cannot close the double-quoted attribute it is placed
         // in.
         String swfUrlEscaped = Html.escapeHtml(swfUrl).replace("\"", "&quot;");
         if (directConfig != null) {
            String configJson = directConfig.toString();
            // Escapes characters that could end the script element or break the JSON inside it.
            String escapedJson = StringMatchUtilsKt.replace(StringMatchUtilsKt.replace(StringMatchUtilsKt.replace(StringMatchUtilsKt.replace(StringMatchUtilsKt.replace(configJson, "<", "\\u003c"), ">", "\\u003e"), "&", "\\u0026"), "\u2028", "\\u2028"), "\u2029", "\\u2029");
            String baseUrlEscaped = Html.escapeHtml(directConfig.getString("documentBaseURI")).replace("\"", "&quot;");
            String tokenAttribute;
            if (objectToken == null) {
               tokenAttribute = "";
            } else {
               // Only exactly 32 lowercase hex characters are kept; an uppercase or shorter token
               // drops the attribute instead of failing.
               Pattern pattern = Pattern.compile("^[a-f0-9]{32}$");
               if (!pattern.matcher(objectToken).matches()) {
                  objectToken = null;
               }

               if (objectToken == null) {
                  tokenAttribute = "";
               } else {
                  tokenAttribute = HashHelper.concat(" data-quaralio-direct-document=\"", objectToken, "\"");
               }
            }

            String pageHead = HashHelper.concat("<!doctype html><html><head><base href=\"", baseUrlEscaped, "\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,viewport-fit=cover\"><title>Flash</title><style>html,body{margin:0;width:100%;height:100%;background:#111;overflow:hidden}#quaralio-direct-flash-container,rallavio-player{display:block;width:100%;height:100%}</style></head><body><script type=\"application/json\" id=\"quaralio-direct-flash-config\"", tokenAttribute, ">");
            return StringBuilderExt.concat(pageHead, escapedJson, "</script><main id=\"quaralio-direct-flash-container\"></main></body></html>");
         } else {
            return HashHelper.concat("<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,viewport-fit=cover\"><title>Flash</title><style>html,body{margin:0;width:100%;height:100%;background:#111;overflow:hidden}object,rallavio-object,rallavio-player{display:block;width:100%;height:100%}</style></head><body><object type=\"application/x-shockwave-flash\" data=\"", swfUrlEscaped, "\" width=\"100%\" height=\"100%\"><p>This Flash content needs JavaScript and a compatible Android WebView.</p></object></body></html>");
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * The content type is cut at ';', trimmed and lowercased before the set match, so
    * 'Application/X-Shockwave-Flash; charset=x' counts. Failing that, the URL path must end in
    * .swf. Uri.getPath leaves out the query, so 'movie.swf?v=2' still matches, and a parse error
    * counts as false.
    */
   public static boolean isFlashContent(String url, String contentType) {
      boolean isFlash;
      if (CollectionUtils2.contains((Iterable) CollectionUtils.toSet(new String[]{"application/x-shockwave-flash", "application/vnd.adobe.flash.movie"}), contentType != null ? StringUtils.trim(StringUtils.substringBefore(contentType, ';', contentType)).toString().toLowerCase(Locale.ROOT) : null)) {
         isFlash = true;
      } else {
         Object result;
         try {
            String path = Uri.parse(url).getPath();
            result = path != null && StringMatchUtilsKt.endsWith(true, path, ".swf");
         } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
         }

         isFlash = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
         if (!isFlash) {
            return false;
         }
      }

      return true;
   }

   /**
    * True only for an http or https scheme with a non-blank host. The scheme is compared exactly
    * as written, and any parse exception yields false.
    */
   public static boolean isHttpUrl(String url) {
      Object result;
      try {
         Uri uri = Uri.parse(url);
         String host;
         boolean valid;
         if (CollectionUtils2.contains((Iterable) CollectionUtils.toSet(new String[]{"http", "https"}), uri.getScheme()) && (host = uri.getHost()) != null && !StringUtils.isBlank(host)) {
            valid = true;
         } else {
            valid = false;
         }

         result = valid;
      } catch (Throwable e) {
         result = kotlin.ResultKt.createFailure(e);
      }

      return (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
   }

   /**
    * Returns '/flash/<hash>/', where hash comes from the SHA-256 digest of
    * flash/ASSET-MANIFEST.json. The volatile field is read once outside and once inside the lock,
    * so only the first caller reads the asset. If that read fails, the field stays null and the
    * next call retries.
    */
   public final String getAssetBasePath(Context context) {
      try {
         String hash = assetHash;
         if (hash == null) {
            synchronized (this) {
               hash = assetHash;
               if (hash == null) {
                  InputStream stream = context.getAssets().open("flash/ASSET-MANIFEST.json");
                  try {
                     byte[] digest = MessageDigest.getInstance("SHA-256").digest(AppUtils.readAllBytes(stream));
                     // The path segment is built from the first 8 bytes of the manifest digest.
                     hash = CollectionUtils2.joinToString(ArrayUtils.take(8, digest), "", null, null, new HexFormatter(14), 30);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        // On failure, the stream is closed with any close error added as
                        // suppressed, and the original error is rethrown; the success path closes
                        // the stream below.
                        SideSheetHelper.closeSuppressed(stream, e);
                     }
                  }

                  stream.close();
                  assetHash = hash;
               }
            }
         }

         return HashHelper.concat("/flash/", hash, "/");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Every status other than 200 gets the reason phrase 'Not Found'. HTML responses carry only
    * Cache-Control no-store, and all others carry corsHeaders. contentType must not be null, since
    * equals is called on it.
    */
   public static WebResourceResponse createResponse(int statusCode, String contentType, byte[] body) {
      return new WebResourceResponse(contentType, "UTF-8", statusCode, statusCode == 200 ? "OK" : "Not Found", contentType.equals("text/html") ? MapsKt.mapOf(new Pair("Cache-Control", "no-store")) : (Map) corsHeaders, new ByteArrayInputStream(body));
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
