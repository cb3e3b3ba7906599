package info.syvara.einkbro.activity

import aiprovider.serializers.AppSettings2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.adblock.AdBlockProvider
import app.download.setSystemBarStyle
import app.reader.settings.SettingsUi
import app.reader.ui2.AdBlockSettingContent
import app.reader.ui2.ReaderBaseActivity
import W4.FilterRegistry
import compose.LogConfig
import composable.ThemeStyle
import org.koin.android.ext.android.get

/**
 * The ad block settings screen, which BrowserActionHandler starts for the current site (kind 5, with
 * the extras quaralio.extra.TARGET_URL and TARGET_DOMAIN) and, without them, from the menu (kind 1,
 * still pending): the host of the ad filter's
 * screens. [viewModel] is the ad filter's list of rule subscriptions.
 */
class AdBlockSettingActivity : ReaderBaseActivity() {
    private val settingsLazy: Lazy<AppSettings2> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) { get<AppSettings2>() }

    @JvmField
    var viewModel: FilterRegistry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsUi.overrideActivityTransition(this)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setSystemBarStyle(!settingsLazy.value.isDarkMode(), false)
        viewModel = AdBlockProvider.create(this).registry
        val targetUrl = intent.getStringExtra("quaralio.extra.TARGET_URL").orEmpty()
        val targetDomain = intent.getStringExtra("quaralio.extra.TARGET_DOMAIN").orEmpty()
        // For a site the screen reads its own ad block settings over the browser's.
        val site = if (targetDomain.isBlank()) null else settingsLazy.value.getSiteSettings(targetDomain)
        LogConfig.setContent(
            this,
            ThemeStyle(
                -1438512470,
                AdBlockSettingContent(this, site, targetUrl, targetDomain, targetDomain, targetDomain.isNotBlank(), 1),
                true,
            ),
        )
    }

    /** The app's settings, whose appSettings the ad block screen reads. */
    fun getConfigManager(): AppSettings2 = settingsLazy.value

    override fun finish() {
        super.finish()
        SettingsUi.overrideActivityTransition(this)
    }

    companion object {
        // Read by the screens' lambdas (MultiLambda, ValueSupplier) before they use the activity.
        @JvmField
        val requestCode = 0

        @JvmField
        val defaultValue = 0
    }
}
