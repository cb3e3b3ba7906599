package listener

import app.i18n.Strings
import app.reader2.EpubReaderListener
import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * The reader screen's listener on its page view (kind 26): at the book's end auto paging stops and
 * the end is shown once.
 */
class ReaderEventListener(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: EpubReaderActivity,
) : EpubReaderListener {
    override fun onReachEnd() {
        if (activity.isAutoPageEnabled) activity.stopAutoPage()
        activity.showToastOnce(Strings.tr("已经是最后一页"))
    }
}
