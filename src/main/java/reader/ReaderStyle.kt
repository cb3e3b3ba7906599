package reader

/** The reader settings applied to the page, as EpubReaderActivity.applyReaderSettings gathers them. */
data class ReaderStyle(
    val fontScale: Int,
    val fontFamily: String,
    val lineHeight: Int,
    val letterSpacing: Int,
    val pageMargin: Int,
    val brightness: Int,
    val followSystemBrightness: Boolean,
    val themeIndex: Int,
    val pageTurnMode: Int,
    val presetThemeIndex: Int,
    val darkMode: Boolean,
    val tintEnabled: Boolean,
    val tintIndex: Int,
    val keepScreenOn: Boolean,
    val useSystemBrightness: Boolean,
    val floatingButtonEnabled: Boolean,
    val autoMinimizeStatusBar: Boolean,
    val tapToTurnPage: Boolean,
    val volumeKeyTurnPage: Boolean,
    val allowMixPlayback: Boolean,
)
