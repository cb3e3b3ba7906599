/*
 * Tests the two-step launch of a native player session. The host starts the launch activity for a
 * result with the token and a process receiver, finishes on a "closed" result echoing that token,
 * and otherwise shows a failure screen with a cancelled result and an error code. The launch
 * activity, with the process named ":flash_native", checks session files against the intent's
 * digests, consumes the token file once, reports the token digest through the receiver and starts
 * the player with its result forwarded. Further tests cover malformed tokens, low-memory exit
 * reasons and pending hosts filled by deliverPending.
 */
package rs.rallavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.embed.Identity;
import app.embed.PlayerSessionUtil;
import app.embed.SessionDigests;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NativeFlashHostActivityTest {
    private static final String TOKEN = "abcdefghijklmnopqrstuvwxyz012345";
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";

    /**
     * PlayerSessionUtil keeps its started flag and token in static fields, which would otherwise
     * carry one test's consumed session into the next.
     */
    @After
    public void reset() {
        PlayerSessionUtil.started.set(false);
        PlayerSessionUtil.sessionToken = null;
    }

    /**
     * Uses a 32-character token and one 64-hex-digit value as both session and root digest;
     * setup() runs create, start and resume, so the launch is already requested on return.
     */
    private NativeFlashHostActivity startHost() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = NativeFlashEntry.createIntent(context, TOKEN, SHA, SHA);
        return Robolectric.buildActivity(NativeFlashHostActivity.class, intent).setup().get();
    }

    /**
     * Joins the text of each TextView directly under the content root's first child, one per line;
     * nested views are not searched.
     */
    private static String text(Activity activity) {
        StringBuilder texts = new StringBuilder();
        android.view.ViewGroup root = activity.findViewById(android.R.id.content);
        android.view.ViewGroup layout = (android.view.ViewGroup) root.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof TextView) {
                texts.append(((TextView) layout.getChildAt(i)).getText()).append('\n');
            }
        }
        return texts.toString();
    }

    @Test
    public void theHostLaunchesTheSessionAndTakesTheClosedResultThatEchoesItsToken() {
        NativeFlashHostActivity host = startHost();
        ShadowActivity shadow = shadowOf(host);
        Intent launch = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(NativeFlashLaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(TOKEN, launch.getStringExtra(NativeFlashEntry.EXTRA_TOKEN));
        // The launch activity later reports the session digest through this receiver.
        assertNotNull(launch.getParcelableExtra("rs.rallavio.extra.PROCESS_RECEIVER"));

        // The player's result comes back through the launcher's callback (DispatchingCallback kind 4).
        Intent closed = NativeFlashEntry.INSTANCE.result$flash_native_release("closed", launch);
        shadow.receiveResult(launch, Activity.RESULT_OK, closed);

        // With the token matching, the host finishes and passes the closed status on as RESULT_OK.
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("closed", shadow.getResultIntent().getStringExtra(NativeFlashEntry.RESULT_STATUS));
    }

    @Test
    public void aResultWithoutTheTokenShowsTheFailureScreenAndARejectedSessionEnds() {
        NativeFlashHostActivity host = startHost();
        ShadowActivity shadow = shadowOf(host);
        Intent launch = shadow.peekNextStartedActivityForResult().intent;

        // A closed status with another token is not the player's: the process counts as stopped.
        Intent foreign = new Intent().putExtra(NativeFlashEntry.RESULT_STATUS, "closed")
                .putExtra(NativeFlashEntry.EXTRA_TOKEN, "zyxwvutsrqponmlkjihgfedcba543210");
        shadow.receiveResult(launch, Activity.RESULT_OK, foreign);
        // Unlike a rejection, the foreign result keeps the host open on its failure screen.
        assertFalse(host.isFinishing());
        assertTrue(host.failed);
        assertTrue(text(host).contains("The Flash player stopped"));
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
        assertEquals("native_process_stopped", shadow.getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));

        // A fresh host whose launch answers with session_rejected passes that error through to its
        // own result and finishes.
        NativeFlashHostActivity second = startHost();
        ShadowActivity secondShadow = shadowOf(second);
        Intent secondLaunch = secondShadow.peekNextStartedActivityForResult().intent;
        secondShadow.receiveResult(secondLaunch, Activity.RESULT_CANCELED,
                NativeFlashEntry.INSTANCE.failure$flash_native_release("session_rejected"));
        assertTrue(second.isFinishing());
        assertEquals("session_rejected", secondShadow.getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));
    }

    @Test
    public void aLaunchWithoutAValidTokenIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        // The token "short" fails the token check, so the host finishes at once, starts no launch
        // activity and reports invalid_session_launch.
        Intent intent = new Intent(context, NativeFlashHostActivity.class)
                .setAction(NativeFlashEntry.ACTION).putExtra(NativeFlashEntry.EXTRA_TOKEN, "short");
        NativeFlashHostActivity host = Robolectric.buildActivity(NativeFlashHostActivity.class, intent).setup().get();
        assertTrue(host.isFinishing());
        assertNull(shadowOf(host).peekNextStartedActivityForResult());
        assertEquals("invalid_session_launch", shadowOf(host).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A prepared session in the player's process: its files and the launch intent that names them. */
    private static Intent prepareSession(String sessionJson, boolean sessionShaMatches) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives the code the player's process name, as the launch activity expects.
        ShadowApplication.setProcessName(context.getPackageName() + ":flash_native");
        // Files go under no-backup storage in the session directory, the same place sessionFile
        // reads from.
        File dir = new File(context.getNoBackupFilesDir(), NativeFlashEntry.SESSION_DIRECTORY);
        dir.mkdirs();
        write(new File(dir, "session.json"), sessionJson);
        write(new File(dir, "root.swf"), "FWS-movie");
        // The token file holds the token's digest and a newline, not the token.
        write(new File(dir, "launch-token.sha256"), NativeFlashEntry.INSTANCE.digest$flash_native_release(TOKEN) + "\n");
        return new Intent(context, NativeFlashLaunchActivity.class)
                .setAction(NativeFlashEntry.ACTION)
                .putExtra(NativeFlashEntry.EXTRA_TOKEN, TOKEN)
                .putExtra(NativeFlashEntry.EXTRA_SESSION_SHA256,
                        sessionShaMatches ? NativeFlashEntry.INSTANCE.digest$flash_native_release(new File(dir, "session.json")) : SHA)
                .putExtra(NativeFlashEntry.EXTRA_ROOT_SHA256, NativeFlashEntry.INSTANCE.digest$flash_native_release(new File(dir, "root.swf")))
                .putExtra(NativeFlashEntry.EXTRA_DEADLINE, SystemClock.elapsedRealtime() + 10000);
    }

    private static File sessionFile(String name) {
        return new File(new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), NativeFlashEntry.SESSION_DIRECTORY), name);
    }

    @Test
    public void theLaunchInThePlayerProcessConsumesTheTokenOnceAndReportsItsIdentity() throws Exception {
        Bundle[] reported = new Bundle[1];
        // With a null handler the receiver is called on the sending thread; the one-slot array
        // lets the anonymous class hand the bundle out.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                reported[0] = data;
            }
        };
        Intent intent = prepareSession("{\"url\":\"https://example.com/game.swf\"}", true)
                .putExtra("rs.rallavio.extra.PROCESS_RECEIVER", receiver);

        NativeFlashLaunchActivity launch = Robolectric.buildActivity(NativeFlashLaunchActivity.class, intent).create().get();
        // Drains posted work so the report and the player start have happened before the checks.
        ShadowLooper.idleMainLooper();

        // Consuming leaves the consumed-token marker and removes the token-digest file, so the
        // token cannot be used again.
        assertTrue(sessionFile(NativeFlashEntry.CONSUMED_TOKEN_FILE).isFile());
        assertFalse(sessionFile("launch-token.sha256").exists());
        assertEquals(TOKEN, PlayerSessionUtil.sessionToken);
        // The receiver gets the token's digest under "session", never the raw token.
        assertEquals(NativeFlashEntry.INSTANCE.digest$flash_native_release(TOKEN), reported[0].getString("session"));
        // The checks passed: the player's screen starts with the session, its result going to the host.
        Intent player = shadowOf(launch).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(TOKEN, player.getStringExtra(NativeFlashEntry.EXTRA_TOKEN));
        // With FORWARD_RESULT the player's result goes to the host that started the launch
        // activity.
        assertEquals(Intent.FLAG_ACTIVITY_FORWARD_RESULT, player.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The receiver stays with the launch activity and is not passed to the player.
        assertNull(player.getParcelableExtra("rs.rallavio.extra.PROCESS_RECEIVER"));
        assertTrue(launch.isFinishing());

        // A second launch in the same process is not the session's owner.
        NativeFlashLaunchActivity again = Robolectric.buildActivity(NativeFlashLaunchActivity.class, intent).create().get();
        assertEquals("session_rejected", shadowOf(again).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));
    }

    @Test
    public void aTamperedSessionFileIsRejectedAndTheTokenStaysUnconsumed() throws Exception {
        // An empty session file paired with a digest that does not match it.
        Intent intent = prepareSession("{}", false);

        NativeFlashLaunchActivity launch = Robolectric.buildActivity(NativeFlashLaunchActivity.class, intent).create().get();

        assertEquals("session_rejected", shadowOf(launch).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));
        // A rejected launch leaves the token file in place and writes no marker, so the token
        // stays usable.
        assertTrue(sessionFile("launch-token.sha256").isFile());
        assertFalse(sessionFile(NativeFlashEntry.CONSUMED_TOKEN_FILE).exists());
        assertNull(PlayerSessionUtil.sessionToken);
    }

    @Test
    public void aLowMemoryExitOfThePlayersProcessIsShownOnTheFailureScreen() throws Exception {
        NativeFlashHostActivity host = startHost();
        String digest = NativeFlashEntry.INSTANCE.digest$flash_native_release(TOKEN);
        String process = host.getPackageName() + ":flash_native";
        // The identity's boot id is read from this machine so it matches the current boot.
        String bootId = new String(Files.readAllBytes(new File("/proc/sys/kernel/random/boot_id").toPath()), StandardCharsets.UTF_8).trim();
        long now = System.currentTimeMillis();
        // Pid 4242, this uid and the player's process name, started 5 seconds before now; the exit
        // record below must match these fields.
        host.acceptIdentity(new Identity(digest, 4242, android.os.Process.myUid(), process, now - 5000,
                SystemClock.elapsedRealtime(), 7, bootId));
        assertNotNull(host.identity);
        ActivityManager manager = host.getSystemService(ActivityManager.class);
        // An exit of the same pid, uid and process 1 second ago for low memory, with the
        // namespaced digest as its state summary tying it to this session.
        shadowOf(manager).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setPid(4242).setRealUid(android.os.Process.myUid()).setProcessName(process)
                .setTimestamp(now - 1000).setReason(ApplicationExitInfo.REASON_LOW_MEMORY)
                .setProcessStateSummary(SessionDigests.namespacedBytes(digest)).build());

        host.showFailure();
        // The reason arrives asynchronously, so this polls up to 100 rounds of 20 ms (2 seconds),
        // draining the main looper each round to apply posted updates.
        for (int i = 0; i < 100 && !"system_low_memory".equals(host.failureReason); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertEquals("The Flash player stopped: the system ran low on memory", host.messageView.getText().toString());
        assertEquals("system_low_memory", shadowOf(host).getResultIntent().getStringExtra(NativeFlashEntry.RESULT_ERROR));
    }

    @Test
    public void aPreparedHostShowsLoadingAndLaunchesTheSessionDeliveredToIt() {
        Context context = RuntimeEnvironment.getApplication();
        // A 32-character pending id.
        String pending = "pendingpendingpendingpendingpend";
        Intent prepare = NativeFlashEntry.createPendingIntent(context, pending, null);
        NativeFlashHostActivity host = Robolectric.buildActivity(NativeFlashHostActivity.class, prepare).setup().get();
        assertFalse(host.isFinishing());
        {
            android.view.ViewGroup layout = (android.view.ViewGroup) ((android.view.ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0);
            // Until a session arrives, the layout's second child shows the loading text.
            assertEquals("Loading Flash player…", ((TextView) layout.getChildAt(1)).getText().toString());
        }

        // Another id reaches no host; the pending launch ends with it.
        assertFalse(NativeFlashEntry.deliverPending("otherotherotherotherotherotherot", NativeFlashEntry.createIntent(context, TOKEN, SHA, SHA)));
        // A new pending host with the same id is built, since the earlier one no longer waits.
        Intent again = NativeFlashEntry.createPendingIntent(context, pending, null);
        NativeFlashHostActivity waiting = Robolectric.buildActivity(NativeFlashHostActivity.class, again).setup().get();
        // A matching id returns true and the waiting host starts the launch activity at once with
        // the delivered token.
        assertTrue(NativeFlashEntry.deliverPending(pending, NativeFlashEntry.createIntent(context, TOKEN, SHA, SHA)));
        Intent launch = shadowOf(waiting).peekNextStartedActivityForResult().intent;
        assertEquals(NativeFlashLaunchActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(TOKEN, launch.getStringExtra(NativeFlashEntry.EXTRA_TOKEN));
    }
}
