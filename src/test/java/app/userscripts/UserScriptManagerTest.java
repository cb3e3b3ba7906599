/*
 * Tests UserScriptManager.matchScripts, which takes the scripts, a page URL and an optional set of
 * script ids chosen for the site, and returns the scripts to run. With a null set, each script's
 * enabled switch and its include and exclude rules decide. With a set, the set decides.
 */
package app.userscripts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserScriptManagerTest {
    /**
     * Parses a script made only of a header block. Its id, name, code, grants and rule lists are
     * copied into a ScriptInfo with the given switch, and the other text fields are left empty.
     */
    private static ScriptInfo script(String header, boolean enabled) {
        ScriptInfo parsed = UserScriptManager.INSTANCE.parse("// ==UserScript==\n" + header + "// ==/UserScript==\n",
                null, null, null);
        return new ScriptInfo(parsed.id, parsed.name, "", "", "", parsed.code, "", "", "", "", parsed.grants, parsed.matches,
                parsed.includes, parsed.excludes, parsed.excludeMatches, enabled);
    }

    @Test
    public void excludesAndASiteOwnChoiceOverrideTheRulesAndTheSwitch() {
        ScriptInfo everywhere = script("// @name All\n// @exclude *://ads.example.com/*\n", true);
        ScriptInfo off = script("// @name Off\n// @include https://example.com/*\n", false);
        List<ScriptInfo> scripts = java.util.Arrays.asList(everywhere, off);

        // No rules: every page but the excluded host and those under it.
        assertEquals(Collections.singletonList(everywhere), UserScriptManager.matchScripts(scripts, "https://www.example.com/", null));
        assertTrue(UserScriptManager.matchScripts(scripts, "https://x.ads.example.com/", null).isEmpty());
        // The site's own choice runs the switched-off script and not the other.
        assertEquals(Collections.singletonList(off),
                UserScriptManager.matchScripts(scripts, "example.com", Collections.singleton(off.getId())));
    }
}
