/*
 * Each test starts the emulator player on a small temporary ROM file and works on the
 * VirtualControllerManager held in activity.session. Helpers find views by exact text or hint and
 * click the nearest clickable ancestor. After each click they idle the main looper so the menu
 * page is rebuilt before the next step. The tests check turbo repeat timing through the manager's
 * map of held keys. They also check that opacity, direction mode, direction keys, action buttons
 * and profiles change through the menu pages as expected.
 */
package app.controls2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The virtual controller's settings screens in the emulator player, opened with the overlay's
 * gamepad button: the opacity, the direction mode, a direction's keys and a new action button.
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerSettingsTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private VirtualControllerManager startGame() throws Exception {
        // The ROM is a file with a .gb name and four bytes of content, passed to the player as a
        // file URI.
        File file = folder.newFile("demo.gb");
        Files.write(file.toPath(), new byte[] {1, 2, 3, 4});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmulatorPlayerActivity.class)
                .setData(Uri.fromFile(file));
        EmulatorPlayerActivity activity = Robolectric.buildActivity(EmulatorPlayerActivity.class, intent)
                .create().start().postCreate(null).resume().visible().windowFocusChanged(true).get();
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return activity.session;
    }

    private VirtualControllerManager openSettings() throws Exception {
        VirtualControllerManager manager = startGame();
        // The overlay's gamepad toggle opens the settings menu, which appears as manager.menuPage.
        manager.overlay.toggleButton.performClick();
        return manager;
    }

    private static TextView text(View root, String text) {
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
        // loop therefore keeps only a TextView whose text is exactly equal, and null is returned
        // when none is.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        return null;
    }

    /** A tap on the row or control that shows text. */
    private static void tap(VirtualControllerManager manager, String text) {
        View view = text(manager.menuPage, text);
        assertNotNull(text, view);
        // The text is often a label inside a clickable row, so the walk climbs parents until it
        // reaches a view with a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends View> T first(View root, Class<T> type) {
        // A depth-first search that checks the root before its children, so the first match in
        // layout order is returned.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static java.util.Map held(VirtualControllerManager manager) {
        // The raw map behind profileCache. An entry in it means a key is currently held down, so
        // its size shows whether the turbo button is pressed at the moment.
        return (java.util.Map) manager.profileCache.store;
    }

    /** The text field with the hint. */
    private static EditText field(View root, String hint) {
        // String.valueOf turns a missing hint into "null", so the equals test never dereferences
        // null.
        if (root instanceof EditText && hint.equals(String.valueOf(((EditText) root).getHint()))) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = field(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTurboButtonPressesItsKeysAgainAndAgainWhileHeld() throws Exception {
        VirtualControllerManager manager = startGame();
        // Updates the console-a button in the profile so that holding it fires its keys
        // repeatedly.
        manager.updateProfile(new app.reader.ui2.UpdateAction("console-a", 14, new app.reader.ui.StyleTransformer(1, true)));
        TouchButton a = (TouchButton) manager.overlay.buttons.get("console-a");
        // The touch lands in the middle of the button so its hit test accepts it.
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, a.getWidth() / 2f, a.getHeight() / 2f, 0));
        assertEquals(1, held(manager).size());
        // The default rate is 10 a second: down for 50 ms, up for 50 ms.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(held(manager).isEmpty());
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, held(manager).size());
        a.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, a.getWidth() / 2f, a.getHeight() / 2f, 0));
        // After the finger lifts and another 200 ms pass, nothing is held and no repeat is still
        // scheduled.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(held(manager).isEmpty());
        assertTrue(manager.pendingRunnables.isEmpty());
    }

    @Test
    public void opacityIsSavedFromItsSlider() throws Exception {
        VirtualControllerManager manager = openSettings();
        assertEquals("Controller settings", manager.menuPage.titleView.getText().toString());
        tap(manager, "Controller opacity");
        // The opacity page holds a single slider, so the first SeekBar found is the one to drag.
        SeekBar slider = first(manager.menuPage, SeekBar.class);
        // A drag to 45%: the slider starts at 20%.
        slider.setProgress(45 - 20);
        // setProgress alone is not marked as coming from the user. The listener is therefore
        // called through start, change with fromUser true, and stop, as a finger drag would do.
        SeekBar.OnSeekBarChangeListener drag = org.robolectric.Shadows.shadowOf(slider).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(slider);
        drag.onProgressChanged(slider, 45 - 20, true);
        drag.onStopTrackingTouch(slider);
        assertNotNull(text(manager.menuPage, "45%"));
        tap(manager, "Save");
        // Saving stores the fraction 0.45, closes the menu so menuPage becomes null, and writes
        // the profiles file.
        assertEquals(0.45, manager.currentProfile.opacity, 1e-9);
        assertNull(manager.menuPage);
        assertTrue(manager.storage.profilesFile.isFile());
    }

    @Test
    public void keySettingsChangeTheDirectionModeAndADirectionsKeys() throws Exception {
        VirtualControllerManager manager = openSettings();
        tap(manager, "Key settings");
        tap(manager, "Direction pad");
        assertEquals(DirectionMode.DPAD, manager.currentProfile.directionMode);
        tap(manager, "Up");
        // The key field's hint is "A+B". Entering the same text gives a binding whose label reads
        // back as A+B after saving.
        field(manager.menuPage, "A+B").setText("A+B");
        tap(manager, "Save");
        assertEquals("A+B", manager.currentProfile.joystickBindings.up.toLabel());
        // Back on the key settings page.
        assertEquals("Key settings", manager.menuPage.titleView.getText().toString());
    }

    @Test
    public void anActionButtonIsAddedToTheProfile() throws Exception {
        VirtualControllerManager manager = openSettings();
        tap(manager, "Key settings");
        // A new button is appended at index before. Its id starts with "action-", and it gets a
        // layout entry for portrait and for landscape.
        int before = manager.currentProfile.buttons.size();
        tap(manager, "Add action button");
        assertEquals(before + 1, manager.currentProfile.buttons.size());
        String id = manager.currentProfile.buttons.get(before).id;
        assertTrue(id.startsWith("action-"));
        assertNotNull(manager.currentProfile.portrait.buttons.get(id));
        assertNotNull(manager.currentProfile.landscape.buttons.get(id));
    }

    @Test
    public void anActionButtonIsAddedToAProfileWithoutButtons() throws Exception {
        VirtualControllerManager manager = openSettings();
        tap(manager, "Key settings");
        // Every existing button is deleted through its own screen first, so adding is tried on an
        // empty list.
        while (!manager.currentProfile.buttons.isEmpty()) {
            tap(manager, manager.currentProfile.buttons.get(0).displayName);
            tap(manager, "Delete this action button");
        }
        tap(manager, "Add action button");
        assertEquals(1, manager.currentProfile.buttons.size());
    }

    @Test
    public void anActionButtonIsRenamedAndDeletedOnItsScreen() throws Exception {
        VirtualControllerManager manager = openSettings();
        tap(manager, "Key settings");
        // Opening a button's screen shows its display name as the page title.
        ButtonProfile first = manager.currentProfile.buttons.get(0);
        tap(manager, first.displayName);
        assertEquals(first.displayName, manager.menuPage.titleView.getText().toString());
        field(manager.menuPage, "Key name").setText("Fire");
        tap(manager, "Save name and return");
        assertEquals("Fire", manager.currentProfile.buttons.get(0).displayName);
        assertEquals("Key settings", manager.menuPage.titleView.getText().toString());
        tap(manager, "Fire");
        tap(manager, "Delete this action button");
        // After deletion the id is gone from the button list and from the portrait layout.
        for (ButtonProfile button : manager.currentProfile.buttons) {
            assertTrue(!button.id.equals(first.id));
        }
        assertNull(manager.currentProfile.portrait.buttons.get(first.id));
    }

    @Test
    public void aNewProfileIsCreatedAndTheOldOnePickedAgain() throws Exception {
        VirtualControllerManager manager = openSettings();
        ControllerProfile before = manager.currentProfile;
        // Creating "Mine" from the current setup adds one profile to the scope and makes it
        // current. Tapping the old name switches back, which is checked by id.
        int count = manager.listProfilesForScope().size();
        tap(manager, "Controller profiles");
        field(manager.menuPage, "New profile name").setText("Mine");
        tap(manager, "Create from current configuration");
        assertEquals(count + 1, manager.listProfilesForScope().size());
        assertEquals("Mine", manager.currentProfile.name);
        tap(manager, before.name);
        assertEquals(before.id, manager.currentProfile.id);
    }
}
