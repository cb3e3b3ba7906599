/*
 * Runs DetectLanguage under Robolectric with a fake classifier on the context's
 * TextClassificationManager; the fake answers one locale and score for every text and records each
 * text in asked. Kana text yields "ja" while asked stays empty. Latin text reaches the classifier,
 * and its "he" locale comes back as "iw". A score of 0.49 yields null while 0.5 yields "fr", so
 * exactly half is enough.
 */
package app.flash

import android.icu.util.ULocale
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextLanguage
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetectLanguageTest {
    private val context = RuntimeEnvironment.getApplication()
    private val asked = ArrayList<String>()

    /** The platform classifier answers [locale] with [score] for every text. */
    private fun classifierSays(locale: ULocale, score: Float) {
        context.getSystemService(TextClassificationManager::class.java)!!.setTextClassifier(object : TextClassifier {
            override fun detectLanguage(request: TextLanguage.Request): TextLanguage {
                asked.add(request.text.toString())
                return TextLanguage.Builder().putLocale(locale, score).build()
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun detect(text: String) = runBlocking { (DetectLanguage(context, null) as suspend (String) -> String?)(text) }

    @Test
    fun theScriptDecidesFirstAndTheClassifierTellsTheRest() {
        classifierSays(ULocale("he"), 0.9f)
        assertEquals("ja", detect("こんにちは"))
        assertEquals(emptyList<String>(), asked)
        // A Latin-script text goes to the classifier; its tag maps to the supported code.
        assertEquals("iw", detect("shalom"))
        assertEquals(listOf("shalom"), asked)
    }

    @Test
    fun aClassifierBelowHalfConfidenceTellsNothing() {
        classifierSays(ULocale.FRENCH, 0.49f)
        assertNull(detect("Bonjour"))
        // Setting a second fake replaces the first, so one test covers both sides of the
        // threshold.
        classifierSays(ULocale.FRENCH, 0.5f)
        assertEquals("fr", detect("Bonjour"))
    }
}
