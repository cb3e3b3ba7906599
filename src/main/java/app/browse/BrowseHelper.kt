package app.browse

/**
 * The built part of BrowseHelper; the rest of the class waits in pending/ as BrowseHelper.2.kt.
 */
abstract class BrowseHelper {

    companion object {
        /**
         * The x of the toolbar icon's centre in the window, where the download-complete card's
         * tail points; null until the toolbar is laid out.
         */
        @JvmField
        var cachedFloat: Float? = null
    }
}
