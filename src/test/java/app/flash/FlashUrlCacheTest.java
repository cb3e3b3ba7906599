package app.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FlashUrlCacheTest {
    private static final String TOKEN = "0123456789abcdef0123456789abcdef";

    @Test
    public void aPagesTokenIsFoundWhateverItsFragmentUntilTheNextNavigation() {
        FlashUrlCache cache = new FlashUrlCache();
        cache.invalidate("https://games.test/play#start");

        cache.store("https://games.test/play#level2", "not-a-token");
        assertNull(cache.lookup("https://games.test/play"));

        cache.store("https://games.test/play#level2", TOKEN);
        assertEquals(TOKEN, cache.lookup("https://games.test/play#end").token);
        assertNull(cache.lookup("https://games.test/other"));

        cache.invalidate("https://games.test/other");
        assertNull(cache.lookup("https://games.test/play"));
    }
}
