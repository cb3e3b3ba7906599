package app.runtime

import aiprovider.serializers.AppSettings2
import app.browser.tabs.PageControlPanel
import kotlin.jvm.internal.Lambda

/**
 * A function of no arguments chosen by type; wrapped is cast to what the type expects. Kind 7 is the
 * page menu's (PageControlPanel's) settings: Koin's AppSettings2. Its other kinds wait in pending/ as
 * SwitchLambda.2.kt.
 */
class SwitchLambda(@JvmField val type: Int, @JvmField val wrapped: Any?) : Lambda<Any?>(0), () -> Any? {
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    override fun invoke(): Any? {
        return when (type) {
            7 -> {
                val component = wrapped as PageControlPanel
                android.support.v4.media.session.b_2.w(component).scopeRegistry.rootScope.get<AppSettings2>(AppSettings2::class, null, null)
            }

            else -> throw UnsupportedOperationException("SwitchLambda kind $type")
        }
    }
}
