package app.translate

import aiprovider.serializers.AiSettings
import aiprovider.serializers.AppSettings2
import aiprovider.serializers.GenerationOptions
import gemini.Content
import gemini.GenerateRequest
import gemini.Part
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSource
import okhttp3.sse.EventSources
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

    /** The chat stream being read; its listener clears it when the stream ends or fails. */
    @JvmField
    var job: EventSource? = null

    /**
     * Streams one chat completion of [messages] from the current provider with its selected model:
     * POST `<base URL>/v1/chat/completions` with `"stream": true` (and the key as a Bearer token
     * where one is set; only an OpenAI-compatible provider goes without). [ChatStreamListener] reads
     * the server-sent events: each piece of text to [onText], the end to [onDone], a failure as an
     * [AiError] to [onError]. These run on the HTTP client's thread. A stream still running is
     * cancelled first.
     */
    fun streamChat(
        messages: List<ChatMessage>,
        onText: app.emulator.callbacks.Function1,
        onDone: app.emulator.callbacks.Factory,
        onError: app.emulator.callbacks.Function1,
    ) {
        val provider = appSettings.currentProvider()
        if (provider.apiKey.isBlank() && provider.apiType != aiprovider.serializers.ApiType.OpenAICompatible) {
            onError.apply2(AiError(ErrorKind.MissingKey, app.i18n.Strings.tr("当前供应商 %1\$s 尚未配置 API Key", provider.name), null, null))
            return
        }
        if (provider.selectedModel.isBlank()) {
            onError.apply2(AiError(ErrorKind.Unknown, app.i18n.Strings.tr("当前供应商尚未选择模型"), null, null))
            return
        }
        val body = buildJsonObject {
            put("model", JsonPrimitive(provider.selectedModel))
            put("stream", JsonPrimitive(true))
            put("messages", json.encodeToJsonElement(ListSerializer(ChatMessage.serializer()), messages))
        }
        val request = try {
            Request.Builder()
                .url(provider.baseUrl.trimEnd('/') + "/v1/chat/completions")
                .header("Accept", "text/event-stream")
                .apply { if (provider.apiKey.isNotBlank()) header("Authorization", "Bearer " + provider.apiKey) }
                .post(body.toString().toRequestBody(JSON_MEDIA_TYPE))
                .build()
        } catch (e: IllegalArgumentException) {
            onError.apply2(AiError(ErrorKind.Unknown, app.i18n.Strings.tr("AI 供应商地址或请求配置无效"), null, e))
            return
        }
        job?.cancel()
        job = EventSources.createFactory(httpClient)
            .newEventSource(request, ChatStreamListener(kotlin.jvm.internal.Ref.BooleanRef(), this, onError, onDone, onText))
    }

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
