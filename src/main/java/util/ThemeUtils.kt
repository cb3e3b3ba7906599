package util

import android.content.Context
import app.reader.ui.popupColors

/** The colours of views drawn outside Compose (the download-complete card). */
object ThemeUtils {
    class ThemeColors(
        val cardBackground: Int,
        val cardBorder: Int,
        val accent: Int,
        val textPrimary: Int,
        val textSecondary: Int,
    )

    /** The app's popup colours (the dark set while the app is dark) under the card's names. */
    @JvmStatic
    fun getThemeColors(context: Context): ThemeColors {
        val colors = popupColors(context)
        return ThemeColors(colors.panelArgb, colors.panelBorderArgb, colors.accentArgb, colors.textArgb, colors.mutedTextArgb)
    }
}
