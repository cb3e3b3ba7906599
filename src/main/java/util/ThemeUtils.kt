package util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color

/** The colours of views drawn outside Compose (the download-complete card), by day or night. */
object ThemeUtils {
    class ThemeColors(
        val cardBackground: Int,
        val cardBorder: Int,
        val accent: Int,
        val textPrimary: Int,
        val textSecondary: Int,
    )

    /** The colours for the night or day mode that [context]'s configuration is in. */
    @JvmStatic
    fun getThemeColors(context: Context): ThemeColors {
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        return if (night) {
            ThemeColors(Color.rgb(0x26, 0x28, 0x2B), Color.rgb(0x4A, 0x4D, 0x52), Color.rgb(0x7F, 0xB8, 0xF0), Color.rgb(0xEE, 0xEE, 0xEE), Color.rgb(0xB0, 0xB3, 0xB8))
        } else {
            ThemeColors(Color.WHITE, Color.rgb(0xD5, 0xD8, 0xDC), Color.rgb(0x1A, 0x73, 0xE8), Color.rgb(0x20, 0x21, 0x24), Color.rgb(0x5F, 0x63, 0x68))
        }
    }
}
