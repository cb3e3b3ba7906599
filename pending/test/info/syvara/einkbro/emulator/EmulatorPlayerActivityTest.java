package info.syvara.einkbro.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;

import app.emulator.EmulatorCore;
import app.util2.AppUtils;

import emulator.EmulatorGame;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmulatorPlayerActivityTest {

    private ActivityController<EmulatorPlayerActivity> start(File gameFile) {
        AppUtils.globalScope = new EmulatorGame("Test Game", gameFile.getName(), "gb", gameFile.getPath());
        ActivityController<EmulatorPlayerActivity> controller =
                Robolectric.buildActivity(EmulatorPlayerActivity.class).setup();
        controller.windowFocusChanged(true);
        return controller;
    }

    private static EmulatorCore runner(EmulatorPlayerActivity activity) throws Exception {
        java.lang.reflect.Field field = EmulatorPlayerActivity.class.getDeclaredField("runner");
        field.setAccessible(true);
        return (EmulatorCore) field.get(activity);
    }

    private static void settle(EmulatorCore core) {
        for (int i = 0; i < 3; i++) {
            shadowOf(core.emulatorThread.getLooper()).idle();
            ShadowLooper.idleMainLooper();
        }
    }

    /** A game file opens in the core, the display shows and frames run with the buttons held. */
    @Test
    public void startsGameShowsDisplayAndSendsKeys() throws Exception {
        File rom = File.createTempFile("game", ".gb");
        Files.write(rom.toPath(), new byte[] {1, 2, 3});
        EmulatorPlayerActivity activity = start(rom).get();
        EmulatorCore core = runner(activity);
        settle(core);

        assertTrue(activity.ready);
        assertEquals(View.VISIBLE, activity.display.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertTrue(core.active);
        assertEquals(0xFF404040, activity.display.shown.getPixel(
                activity.display.shown.getWidth() / 2, activity.display.shown.getHeight() / 2));

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START));
        shadowOf(core.emulatorThread.getLooper()).runToEndOfTasks();
        assertEquals(1 << 3, EmulatorNative.INSTANCE.lastInput(core.nativeHandle));
    }

    /** A file the core cannot open leaves the display hidden and closes the screen. */
    @Test
    public void emptyGameFileClosesThePlayer() throws Exception {
        File rom = File.createTempFile("empty", ".gb");
        ActivityController<EmulatorPlayerActivity> controller = start(rom);
        EmulatorPlayerActivity activity = controller.get();
        settle(runner(activity));

        assertFalse(activity.ready);
        assertEquals(View.INVISIBLE, activity.display.getVisibility());
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(-1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    /** Pause keeps the game's state, stops the frames and says so; resuming runs them again. */
    @Test
    public void pauseKeepsStateAndStopsFrames() throws Exception {
        File rom = File.createTempFile("pause", ".gb");
        Files.write(rom.toPath(), new byte[] {7});
        EmulatorPlayerActivity activity = start(rom).get();
        EmulatorCore core = runner(activity);
        settle(core);

        activity.togglePause();
        settle(core);
        assertTrue(core.paused);
        assertTrue(new File(core.saveDir, rom.getName() + "/auto.state").isFile());
        int frames = core.frameCounter.get();
        shadowOf(core.emulatorThread.getLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals(frames, core.frameCounter.get());

        activity.togglePause();
        settle(core);
        shadowOf(core.emulatorThread.getLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(core.frameCounter.get() > frames);
    }
}
