/*
 * Exercises LanguagePickerDialog's two suspend pickers by starting each one as a coroutine whose
 * completion records the result, then driving the ListView inside the dialog it shows. The target
 * picker lists every TranslationLanguage code in declaration order, so list positions equal
 * ordinals, and the tapped language is checked in the preferences of the AppSettings2 taken from
 * Koin. The source picker shows fourteen codes, and its choice is read back through
 * languagePreferences.
 */
package app.dialog

import aiprovider.serializers.AppSettings2
import aiprovider.serializers.LanguagePreferences
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import app.locale.TranslationLanguage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "420dpi")
class LanguagePickerDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Taken from Koin's global container; the assertions read the stored picks back through this
     * instance.
     */
    private val settings: AppSettings2 = GlobalContext.get().get(AppSettings2::class)
    /**
     * Stays false while the picker is suspended waiting for a tap, and is set only when the
     * coroutine completes.
     */
    private var finished = false
    private var picked: TranslationLanguage? = null

    private fun pick(block: suspend LanguagePickerDialog.() -> TranslationLanguage?) {
        val picker = LanguagePickerDialog(activity)
        // startCoroutine runs the block on this thread up to its first suspension, so the dialog
        // is already showing when pick returns. getOrThrow rethrows any failure into the test.
        suspend { picker.block() }.startCoroutine(Continuation(EmptyCoroutineContext) {
            picked = it.getOrThrow()
            finished = true
        })
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null if there is none.
     */
    private fun listIn(view: View): ListView? {
        if (view is ListView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) listIn(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    private fun shownList(dialog: Dialog): ListView = listIn(dialog.window!!.decorView)!!

    /**
     * Each row is its adapter item's toString, which the assertions compare with language codes.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

    @Test
    fun targetPickerListsEveryLanguageCodeAndStoresTheTappedOne() {
        pick { pickTargetLanguage() }

        val dialog = ShadowDialog.getLatestDialog()
        val list = shownList(dialog)
        assertEquals(TranslationLanguage.entries.map { it.code }, rows(list))
        // The saved language (ZH_TW by default) starts checked.
        assertEquals(TranslationLanguage.ZH_TW.ordinal, list.checkedItemPosition)
        // 300 dp at 420 dpi is 787.5 px, truncated.
        assertEquals(787, dialog.window!!.attributes.width)
        assertFalse(finished)

        val position = TranslationLanguage.JA.ordinal
        // Passing the position as both index and id sends a tap on that row to the list's item
        // click listener.
        list.performItemClick(list, position, position.toLong())

        assertFalse(dialog.isShowing)
        assertEquals(TranslationLanguage.JA, picked)
        assertEquals(TranslationLanguage.JA.ordinal,
            settings.prefs.getInt(LanguagePreferences.KEY_TARGET, -1))
    }

    @Test
    fun sourcePickerOffersItsFourteenCodesAndStoresTheChosenLanguage() {
        pick { pickSourceLanguage() }

        val list = shownList(ShadowDialog.getLatestDialog())
        // Positions come from the shown rows rather than from ordinals, because only fourteen
        // codes appear here.
        val codes = rows(list)
        assertEquals(14, codes.size)
        assertEquals(codes.indexOf(TranslationLanguage.EN.code), list.checkedItemPosition)

        val position = codes.indexOf(TranslationLanguage.FR.code)
        list.performItemClick(list, position, position.toLong())

        assertEquals(TranslationLanguage.FR, picked)
        assertEquals(TranslationLanguage.FR, settings.languagePreferences.sourceLanguage)
    }
}
