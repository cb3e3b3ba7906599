/*
 * Drives PlaybackViewModel over Robolectric's shadow text-to-speech engine and media player. Each
 * test starts the engine with a chosen init result, then runs the main looper until the reading
 * state reaches an expected value. The tests cover queuing a second article while one plays, the
 * -1 sleep timer pausing between articles, cancelling that timer while paused, and an engine that
 * fails to start. Each step waits on state rather than on a fixed time, because playback moves
 * through posted main-thread work and background work.
 */
package app.reader

import android.app.NotificationManager
import android.speech.tts.TextToSpeech
import aiprovider.serializers.AppSettings2
import app.storage.AppSettings
import app.tts.EngineHost
import app.tts.TtsNotificationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.concurrent.TimeUnit

/** The read-aloud player as the reader makes it, over the shadow text-to-speech engine and media player. */
@RunWith(RobolectricTestRunner::class)
class PlaybackViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun player(initResult: Int): PlaybackViewModel {
        // Every media item reports a duration of 100 ms and no preparation delay, so any clip the
        // player makes finishes quickly on the shadow clock.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val config = AppSettings(AppSettings2(app).prefs)
        val player = PlaybackViewModel(config, EngineHost(app, config), TtsNotificationManager(app))
        // Building the view model creates the engine, so the last instance is the player's own.
        // Calling onInit here reports the engine's start with the given result.
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(initResult)
        return player
    }

    private fun PlaybackViewModel.playUntil(state: AgentEvent) {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            // Each round moves the main looper 50 ms of shadow time and sleeps 5 ms of real time,
            // which gives background work a chance to post its results.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        } while (readingState.value != state && System.currentTimeMillis() < deadline)
        // Asserting after the loop makes a timeout fail with the state that was actually reached.
        assertEquals(state, readingState.value)
    }

    private fun PlaybackViewModel.playToTheEnd() = playUntil(AgentEvent.IDLE)

    @Test
    fun anArticleGivenWhilePlayingWaitsInTheQueueAndIsReadNext() {
        val player = player(TextToSpeech.SUCCESS)
        player.speak("First article.", "One")
        player.speak("Second article.", "Two")
        // The second article waits in the queue while the first is still playing.
        assertEquals(1, player.queueSize.value)
        player.playToTheEnd()
        assertEquals("Two", player.currentTitle.value)
        assertEquals(0, player.queueSize.value)
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("Second article.", tts.lastSpokenText)
    }

    @Test
    fun theStopAfterThisArticleTimerPausesBeforeTheNextAndPlayGoesOnToIt() {
        val player = player(TextToSpeech.SUCCESS)
        // With the -1 timer, the player pauses after the current article instead of going on to
        // the next.
        player.setSleepTimer(-1)
        player.speak("First article.", "One")
        player.speak("Second article.", "Two")
        player.playUntil(AgentEvent.PAUSED)
        assertEquals("One", player.currentTitle.value)
        assertEquals(0, player.sleepRemaining.value)

        // Play after that pause goes on to the queued article.
        player.togglePlayPause()
        player.playToTheEnd()
        assertEquals("Two", player.currentTitle.value)
    }

    @Test
    fun cancellingTheTimerWhilePausedBeforeTheNextArticleLetsANewArticlePlay() {
        val player = player(TextToSpeech.SUCCESS)
        player.setSleepTimer(-1)
        player.speak("First article.", "One")
        player.speak("Second article.", "Two")
        player.playUntil(AgentEvent.PAUSED)

        // Cancelling while paused lets the player reach IDLE, after which a new article plays as
        // usual.
        player.cancelSleepTimer()
        player.playUntil(AgentEvent.IDLE)
        player.speak("Third article.", "Three")
        player.playToTheEnd()
        assertEquals("Three", player.currentTitle.value)
    }

    @Test
    fun anEngineThatFailsToStartEndsTheArticleAndTheNotificationGoes() {
        val player = player(TextToSpeech.ERROR)
        player.speak("Never heard. Nor this.", "Mute")
        player.playToTheEnd()
        // The engine that failed to start read nothing and left no notification behind.
        assertEquals(0, player.progressState.value.current)
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }
}
