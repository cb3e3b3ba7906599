package app.reader.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.emulator.callbacks.Callback
import app.locale.TranslationLanguage
import app.settings.SettingsDestination
import com.quaralio.R

/**
 * The page menu sheet's parts as MenuSheetContent calls them, written from that one caller: the
 * card's title and address sections, its grid (the site's rows, then the actions), and the three
 * translation panels (settings, engines, languages) that replace the card while one is open.
 */
object Constants {
    /** The card's height. */
    @JvmField
    val menuSheetHeight: Float = 360f

    /** The card's title section: its title (onOpen) and its arrow (onMore). */
    @JvmStatic
    fun TitleSection(modifier: g0.o_2, titleResId: Int, onOpen: p5.a_2, onMore: p5.a_2, composer: U.p_2, changed: Int) {
        Row(modifier) {
            Text(x0.c_2.C(titleResId, composer), Modifier.clickable { onOpen.d() })
            Text("›", Modifier.clickable { onMore.d() })
        }
    }

    /** The card's address section: the page's address and whether it is translated; a tap opens the translation panel. */
    @JvmStatic
    fun UrlSection(modifier: g0.o_2, translated: Boolean, url: String, onClick: p5.a_2, composer: U.p_2, changed: Int) {
        Column(modifier.clickable { onClick.d() }) {
            Text(x0.c_2.C(R.string.zx_menu_translate, composer) + ": " +
                x0.c_2.C(if (translated) R.string.zx_status_on else R.string.zx_status_off, composer))
            Text(url)
        }
    }

    /**
     * The card's grid: the site's rows (its user agent, scripts and ad block, each with its state,
     * marked where the site differs from the browser; MenuActionCallback 17-19 hand the row's
     * DomainAction to onSiteAction), then the actions, each handing its entry to onSelect (clear
     * data, on this card the site's, hands DomainAction.ClearData to onSiteAction).
     */
    @JvmStatic
    fun MoreActionsGrid(site: AddressPopoverStatus, actions: List<MoreActionSpec>, onSelect: p5.c_2, onSiteAction: p5.c_2,
                        composer: U.p_2, changed: Int) {
        val handler = object : Callback {
            override fun apply2(obj: Any?): Any? = onSiteAction.k(obj)
        }
        Column {
            Text(site.domain)
            SiteRow(R.string.browser_site_user_agent, site.userAgent, site.userAgentDiffersFromGlobal, MenuActionCallback(17, handler), composer)
            SiteRow(R.string.browser_site_scripts, site.scripts, site.scriptsDiffersFromGlobal, MenuActionCallback(18, handler), composer)
            SiteRow(R.string.browser_site_ad_block, site.adBlock, site.adBlockDiffersFromGlobal, MenuActionCallback(19, handler), composer)
            for (action in actions) {
                // The card's data entry is the site's, as the first commit's ActionForwarder mode 0 routes a
                // sheet's ClearData: DomainAction.ClearData.
                val choose = if (action.action == SettingsDestination.ClearData) {
                    { onSiteAction.k(DomainAction.ClearData) }
                } else {
                    { onSelect.k(action.action) }
                }
                Row(Modifier.clickable { choose() }) {
                    Image(painterResource(action.iconResId), null)
                    Text(action.label)
                }
            }
        }
    }

    private fun SiteRow(labelResId: Int, value: String?, differs: Boolean, onClick: MenuActionCallback, composer: U.p_2) {
        Row(Modifier.clickable { onClick.create() }) {
            Text(x0.c_2.C(labelResId, composer))
            Text(value.orEmpty() + if (differs) " •" else "")
        }
    }

    /**
     * The translation settings: the switch (onToggle gets the new state), the engine and the target
     * language, each opening its list.
     */
    @JvmStatic
    fun OptionsPanel(modifier: g0.o_2, enabled: Boolean, state: MenuUiState, language: TranslationLanguage, onToggle: p5.c_2,
                     onEngines: p5.a_2, onLanguages: p5.a_2, onDismiss: p5.a_2, composer: U.p_2, changed: Int) {
        Column(modifier) {
            Text(x0.c_2.C(R.string.zx_menu_translate, composer) + ": " +
                x0.c_2.C(if (enabled) R.string.zx_status_on else R.string.zx_status_off, composer),
                Modifier.clickable { onToggle.k(!enabled) })
            Text(x0.c_2.C(R.string.flash_translate_engine, composer) + ": " + state.engine.name, Modifier.clickable { onEngines.d() })
            Text(x0.c_2.C(R.string.flash_translate_target, composer) + ": " + language.label, Modifier.clickable { onLanguages.d() })
        }
    }

    /** The engine list: back to the settings, and each engine (the chosen one ticked) to onPick. */
    @JvmStatic
    fun UiStatePanel(modifier: g0.o_2, state: MenuUiState, onBack: p5.a_2, onPick: p5.c_2, onDismiss: p5.a_2, composer: U.p_2, changed: Int) {
        Column(modifier) {
            Text("‹", Modifier.clickable { onBack.d() })
            for (engine in BookmarkFolder.FOLDERS) {
                Text(engine.name + if (engine == state.engine) " ✓" else "", Modifier.clickable { onPick.k(engine) })
            }
        }
    }

    /** The language list: back to the settings, and each language (the chosen one ticked) to onPick. */
    @JvmStatic
    fun TranslationPanel(modifier: g0.o_2, enabled: Boolean, language: TranslationLanguage, onBack: p5.a_2, onPick: p5.c_2,
                         onDismiss: p5.a_2, composer: U.p_2, changed: Int) {
        Column(modifier) {
            Text("‹", Modifier.clickable { onBack.d() })
            for (each in TranslationLanguage.entries) {
                Text(each.label + if (each == language) " ✓" else "", Modifier.clickable { onPick.k(each) })
            }
        }
    }
}
