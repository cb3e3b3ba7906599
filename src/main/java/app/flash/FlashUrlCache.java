/*
 * Holds at most one 32-character hex document token for a page URL, with any fragment removed,
 * tied to a generation counter. invalidate moves to the next page URL and bumps the generation.
 * store keeps a token only for that URL, and lookup returns it only while the generation still
 * matches.
 */
package app.flash;

import java.util.regex.Pattern;

import q5.Intrinsics;
import text.StringUtils;

public final class FlashUrlCache {
   public DocumentToken entry;
   public boolean ready;
   public boolean invalidated;
   public String cachedUrl;
   public long generation;

   /**
    * Example: invalidate('page#a') sets cachedUrl to 'page' at generation 1, and store('page#b',
    * validToken) then saves the token at generation 1. A store for any other URL is ignored, as is
    * one made before the first invalidate while cachedUrl is still null.
    */
   public final synchronized void store(String url, String token) {
      String pageUrl = StringUtils.substringBefore(url, '#', url);
      if (pageUrl.equals(this.cachedUrl)) {
         Pattern pattern = Pattern.compile("^[a-f0-9]{32}$");
         if (pattern.matcher(token).matches()) {
            this.entry = new DocumentToken(pageUrl, token, this.generation);
            this.ready = !this.invalidated;
         }
      }
   }

   public final synchronized DocumentToken lookup(String url) {
      DocumentToken current = this.entry;
      if (current != null && !this.ready && current.generation == this.generation) {
         String pageUrl;
         if (url != null) {
            pageUrl = StringUtils.substringBefore(url, '#', url);
         } else {
            pageUrl = null;
         }

         if (current.url.equals(pageUrl)) {
            return current;
         }
      }

      return null;
   }

   public final synchronized void invalidate(String nextUrl) {
      DocumentToken current = this.entry;
      boolean wasReady = this.ready;
      // The stored token survives only when it was set before the first navigation and the page stays the same.
      boolean carryOver = wasReady && !this.invalidated && current != null
            && Intrinsics.areEqual(nextUrl != null ? StringUtils.substringBefore(nextUrl, '#', nextUrl) : null, current.url)
            && Intrinsics.areEqual(this.cachedUrl, current.url);

      // Raising the generation makes lookup reject any entry stamped with an older generation.
      long nextGeneration = this.generation += 1L;
      DocumentToken next;
      if (carryOver && current != null) {
         next = new DocumentToken(current.url, current.token, nextGeneration);
      } else {
         next = null;
      }

      this.entry = next;
      this.ready = false;
      this.invalidated = true;
      this.cachedUrl = nextUrl != null ? StringUtils.substringBefore(nextUrl, '#', nextUrl) : null;
   }
}
