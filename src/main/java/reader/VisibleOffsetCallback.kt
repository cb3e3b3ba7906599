package reader

import info.syvara.einkbro.activity.EpubReaderActivity

/**
 * Takes the first visible character offset that the reader's page script found (null or -1: none)
 * and anchors the reader there; asked to, it then starts auto paging from that place.
 */
class VisibleOffsetCallback(
    private val activity: EpubReaderActivity,
    private val shouldStartAutoPage: Boolean,
) : (Int?) -> Unit {
    override fun invoke(offset: Int?) {
        if (offset != null && offset >= 0) {
            activity.epubReader.anchorOffset = offset
        }
        if (shouldStartAutoPage) {
            activity.isAutoPageActive.value = true
            activity.startAutoMode()
        }
    }
}
