/*
 * Gets a clean page title from raw response bytes. extractTitle takes the charset from the
 * Content-Type header, else from a charset declaration in the first 16384 bytes of the body, else
 * UTF-8; it then decodes the body and reads its title with Jsoup. normalizeText collapses
 * whitespace and turns blank text into null, and resolveTitle tries a given title, then a cached
 * one, then the URL's host.
 */
package app.download;

import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import org.jsoup.Jsoup;

public abstract class PageTitles {
   public static final Regex charsetPattern;

   static {
      // Matches case-insensitively. Group 1 is the name after "charset=", skipping optional spaces
      // and one opening quote, and it stops at a semicolon, whitespace, quote or '>'; for example,
      // text/html; charset="utf-8" yields utf-8.
      charsetPattern = new Regex("charset\\s*=\\s*[\\\"']?([^;\\s\\\"'>]+)", RegexOption.IGNORE_CASE);
   }

   public static String extractTitle(String contentType, byte[] body) {
      // A null header counts as empty, which cannot match, so the search moves on to the body.
      String header = contentType == null ? "" : contentType;
      MatchResult headerMatch = charsetPattern.find(header, 0);
      String headerCharsetName;
      if (headerMatch != null) {
         headerCharsetName = CollectionsKt.getOrNull(headerMatch.getGroupValues(), 1);
      } else {
         headerCharsetName = null;
      }

      Charset charset = null;
      if (headerCharsetName != null) {
         // Charset.forName throws on an unknown or illegal name; the catch turns that into null so
         // the body is tried next.
         try {
            charset = Charset.forName(headerCharsetName);
         } catch (Throwable e) {
            charset = null;
         }
      }

      // Without a usable charset in the header, look for one in the first 16 KB of the body, else use UTF-8.
      if (charset == null) {
         int sniffLength = Math.min(body.length, 16384);
         // ISO-8859-1 maps each byte to exactly one char, so the prefix can be searched for ASCII
         // text whatever its real encoding.
         MatchResult bodyMatch = charsetPattern.find(new String(body, 0, sniffLength, StandardCharsets.ISO_8859_1), 0);
         String bodyCharsetName;
         if (bodyMatch != null) {
            bodyCharsetName = CollectionsKt.getOrNull(bodyMatch.getGroupValues(), 1);
         } else {
            bodyCharsetName = null;
         }

         if (bodyCharsetName != null) {
            try {
               charset = Charset.forName(bodyCharsetName);
            } catch (Throwable e) {
               charset = null;
            }
         }

         if (charset == null) {
            charset = StandardCharsets.UTF_8;
         }
      }

      String html = new String(body, charset);
      String title;
      try {
         // If Jsoup fails, the title falls back to empty, which normalizeText then turns into
         // null; so extractTitle returns null when no title is found.
         title = Jsoup.parse(html, "").title();
      } catch (Throwable e) {
         title = "";
      }

      return normalizeText(title);
   }

   public static String normalizeText(String text) {
      // Every run of whitespace becomes one space and both ends are trimmed; for example, "
      // My\n\tPage " becomes "My Page", and a string of only whitespace returns null.
      Pattern whitespace = Pattern.compile("\\s+");
      String collapsed = whitespace.matcher(text).replaceAll(" ");
      String trimmed = StringsKt.trim(StringsKt.trim((CharSequence) collapsed).toString(), new char[]{' '});
      if (!StringsKt.isBlank(trimmed)) {
         return trimmed;
      }

      return null;
   }

   public static String resolveTitle(String title, String url, kotlin.jvm.functions.Function1 titleCache) {
      String result = normalizeText(title);
      if (result == null) {
         // titleCache is called with the url only when the given title is blank or null after
         // normalizing; a null from it is treated as empty.
         String cached = (String) titleCache.invoke(url);
         result = normalizeText(cached == null ? "" : cached);
         if (result == null) {
            // Fall back to the URL's host without a leading "www.".
            String host;
            try {
               String rawHost = new URI(url).getHost();
               if (rawHost != null) {
                  host = StringsKt.removePrefix(rawHost, "www.");
               } else {
                  host = null;
               }
            } catch (Throwable e) {
               host = null;
            }

            if (host != null) {
               result = normalizeText(host);
            }
         }
      }

      return result;
   }
}
