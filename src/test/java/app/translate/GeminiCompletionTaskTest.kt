/*
 * Tests GeminiCompletionTask by running it as a coroutine body against a local server, checking
 * both the request it sends and the ChatSuccess or AiError it returns. The provider's base URL,
 * model and key are set before each test. Each complete() call uses up one queued reply, so the
 * order of the enqueues matches the order of the calls.
 */
package app.translate

import aiprovider.serializers.GenerationOptions
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeminiCompletionTaskTest {
    private val server = MockWebServer()
    private val provider = LlmProvider()

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL, model and key feed the request path and header checked below.
        provider.settings.baseUrl.set(server.url("/").toString())
        provider.settings.model.set("gemini-test")
        provider.settings.apiKey.set("g-key")
    }

    @After
    fun stop() {
        server.shutdown()
    }

    @Suppress("UNCHECKED_CAST")
    private fun complete(): Any? = runBlocking {
        // The 64 in GenerationOptions reappears as maxOutputTokens in the request body.
        val task = GeminiCompletionTask(provider, listOf(ChatMessage("user", "Bonjour")), GenerationOptions(0.2, 64), null)
        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun completionSendsModelKeyAndMessageAndReturnsTheText() {
        server.enqueue(MockResponse().setBody("""{"candidates":[{"content":{"role":"model","parts":[{"text":"Hello"}]}}]}"""))

        val result = complete() as ChatSuccess

        assertEquals("Hello", result.response.choices[0].message.content)
        val request = server.takeRequest()
        // The model name is part of the path, and the key travels in the x-goog-api-key header,
        // not in the URL.
        assertEquals("/v1beta/models/gemini-test:generateContent", request.path)
        assertEquals("g-key", request.getHeader("x-goog-api-key"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        val content = body["contents"]!!.jsonArray[0].jsonObject
        assertEquals("user", content["role"]!!.jsonPrimitive.content)
        // The chat message becomes contents[0], with its role and a single text part.
        assertEquals("Bonjour", content["parts"]!!.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content)
        assertEquals("64", body["generationConfig"]!!.jsonObject["maxOutputTokens"]!!.jsonPrimitive.content)
    }

    @Test
    fun failedStatusGivesItsKindAndRetryTime() {
        server.enqueue(MockResponse().setResponseCode(503).setHeader("Retry-After", "30").setBody("""{"error":{"message":"busy"}}"""))
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(429))

        // The replies are used in queue order: 503 with Retry-After 30, then 403, then 429.
        val busy = complete() as AiError
        assertEquals(ErrorKind.ServerError, busy.kind)
        assertEquals(30L, busy.retryAfterSeconds)
        // 403 gives MissingKey.
        assertEquals(ErrorKind.MissingKey, (complete() as AiError).kind)
        val limited = complete() as AiError
        assertEquals(ErrorKind.RateLimited, limited.kind)
        // Without a Retry-After header, the retry time stays null.
        assertNull(limited.retryAfterSeconds)
    }

    @Test
    fun emptyAnswerOrMissingKeyIsAnError() {
        server.enqueue(MockResponse().setBody("""{"candidates":[{"content":{"parts":[{"text":""}]}}]}"""))
        server.enqueue(MockResponse().setBody("""{"candidates":[]}"""))

        // An empty text part and an empty candidate list are both Parse errors.
        assertEquals(ErrorKind.Parse, (complete() as AiError).kind)
        assertEquals(ErrorKind.Parse, (complete() as AiError).kind)
        provider.settings.apiKey.set("")
        // An empty key fails before anything is sent, so only the two earlier replies were
        // requested.
        assertEquals(ErrorKind.MissingKey, (complete() as AiError).kind)
        assertEquals(2, server.requestCount)
    }
}
