/*
 * Checks how WebViewActionRunnable applies night or light mode to a BrowserWebView subclass that
 * records every script evaluated on it. With a custom shadow registered for androidx.webkit, a
 * dark run makes the background black and injects the night CSS once at once and twice more in
 * delayed runs; a light run makes it white and only clears the CSS. The app's home page gets a
 * class switched instead of CSS, and a view that is no longer tracked or is nightLocked is
 * skipped. Each view is attached to a real activity, because delayed runs on a view wait until it
 * is attached.
 */
package app.download

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.webkit.ValueCallback
import app.browser.WebViewActionRunnable
import app.browser.callbacks.BrowserWebView
import app.flash.WebViewTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWebViewFeatureNone::class], instrumentedPackages = ["androidx.webkit"])
class NightModeHelperTest {
    private class RecordingWebView(context: Context) : BrowserWebView(context) {
        val scripts = mutableListOf<String>()
        /**
         * Each script is recorded before being passed on, so the order of calls can be compared.
         */
        override fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?) {
            scripts += script
            super.evaluateJavascript(script, resultCallback)
        }
    }

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // On screen, as a tab is: a view's delayed runs wait until it is attached.
    private fun shown() = RecordingWebView(activity).also { activity.setContentView(it) }

    private val view = shown()

    private fun background() = shadowOf(view).backgroundColor

    /**
     * Advances the main looper by 1.5 s, running every delayed post due within that time.
     */
    private fun laterRuns() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

    @Test
    fun darkPageThatCannotDarkenItselfGetsTheNightCssNowAndTwiceLater() {
        WebViewActionRunnable(view, true, 0).run()

        assertEquals(Color.BLACK, background())
        assertEquals(1, view.scripts.size)
        // The stale style is removed first, then the night style is put in.
        val script = view.scripts[0]
        assertTrue(script.startsWith("(function(){var night_e=document.getElementById(\"quaralio_inject_css_night\")"))
        assertTrue(script.endsWith(ReaderHelper.readCachedAsset("quaralio_night_mode.js")))

        laterRuns()
        // Three identical scripts: the immediate one and the two delayed runs.
        assertEquals(listOf(script, script, script), view.scripts)
    }

    @Test
    fun lightPageOnlyHasTheNightCssClearedOnce() {
        WebViewActionRunnable(view, false, 1).run()
        laterRuns()

        assertEquals(Color.WHITE, background())
        assertEquals(1, view.scripts.size)
        // The light script has no createElement, so it only removes the night style.
        assertFalse(view.scripts[0].contains("createElement"))
    }

    @Test
    fun theAppsHomePageHasItsNightClassSwitchedInsteadOfTheCss() {
        view.setCurrentUrl("about:quaralio-home")
        WebViewActionRunnable(view, true, 0).run()
        assertEquals(Color.BLACK, background())
        assertTrue(view.scripts.single().contains("classList.toggle(\"quaralio-home-night\",true)"))

        WebViewActionRunnable(view, false, 0).run()
        // The home page's light background is the colour (247, 248, 251), not the plain white used
        // for other pages.
        assertEquals(Color.rgb(247, 248, 251), background())
        assertTrue(view.scripts[1].contains("classList.toggle(\"quaralio-home-night\",false)"))
        // The home page never receives the injected night CSS, in either mode.
        assertFalse(view.scripts.any { it.contains("createElement") })
    }

    @Test
    fun aViewDoneWithOrNightLockedIsLeftAlone() {
        WebViewActionRunnable(view, true, 0).run()
        // Let go before the later runs: they skip it.
        WebViewTracker.trackWithDefault(view)
        laterRuns()
        assertEquals(1, view.scripts.size)

        val locked = shown()
        locked.nightLocked = true
        WebViewActionRunnable(locked, true, 0).run()
        assertTrue(locked.scripts.isEmpty())
        // A background of 0 shows that the locked view's colour was never set.
        assertEquals(0, shadowOf(locked).backgroundColor)
    }
}
