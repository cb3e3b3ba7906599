/*
 * Tests ProfileStore's writes to its profiles file and ProfileDefaults' parsing and resolving,
 * using a store built on a bare Activity. load reads the file's "profiles" array back through
 * parseProfile and resolveProfile, so comparisons follow the same steps as loading. The tests
 * cover a round trip and removal, refusal of an invalid profile with the file left unwritten, an
 * older built-in profile resolving to the current one, and parse returning null for another schema
 * version or for a console profile marked as keyboard.
 */
package app.controls2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import app.controls.ProfileDefaults;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileStoreTest {
    /**
     * The shared ProfileDefaults instance held on ControllerProfile supplies the parsing,
     * resolving and default profiles.
     */
    private static final ProfileDefaults DEFAULTS = ControllerProfile.profileStore;

    private static List<ControllerProfile> load(File file) throws Exception {
        // The file is read as UTF-8 and each entry is parsed and then resolved, in array order.
        JSONArray array = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getJSONArray("profiles");
        List<ControllerProfile> profiles = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            profiles.add(DEFAULTS.resolveProfile(DEFAULTS.parseProfile(array.getJSONObject(i))));
        }
        return profiles;
    }

    @Test
    public void aSavedProfileLoadsBackEqualAndRemovingItLeavesTheDefaults() throws Exception {
        ProfileStore store = new ProfileStore(Robolectric.buildActivity(Activity.class).get());
        ControllerProfile wasd = (ControllerProfile) store.profiles.get(0);
        ArrayList<ButtonProfile> buttons = new ArrayList<>(wasd.buttons);
        buttons.set(0, new ButtonProfile("key-u", "Jump",
                new ControllerBinding(List.of(ControllerKey.shiftLeft, ControllerKey.space)), true, 12.5));
        // In Kotlin's copy$default, a set mask bit keeps the original value. 0x7FF covers all
        // eleven parameters, and clearing bits 0, 1, 2, 5, 8 and 9 takes the new id, name, match
        // rule, buttons, opacity and direction mode while copying the rest from wasd.
        ControllerProfile mine = ControllerProfile.copy$default(wasd, "mine", "Mine", new MatchRule("https://example.org", "/play"),
                null, null, buttons, null, null, 0.8, DirectionMode.DPAD, null, 0x7FF & ~(0x1 | 0x2 | 0x4 | 0x20 | 0x100 | 0x200));

        store.upsertProfile(mine, false);
        // The new profile is written after the two defaults, which stay in their places.
        assertEquals(List.of(wasd, store.profiles.get(1), mine), load(store.profilesFile));

        store.removeProfile("mine", false);
        // Removing it leaves a file that loads back as exactly the defaults.
        assertEquals(DEFAULTS.getDefaultProfiles(), load(store.profilesFile));
    }

    @Test
    public void anInvalidProfileIsRefusedAndLeavesTheFileAsItWas() throws Exception {
        ProfileStore store = new ProfileStore(Robolectric.buildActivity(Activity.class).get());
        ControllerProfile wasd = (ControllerProfile) store.profiles.get(0);
        ArrayList<ButtonProfile> buttons = new ArrayList<>(wasd.buttons);
        // Four keys in one binding break the one-to-three rule.
        buttons.set(0, new ButtonProfile("key-u", "U", new ControllerBinding(List.of(ControllerKey.shiftLeft,
                ControllerKey.controlLeft, ControllerKey.altLeft, ControllerKey.space))));
        // Clearing only bit 5 replaces just the button list, so the four-key binding is the one
        // thing that differs from wasd.
        ControllerProfile broken = ControllerProfile.copy$default(wasd, null, null, null, null, null, buttons, null, null, 0,
                null, null, 0x7FF & ~0x20);

        try {
            store.upsertProfile(broken, false);
            fail();
        } catch (MenuException e) {
            // The refusal is a MenuException with reason "invalid-profile". The file is never
            // created and the in-memory list stays at the defaults.
            assertEquals("invalid-profile", e.reason);
        }
        assertFalse(store.profilesFile.exists());
        assertEquals(DEFAULTS.getDefaultProfiles(), store.profiles);
    }

    @Test
    public void anOldBuiltInProfileLoadsAsTodaysBuiltIn() {
        // A keyboard built-in made from the landscape keys resolves to the one made from the
        // portrait keys.
        ControllerProfile old = ProfileDefaults.buildKeyboardProfile(ControllerProfile.landscapeKeys, true);
        assertEquals(ProfileDefaults.buildKeyboardProfile(ControllerProfile.portraitKeys, true), DEFAULTS.resolveProfile(old));
    }

    @Test
    public void parseRefusesAnotherSchemaAndAConsoleProfileStoredAsKeyboard() throws Exception {
        // The first profile for the GBA scope is valid. Saved on its own and parsed back, it comes
        // out equal.
        ControllerProfile gba = (ControllerProfile) DEFAULTS.getProfilesForScope(InputAdapter.GBA).get(0);
        assertTrue(gba.isValid());
        ProfileStore store = new ProfileStore(Robolectric.buildActivity(Activity.class).get());
        ArrayList<ControllerProfile> list = new ArrayList<>(List.of(gba));
        store.saveProfiles(list);
        JSONObject stored = new JSONObject(new String(Files.readAllBytes(store.profilesFile.toPath()), "UTF-8"))
                .getJSONArray("profiles").getJSONObject(0);
        assertEquals(gba, DEFAULTS.parseProfile(stored));

        // A schemaVersion of 2 makes parse return null, and so does marking this console profile's
        // adapter as "keyboard".
        assertNull(DEFAULTS.parseProfile(new JSONObject(stored.toString()).put("schemaVersion", 2)));
        assertNull(DEFAULTS.parseProfile(new JSONObject(stored.toString()).put("adapter", "keyboard")));
    }
}
