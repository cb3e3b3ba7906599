/*
 * Drives the player's floating menu by tapping views found by content description, then checks
 * what each choice changes on PlayerActivity. It covers the speed, a reload result, hiding and
 * restoring the ball, a touch reaching input, and the translate page fed by a bridge's settings.
 * Players come from PlayerBridgeTest.startPlayer, given a bridge token or null.
 * NativeFlashBridgeService.activeSession is static, so close clears it after each test.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.download.DeferredRunnable;
import app.embed.ControlsPage;
import app.embed.FloatMenu;

@RunWith(RobolectricTestRunner.class)
public class FloatMenuTest {
    @After
    public void close() {
        NativeFlashBridgeService.activeSession = null;
    }

    public static View described(View view, String description) {
        // String.valueOf turns a missing description into "null". isShown keeps hidden views, and
        // views under hidden parents, from matching. The depth-first search returns the first
        // match.
        if (description.contentEquals(String.valueOf(view.getContentDescription())) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(PlayerActivity player, String description) {
        View view = described(player.controls.container, description);
        // The description is the assertion message, so a failing tap names the control it could
        // not find.
        assertNotNull(description, view);
        view.performClick();
        // Runs what the click posted to the main looper before the next check.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theBallOpensTheMenuWhoseSpeedAndRefreshReachThePlayer() {
        PlayerActivity player = PlayerBridgeTest.startPlayer(null);
        FloatMenu menu = player.controls;

        menu.ball.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.menuShown);
        assertEquals(View.VISIBLE, menu.menuPanel.getVisibility());

        tap(player, "Speed");
        assertEquals(ControlsPage.SPEED, menu.page);
        // 1.50x gives a speedPercent of 150, and the same value reaches the player's input as
        // speed:150.
        tap(player, "1.50x");
        assertEquals(150, player.speedPercent);
        assertTrue(player.input.contains("speed:150"));

        menu.menuPanel.getChildAt(0).performClick(); // the page's header goes back
        assertEquals(ControlsPage.MAIN, menu.page);
        tap(player, "Refresh");
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertEquals("reload", shadowOf(player).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_STATUS));
    }

    @Test
    public void aHiddenBallComesBackOnADoubleBackAndAStaleSettingsAnswerIsDropped() {
        PlayerActivity player = PlayerBridgeTest.startPlayer(null);
        FloatMenu menu = player.controls;
        menu.ball.performClick();
        ShadowLooper.idleMainLooper();
        tap(player, "Hide ball");
        assertTrue(menu.collapsed);
        assertEquals(View.INVISIBLE, menu.ball.getVisibility());

        player.onBackPressed();
        assertTrue(menu.collapsed); // the first press only arms the restore
        player.onBackPressed();
        assertEquals(View.VISIBLE, menu.ball.getVisibility());
        // The second press restores the ball without raising an exit dialog.
        assertEquals(null, player.exitDialog);

        // With lastValue at 2, the runnable carrying 1 counts as stale and leaves options null,
        // while the one carrying 2 matches and sets them.
        menu.lastValue = 2;
        new DeferredRunnable(1, menu, new JSONObject(), 3).run();
        assertEquals(null, menu.options);
        new DeferredRunnable(2, menu, new JSONObject(), 3).run();
        assertNotNull(menu.options);
    }

    @Test
    public void aTouchOnThePlayerReachesTheCore() {
        PlayerActivity player = PlayerBridgeTest.startPlayer(null);
        MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 20f, 0);
        // The expected list holds exactly one entry, so a single down at (10, 20) adds nothing
        // else to input.
        player.root.dispatchTouchEvent(down);
        assertEquals(List.of("touch:0@10.0,20.0"), player.input);
    }

    @Test
    public void theTranslatePageShowsTheHostsSettingsAndHandsAChoiceBack() throws Exception {
        // The bridge's sender accepts every message by returning true.
        String token = NativeFlashEntry.openBridge(json -> true);
        AtomicReference<String> change = new AtomicReference<>();
        // The settings supplier returns fixed JSON: translation on, engine g, language fr, plus
        // the engine and language lists and the labels the page builds its rows from. The change
        // callback records key=value and answers with the new language.
        NativeFlashEntry.setBridgeTranslationSettings(token,
                () -> "{\"on\":true,\"engine\":\"g\",\"language\":\"fr\","
                        + "\"engines\":[{\"id\":\"g\",\"label\":\"Google\"}],"
                        + "\"languages\":[{\"id\":\"fr\",\"label\":\"French\"},{\"id\":\"de\",\"label\":\"German\"}],"
                        + "\"labels\":{\"engine\":\"Engine\",\"target\":\"Target\",\"enable\":\"On\"}}",
                (key, value) -> {
                    change.set(key + "=" + value);
                    return "{\"on\":true,\"language\":\"" + value + "\"}";
                });
        PlayerActivity player = PlayerBridgeTest.startPlayer(token);
        FloatMenu menu = player.controls;
        menu.ball.performClick();
        ShadowLooper.idleMainLooper();

        tap(player, "Translate");
        // Polls up to 200 times at 10 ms, about 2 s, idling the main looper each time until
        // options is set. The assertions after the loop fail if that never happens.
        for (int i = 0; i < 200 && menu.options == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(ControlsPage.TRANSLATE, menu.page);
        // The row's description joins the Target label with the current language's label.
        assertNotNull(described(menu.container, "Target, French"));

        tap(player, "Target, French");
        assertEquals(ControlsPage.TRANSLATE_LANGUAGES, menu.page);
        tap(player, "German");
        // Waits the same way for the host's answer to set the language to de.
        for (int i = 0; i < 200 && !"de".equals(menu.options.optString("language")); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("language=de", change.get());
        assertEquals("de", menu.options.optString("language"));
        assertTrue(player.translationOn);
        assertEquals(ControlsPage.TRANSLATE, menu.page);
    }
}
