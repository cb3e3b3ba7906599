package app.reader.ui

import androidx.compose.material3.Text
import app.i18n.Strings

/**
 * The composable singletons that the reader's panels name: [scrimContent] is the content of the
 * guide's backdrop (ReaderSettingsPanel.scrim), the tap guide that the overlay shows over the page.
 */
object ReaderPanelSingletons {
    @JvmField
    val scrimContent = c0.b_2(-1353178263, { _: Any?, _: Any?, _: Any? ->
        Text(Strings.tr("点击左侧翻到上一页，点击右侧翻到下一页，点击中间打开菜单"))
    }, false)
}
