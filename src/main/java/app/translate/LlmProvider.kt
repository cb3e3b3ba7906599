package app.translate

import aiprovider.serializers.AiSettings
import aiprovider.serializers.AppSettings2
import aiprovider.serializers.GenerationOptions
import gemini.Content
import gemini.GenerateRequest
import gemini.Part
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

    val appSettings: AiSettings by lazy { get<AppSettings2>().aiSettings }

    val settings: GeminiSettings by lazy { GeminiSettings(get<AppSettings2>().prefs) }

    fun getApiKey(providerId: String): String = appSettings.findProvider(providerId)?.apiKey ?: ""

    /** The provider's address without a trailing slash; the request adds the API path. */
    fun getBaseUrl(providerId: String): String = (appSettings.findProvider(providerId)?.baseUrl ?: "").trimEnd('/')

    /**
     * A Gemini generateContent request (streamGenerateContent as server-sent events when [stream]
     * is set) of [messages] ([ChatMessage]s): system messages become the system instruction, the
     * assistant's are the "model" role; the key goes in the x-goog-api-key header.
     */
    fun buildRequest(messages: List<*>, options: GenerationOptions?, stream: Boolean): I0.b_2 {
        val chat = messages.map { it as ChatMessage }
        val system = chat.filter { it.role == "system" }.map { Part(it.content ?: "") }
        val contents = chat.filter { it.role != "system" }
            .map { Content(if (it.role == "assistant") "model" else "user", listOf(Part(it.content ?: ""))) }
        val body = GenerateRequest(contents, if (system.isEmpty()) null else Content(null, system), options)
        val method = if (stream) ":streamGenerateContent?alt=sse" else ":generateContent"
        return Y3.f_2(4)
            .D(settings.baseUrl.get().trimEnd('/') + "/v1beta/models/" + settings.model.get() + method)
            .w("x-goog-api-key", settings.apiKey.get())
            .y("POST", app.util2.F_2.h(json.encodeToString(GenerateRequest.serializer(), body), JSON_MEDIA_TYPE))
            .k()
    }

    companion object {
        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /** The functions offered to the model, each as a tool of type "function". */
        @JvmStatic
        fun buildTools(provider: LlmProvider, tools: List<*>): ArrayList<ChatTool> =
            tools.mapTo(ArrayList()) { ChatTool(function = it as ChatFunction) }
    }
}
