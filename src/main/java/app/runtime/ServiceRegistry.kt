package app.runtime

import aiprovider.serializers.AgentConfig
import aiprovider.serializers.AppSettings2
import org.koin.java.KoinJavaComponent

/**
 * The app's services as the page's Flash translation (app.flash.ChannelRouter) looks them up:
 * current() is the translation's configuration by site, over the browser's settings.
 */
object ServiceRegistry {
    @JvmStatic
    fun current(): Any = AgentConfig(KoinJavaComponent.get(AppSettings2::class.java))
}
