/*
 * Builds the activity lifecycle in two steps so that the core's emulation thread looper can be
 * taken right after create. After that, run advances time by alternately idling that looper and
 * the main looper. Private state is read by reflection on the activity's runner field. The frame
 * count and last input are read through EmulatorNative's save and lastInput on the core's native
 * handle. Views are found by content description, by text, or by walking the tree for a
 * TouchButton with a given controlId, and touches are dispatched at a view's centre.
 */
package info.syvara.einkbro.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.controls2.TouchButton;
import app.emulator.EmulatorCore;

import com.quaralio.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The emulator player started with a game file the test writes, over the core's stand-in: frames,
 * the virtual controller's keys, the state slots, a file the core cannot open, and back and the game
 * menu with the controller.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmulatorPlayerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by each start call and used by run to drive the emulation thread.
     */
    private Looper emulatorLooper;

    private EmulatorPlayerActivity start(byte[] game, String name) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), game);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmulatorPlayerActivity.class)
                .setData(Uri.fromFile(file));
        // Only create() runs here, so the core and its thread exist and the looper can be taken
        // before the rest of the lifecycle.
        ActivityController<EmulatorPlayerActivity> controller =
                Robolectric.buildActivity(EmulatorPlayerActivity.class, intent).create();
        emulatorLooper = core(controller.get()).emulatorThread.getLooper();
        // windowFocusChanged(true) ends the lifecycle as a shown, focused window would.
        controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
        return controller.get();
    }

    private static EmulatorCore core(EmulatorPlayerActivity activity) throws Exception {
        // runner is private, so reflection opens it, and a renamed field fails here with
        // NoSuchFieldException.
        Field field = EmulatorPlayerActivity.class.getDeclaredField("runner");
        field.setAccessible(true);
        return (EmulatorCore) field.get(activity);
    }

    /** Runs what is due on the emulation thread, until the core's shutdown ends it. */
    private static void idle(Looper looper) {
        try {
            // Idling a looper that has quit throws IllegalStateException, so after shutdown these
            // calls do nothing instead of failing the test.
            shadowOf(looper).idle();
        } catch (IllegalStateException quit) {
            // the thread has ended
        }
    }

    /** Lets the emulation thread and the main thread run for the given time. */
    private void run(long millis) {
        // Steps in 16 ms slices: run(200) makes 13 passes (t = 0, 16, …, 192) and moves the main
        // clock 208 ms. In each pass the emulation looper runs before and after the clock moves,
        // and the last idle runs what it posted to the main thread.
        for (long t = 0; t < millis; t += 16) {
            idle(emulatorLooper);
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            idle(emulatorLooper);
            ShadowLooper.idleMainLooper();
        }
    }

    private static View withDescription(EmulatorPlayerActivity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first match, and an absent description makes get(0) throw
        // IndexOutOfBoundsException.
        return found.get(0);
    }

    /** The frame count the core's state holds. */
    private static long frames(EmulatorPlayerActivity activity) throws Exception {
        // save(handle, false) returns the state as bytes read as UTF-8, and the count is the
        // number after the first colon, so "abc:12" gives 12. Without a colon, indexOf gives -1
        // and the whole string is parsed.
        String state = new String(EmulatorNative.INSTANCE.save(core(activity).nativeHandle, false),
                StandardCharsets.UTF_8);
        return Long.parseLong(state.substring(state.indexOf(':') + 1));
    }

    private static TouchButton touchButton(View view, String controlId) {
        // A depth-first search of the view tree. null means no controller button with that id is
        // in the tree, which the back test relies on.
        if (view instanceof TouchButton && ((TouchButton) view).controlId.equals(controlId)) {
            return (TouchButton) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TouchButton found = touchButton(group.getChildAt(i), controlId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View view, int action) {
        // A touch at the view's centre with down and event times of zero. recycle returns the
        // event to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void gameShowsFramesOfTheCore() throws Exception {
        EmulatorPlayerActivity activity = start(new byte[] {1, 2, 3, 4}, "demo.gb");
        run(200);
        // After about 208 ms of steps the player must be ready, and the shown bitmap's centre
        // pixel must read ARGB 0xFF404040.
        assertTrue(activity.ready);
        Bitmap shown = activity.display.shown;
        assertNotNull(shown);
        assertEquals(0xFF404040, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void touchOnAVirtualButtonSendsItsKeyToTheCore() throws Exception {
        EmulatorPlayerActivity activity = start(new byte[] {1, 2, 3, 4}, "demo.gb");
        run(100);
        TouchButton buttonA = touchButton(activity.getWindow().getDecorView(), "console-a");
        assertEquals("A", buttonA.title);
        long handle = core(activity).nativeHandle;
        touch(buttonA, MotionEvent.ACTION_DOWN);
        // run(50) gives both loopers four passes before the core's last input is read.
        run(50);
        // A is the game's button 0.
        assertEquals(1, EmulatorNative.INSTANCE.lastInput(handle));
        touch(buttonA, MotionEvent.ACTION_UP);
        run(50);
        assertEquals(0, EmulatorNative.INSTANCE.lastInput(handle));
    }

    @Test
    public void loadingASavedSlotRestoresTheGameState() throws Exception {
        EmulatorPlayerActivity activity = start(new byte[] {1, 2, 3, 4}, "demo.gba");
        run(200);
        // Paused first, so the count read next is the one the Save below stores, as the final load
        // check relies on.
        withDescription(activity, "Pause").performClick();
        run(50);
        long saved = frames(activity);
        withDescription(activity, "Save").performClick();
        run(50);
        ArrayList<View> status = new ArrayList<>();
        // The saved-status view is found by its string resource text and must be visible after the
        // save.
        activity.getWindow().getDecorView().findViewsWithText(status, activity.getString(R.string.emu_saved),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(View.VISIBLE, status.get(0).getVisibility());
        withDescription(activity, "Resume").performClick();
        run(200);
        // More than one frame past the saved count, so the load below has progress to undo.
        assertTrue(frames(activity) > saved + 1);
        withDescription(activity, "Pause").performClick();
        run(50);
        withDescription(activity, "Load").performClick();
        run(50);
        // The load draws the restored state once.
        assertEquals(saved + 1, frames(activity));
    }

    @Test
    public void emptyGameFileClosesThePlayerWithItsMessage() throws Exception {
        // A zero-byte file is the case the core cannot open.
        EmulatorPlayerActivity activity = start(new byte[0], "empty.gb");
        run(50);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.emu_invalid_rom), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backHidesTheControllerAndTheGameMenuShowsItAgain() throws Exception {
        EmulatorPlayerActivity activity = start(new byte[] {1, 2, 3, 4}, "demo.gb");
        run(100);
        // The first back press removes the controller's buttons from the tree while the activity
        // stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        run(20);
        assertNull(touchButton(activity.getWindow().getDecorView(), "console-a"));
        assertFalse(activity.isFinishing());
        withDescription(activity, "Menu").performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item id 5 of the game menu brings the controller back. The click goes straight to the
        // listener the shadow menu exposes.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(5));
        run(20);
        assertNotNull(touchButton(activity.getWindow().getDecorView(), "console-a"));
        // Back closes the controller first, then the game.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGameMenusLicencesItemOpensTheLicencesDialog() throws Exception {
        EmulatorPlayerActivity activity = start(new byte[] {1, 2, 3, 4}, "demo.gb");
        run(100);
        withDescription(activity, "Menu").performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item id 7 must carry the title Licenses.
        android.view.MenuItem licences = menu.getMenu().findItem(7);
        assertEquals("Licenses", licences.getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(licences);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Licenses", shadowOf(dialog).getTitle().toString());
        // Each licence asset's name and text, the core's source archive left out.
        TextView text = (TextView) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("EmulatorNative.txt\n\nThe emulator core of this build"));
    }
}
