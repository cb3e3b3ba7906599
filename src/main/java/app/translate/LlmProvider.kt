package app.translate

import aiprovider.serializers.AiSettings
import aiprovider.serializers.AppSettings2
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The AI provider client: the configured providers (their keys and base URLs, read from the app's
 * settings), the JSON format of the chat API and the HTTP client the requests go through.
 */
class LlmProvider : KoinComponent {
    @JvmField
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
    }

    @JvmField
    val httpClient = app.util2.A_2()

    val appSettings: AiSettings by lazy { AiSettings(get<AppSettings2>().prefs) }

    fun getApiKey(providerId: String): String = appSettings.findProvider(providerId)?.apiKey ?: ""

    /** The provider's address without a trailing slash; the request adds the API path. */
    fun getBaseUrl(providerId: String): String = (appSettings.findProvider(providerId)?.baseUrl ?: "").trimEnd('/')

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /** The functions offered to the model, each as a tool of type "function". */
        @JvmStatic
        fun buildTools(provider: LlmProvider, tools: List<*>): ArrayList<ChatTool> =
            tools.mapTo(ArrayList()) { ChatTool(function = it as ChatFunction) }
    }
}
