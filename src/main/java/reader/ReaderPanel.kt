package reader

/**
 * The reader's overlay panels. The order is the one the back key (EpubReaderActivity.handleBackAction)
 * and the panel layout key on: the guide-type panels close, the Controls' sub panels go back to
 * Controls, the page settings' sub panels to PageSettings, the read-aloud ones to Tts.
 */
enum class ReaderPanel {
    Hidden, Guide, Controls, Catalog, Search, PageSettings, EyeCareSettings, BackgroundSettings,
    AutoPageSettings, ReadingSettings, Tts, TtsPlaylist, TtsTimer, TtsSpeed, TtsVoices
}
