/*
 * Shows the clear-browsing-data screen, which can be limited to one domain given by the
 * SCOPED_DOMAIN extra, and carries out the clearing the screen asks for. onCreate works out three
 * flags from that domain and hands them to ClearDataContent. The flags say whether scoped clearing
 * is allowed, whether the domain is untrusted and whether it is blocked. clearData re-reads the
 * same extra when it runs, so both steps see the same scope.
 */
package info.syvara.einkbro.activity

import aiprovider.serializers.AppSettings2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import app.download.BrowserUtils
import app.download.ReaderHelper
import app.download.TrustedDomains
import app.download.setSystemBarStyle
import app.reader.settings.SettingsUi
import app.storage.ReaderPrefsState
import app.reader.ui.BrowsingDataType
import app.reader.ui2.ClearDataContent
import app.reader.ui2.clearDataCoroutine
import app.reader.ui2.ClearWebStorageJob
import app.reader.ui2.ReaderBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

class QuaralioClearDataActivity : ReaderBaseActivity() {
    /**
     * Both values are resolved from Koin on first use only.
     */
    private val settingsLazy: Lazy<AppSettings2> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) { get<AppSettings2>() }
    internal val clearLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) { get<ReaderPrefsState>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SettingsUi.overrideActivityTransition(this)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setSystemBarStyle(!settingsLazy.value.isDarkMode(), false)
        // A blank extra counts as absent, so "" or "  " means clearing for all sites.
        val scopedDomain =
            intent.getStringExtra("quaralio.extra.SCOPED_DOMAIN")?.takeUnless {
                it.isBlank()
            }
        // Clearing for all sites is always allowed. A scoped clear needs the DELETE_BROWSING_DATA
        // feature to be enabled.
        val canClearStorageScoped =
            scopedDomain == null || BrowserUtils.isFeatureEnabled(
                "DELETE_BROWSING_DATA",
            )
        // This is false only for a domain that TrustedDomains accepts. With no domain, let is
        // skipped and the elvis gives true.
        val isBlockedDomain =
            scopedDomain?.let(TrustedDomains::isTrustedHost)?.not() ?: true
        // A trusted domain gives false without asking ReaderHelper. No domain asks the block-all
        // setting, and any other domain asks about that domain alone.
        val isDomainBlocked =
            if (isBlockedDomain)
                if (scopedDomain == null)
                    ReaderHelper.SECONDARY_INSTANCE.isBlockAllEnabled(this)
                else
                    ReaderHelper.SECONDARY_INSTANCE.isDomainBlocked(
                        this,
                        scopedDomain
                    ) else false
        setContent {
            ClearDataContent(
                this@QuaralioClearDataActivity,
                isDomainBlocked,
                isBlockedDomain,
                canClearStorageScoped,
                scopedDomain,
            )
        }
    }

    override fun finish() {
        super.finish()
        SettingsUi.overrideActivityTransition(this)
    }

    /**
     * The web-storage step runs on Main and its Boolean result is ignored. It only runs for a
     * scoped clear that includes Cache. The main clearing always runs afterwards on IO, even when
     * the scope is null.
     */
    internal suspend fun clearData(selectedTypes: Set<BrowsingDataType>) {
        val scopedDomain =
            intent.getStringExtra("quaralio.extra.SCOPED_DOMAIN")?.takeUnless { it.isBlank() }
        if (
            scopedDomain != null &&
            BrowsingDataType.Cache in selectedTypes
        ) {
            withContext(
                Dispatchers.Main,
                ClearWebStorageJob(scopedDomain, this, null) as suspend CoroutineScope.() -> Boolean,
            )
        }
        withContext(Dispatchers.IO) {
            clearDataCoroutine(scopedDomain, selectedTypes, this@QuaralioClearDataActivity)
        }
    }

    /**
     * A blank URL extra is treated as absent, the same way as the domain.
     */
    fun getScopedUrl(): String? =
        intent.getStringExtra("quaralio.extra.SCOPED_URL")?.takeUnless { it.isBlank() }
}
