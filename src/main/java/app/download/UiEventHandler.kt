package app.download

import android.webkit.WebView
import app.flash.WebViewTracker
import app.i18n.Strings
import app.reader.PlaybackViewModel
import app.reader.ui.ReaderBookmarkItem
import app.result.showToast
import app.ui.AiChatDialogFragment
import app.ui.TranslationDialogFragment
import info.syvara.einkbro.activity.EpubReaderActivity
import reader.ReaderPanel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference that dispatches to one of several members, selected by [caseIndex].
 * Built here: kind 3 (the AI chat dialog's web view lost its renderer), kinds 5 and 6 (the legal document dialog's web view lost its renderer, or is let
 * go), 24 and 25 (the reader drawer's bookmark opened or deleted) and 26 to 29 (the reader's font
 * size, line height, letter spacing and page margin), and 4 (the read-aloud sleep timer's minutes);
 * the other kinds wait in pending/ as
 * UiEventHandler.2.kt.
 */
class UiEventHandler(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each branch casts p0 and the bound receiver to the types that branch expects, so a caseIndex
     * paired with the wrong receiver or argument throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        4 -> {
            val minutes = (p0 as Number).toInt()
            (receiver as PlaybackViewModel).setSleepTimer(minutes)
            Unit
        }


        3 -> {
            val wv = p0 as WebView
            val host = receiver as AiChatDialogFragment
            // A callback for a WebView the dialog has already replaced changes nothing.
            if (host.webView === wv) {
                host.isLoading.value = true
                host.pendingText.value = null
                host.isBusy.value = false
                try {
                    // finally makes sure system bars are updated even if cleanup throws.
                    host.releaseWebView(wv)
                } finally {
                    host.updateSystemBars()
                }
            }
            Unit
        }


        5 -> {
            val wv = p0 as WebView
            val host = receiver as TranslationDialogFragment
            // The host's reference is cleared only if it still points at this WebView, so a newer
            // one is kept.
            if (host.webView === wv) {
                host.webView = null
                host.stateHolder.value = true
                host.updateSystemBars()
            }
            Unit
        }


        6 -> {
            val wv = p0 as WebView
            val host = receiver as TranslationDialogFragment
            if (host.webView === wv) {
                host.webView = null
            }
            // Release runs even for a WebView that is no longer current, so old instances are
            // still handed back.
            WebViewTracker.release(wv)
            Unit
        }

        24 -> {
            val v = p0 as ReaderBookmarkItem
            val p = receiver as EpubReaderActivity
            // The drawer closes and the reader shows the bookmarked page; negative saved fields are
            // clamped to 0.
            p.setOverlayState(ReaderPanel.Hidden)
            p.epubReader.goToPage(maxOf(v.chapterIndex, 0), maxOf(v.textPageIndex, 0), false)
            Unit
        }


        25 -> {
            val v = p0 as ReaderBookmarkItem
            val p = receiver as EpubReaderActivity
            val bookPath = p.currentUri?.toString()
            val prefs = p.settings.readerPrefs
            prefs.saveBookmarks(
                ArrayList(prefs.loadBookmarks().filterNot {
                    // When bookUri is null, bookmarks with this id are removed from every book.
                    it.id == v.id && (bookPath == null || it.bookUri == bookPath)
                })
            )
            p.loadCurrentBookRecords()
            showToast(p, Strings.localize("已删除书签"))
            Unit
        }


        26 -> {
            val v = p0 as Int
            val p = receiver as EpubReaderActivity
            // Font size is clamped to 50..175 before the style is reapplied.
            p.settings.fontPrefs.fontScale = v.coerceIn(50, 175)
            p.applyReaderSettings(true)
            Unit
        }


        27 -> {
            val v = p0 as Int
            val p = receiver as EpubReaderActivity
            // Line spacing is clamped to 120..300.
            p.settings.readerPrefs.lineHeightPercent.set(v.coerceIn(120, 300))
            p.applyReaderSettings(true)
            Unit
        }


        28 -> {
            val v = p0 as Int
            val p = receiver as EpubReaderActivity
            // Letter spacing is clamped to 0..30.
            p.settings.readerPrefs.letterSpacingTenths.set(v.coerceIn(0, 30))
            p.applyReaderSettings(true)
            Unit
        }


        29 -> {
            val v = p0 as Int
            val p = receiver as EpubReaderActivity
            // Page margin is clamped to 8..36.
            p.settings.readerPrefs.pageHorizontalMarginDp.set(v.coerceIn(8, 36))
            p.applyReaderSettings(true)
            Unit
        }

        else -> throw UnsupportedOperationException("UiEventHandler kind $caseIndex waits in UiEventHandler.2.kt")
    }
}
