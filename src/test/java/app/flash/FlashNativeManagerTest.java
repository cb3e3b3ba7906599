package app.flash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.embed.PlayerSessionUtil;

import java.io.File;

import kotlin.Triple;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import rs.rallavio.NativeFlashEntry;
import rs.rallavio.NativeFlashHostActivity;
import rs.rallavio.NativeFlashLaunchActivity;

@RunWith(RobolectricTestRunner.class)
public class FlashNativeManagerTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
        PlayerSessionUtil.started.set(false);
        PlayerSessionUtil.sessionToken = null;
    }

    private String start() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The page's takeover message for a movie on the page's own origin. */
    private static JSONObject takeover(String origin) throws Exception {
        return new JSONObject()
                .put("schema", "quaralio-native-takeover/v1")
                .put("movie", origin + "/game.swf")
                .put("document", origin + "/page.html")
                .put("effectiveBase", origin + "/");
    }

    @Test
    public void theSessionTheBrowserPreparesPassesThePlayersLaunchChecks() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/movies/game.swf"));
        server.enqueue(new MockResponse().setBody(new Buffer().writeUtf8("FWS\u0009movie-body")));
        String origin = start();
        JSONObject payload = takeover(origin);
        Context context = RuntimeEnvironment.getApplication();

        Triple<String, String, String> session =
                FlashNativeManager.INSTANCE.createSession(context, payload, origin + "/", "Quaralio", 100);

        // The redirect was followed by hand and the page was the referer.
        server.takeRequest();
        assertEquals(origin + "/page.html", server.takeRequest().getHeader("Referer"));
        File dir = new File(context.getNoBackupFilesDir(), NativeFlashEntry.SESSION_DIRECTORY);
        assertEquals(origin + "/game.swf",
                new JSONObject(new String(java.nio.file.Files.readAllBytes(new File(dir, "session.json").toPath()), "UTF-8"))
                        .getString("originalMovieUrl"));

        // The host starts the launch with the session's token and digests; in the player's process
        // the launch accepts the files the browser wrote.
        NativeFlashHostActivity host = Robolectric.buildActivity(NativeFlashHostActivity.class,
                NativeFlashEntry.createIntent(context, session.getFirst(), session.getSecond(), session.getThird())).setup().get();
        Intent launch = shadowOf(host).peekNextStartedActivityForResult().intent;
        ShadowApplication.setProcessName(context.getPackageName() + ":flash_native");
        Robolectric.buildActivity(NativeFlashLaunchActivity.class, launch).create().get();

        assertEquals(session.getFirst(), PlayerSessionUtil.sessionToken);
    }

    @Test
    public void aMovieThatIsNotAnSwfOrFromAnotherFrameIsRefused() throws Exception {
        server.enqueue(new MockResponse().setBody("<html>not a movie</html>"));
        String origin = start();
        JSONObject payload = takeover(origin);
        Context context = RuntimeEnvironment.getApplication();
        try {
            FlashNativeManager.INSTANCE.createSession(context, payload, "http://example.com", "Quaralio", 100);
            throw new AssertionError("another frame's origin was taken");
        } catch (IllegalArgumentException expected) {
            assertEquals("frame_origin_mismatch", expected.getMessage());
        }
        try {
            FlashNativeManager.INSTANCE.createSession(context, payload, origin, "Quaralio", 100);
            throw new AssertionError("a page was taken for a movie");
        } catch (IllegalArgumentException expected) {
            assertEquals("root_not_swf", expected.getMessage());
        }
    }
}
