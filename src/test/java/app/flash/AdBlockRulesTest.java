package app.flash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdBlockRulesTest {

    @Test
    public void hostRulesAcceptLabelsAndSkipLocalHosts() {
        assertTrue(AdBlockRules.hostLabelPattern.matches("ad-server1"));
        assertFalse(AdBlockRules.hostLabelPattern.matches("-ads"));
        assertFalse(AdBlockRules.hostLabelPattern.matches("Ads"));
        assertTrue(AdBlockRules.localHosts.contains("127.0.0.1"));
    }
}
