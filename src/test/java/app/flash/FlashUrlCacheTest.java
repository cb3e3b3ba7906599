/*
 * Checks FlashUrlCache, which ties a document token to a page URL. store records a token, lookup
 * returns it for the same page, and invalidate marks a navigation; the tests drive these directly
 * and also set the cachedUrl field.
 */
package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FlashUrlCacheTest {
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";

    @Test
    public void aTokenHoldsForItsPageUntilTheNextNavigation() {
        FlashUrlCache cache = new FlashUrlCache();
        // Fragments are ignored, so game#top, game#play and game all name the same page.
        cache.invalidate("https://example.org/game#top");
        // A token that is not hex is refused, and nothing is stored.
        cache.store("https://example.org/game#play", "NOT-HEX");
        assertNull(cache.lookup("https://example.org/game"));

        cache.store("https://example.org/game#play", TOKEN);
        assertEquals(TOKEN, cache.lookup("https://example.org/game").token);
        assertNull(cache.lookup("https://example.org/other"));

        // A new navigation, even to the same page, drops the token.
        cache.invalidate("https://example.org/game");
        assertNull(cache.lookup("https://example.org/game"));
    }

    @Test
    public void aTokenStoredBeforeTheFirstNavigationCarriesOverToThatPage() {
        FlashUrlCache cache = new FlashUrlCache();
        // With the page set before any navigation, the stored token is held back until invalidate.
        cache.cachedUrl = "https://example.org/game";
        cache.store("https://example.org/game", TOKEN);
        assertNull(cache.lookup("https://example.org/game"));

        cache.invalidate("https://example.org/game#start");
        DocumentToken carried = cache.lookup("https://example.org/game");
        // The carried token is the stored one, with 1L as its third field after this first
        // navigation.
        assertEquals(new DocumentToken("https://example.org/game", TOKEN, 1L), carried);
    }
}
