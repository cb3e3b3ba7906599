package reader

import app.reader.ui.BackgroundSpec
import app.reader.ui.CustomThemeSpec
import app.reader.ui.ReaderSettingsPanel
import app.reader.ui.ThemeSpec

/**
 * The reader's page colours under the name EpubReaderActivity reads them by: the colour themes (the
 * last is the night theme), the eye-care tints and the preset backgrounds are ReaderSettingsPanel's
 * colorThemes, eyeCareTones and backgrounds.
 */
@Suppress("UNCHECKED_CAST")
object ReaderThemes {
    @JvmField
    val themes: List<ThemeSpec> = ReaderSettingsPanel.colorThemes as List<ThemeSpec>

    @JvmField
    val tints: List<CustomThemeSpec> = ReaderSettingsPanel.eyeCareTones as List<CustomThemeSpec>

    @JvmField
    val presetThemes: List<BackgroundSpec> = ReaderSettingsPanel.backgrounds as List<BackgroundSpec>
}
