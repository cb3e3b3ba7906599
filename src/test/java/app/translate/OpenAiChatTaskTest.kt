/*
 * Tests OpenAiChatTask and ErrorParser. The task runs as a coroutine body against a local server,
 * and configure() installs and selects a single provider whose type, key and base URL each test
 * can change. Successful replies come back as ChatSuccess. Refusals, unreadable bodies, missing
 * settings and connection failures come back as an AiError with a kind, a message and an optional
 * retry time, and are not thrown.
 */
package app.translate

import aiprovider.serializers.AiProviderInfo
import aiprovider.serializers.ApiType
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.ProviderSettings

@RunWith(RobolectricTestRunner::class)
class OpenAiChatTaskTest {
    private val server = MockWebServer()
    private val provider = LlmProvider()

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * The defaults give an OpenAI provider with a key, pointing at the mock; setProviders followed
     * by selectProvider makes it the provider the task uses.
     */
    private fun configure(apiType: ApiType = ApiType.OpenAI, key: String = "sk-test", baseUrl: String = server.url("/").toString()) {
        val info = AiProviderInfo("p1", "Local", apiType, baseUrl, key, listOf("m1"), "m1")
        provider.appSettings.setProviders(listOf(info))
        provider.appSettings.selectProvider(info)
    }

    @Suppress("UNCHECKED_CAST")
    private fun chat(model: String = "model-a"): Any? = runBlocking {
        // The model comes from ProviderSettings, not from the provider info, as the later check
        // for model-a shows.
        val task = OpenAiChatTask(provider, ProviderSettings("p1", model), ArrayList<Any>(), listOf(ChatMessage("user", "Hi there")), null)
        withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun chatSendsModelKeyAndMessagesAndReturnsTheReply() {
        configure()
        server.enqueue(MockResponse().setBody("""{"choices":[{"message":{"role":"assistant","content":"Hello back"}}]}"""))

        val result = chat() as ChatSuccess

        assertEquals("Hello back", result.response.choices[0].message.content)
        val request = server.takeRequest()
        assertEquals("/v1/chat/completions", request.path)
        assertEquals("Bearer sk-test", request.getHeader("Authorization"))
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        assertEquals("model-a", body["model"]!!.jsonPrimitive.content)
        val message = body["messages"]!!.jsonArray[0].jsonObject
        assertEquals("user", message["role"]!!.jsonPrimitive.content)
        assertEquals("Hi there", message["content"]!!.jsonPrimitive.content)
    }

    @Test
    fun errorBodyGivesKindMessageAndRetryTime() {
        configure()
        server.enqueue(MockResponse().setResponseCode(429).setHeader("Retry-After", "7")
            .setBody("""{"error":{"message":"Slow down","type":"rate_limit"}}"""))

        val error = chat() as AiError

        assertEquals(ErrorKind.RateLimited, error.kind)
        // The message comes from error.message in the body, and the retry time comes from the
        // header.
        assertEquals("Slow down", error.message)
        assertEquals(7L, error.retryAfterSeconds)
    }

    @Test
    fun statusDecidesTheKindAndTheBodyTheMessage() {
        // fromResponse takes the status, the raw body and the Retry-After text.
        assertEquals(ErrorKind.MissingKey, ErrorParser.fromResponse(401, """{"error":"bad key"}""", null).kind)
        // The body's error field may be a plain string, and then it becomes the message.
        assertEquals("bad key", ErrorParser.fromResponse(403, """{"error":"bad key"}""", null).message)
        // A non-JSON body falls back to a generic message carrying the status, and the non-numeric
        // Retry-After text soon gives a null retry time.
        val server = ErrorParser.fromResponse(503, "<html>busy</html>", "soon")
        assertEquals(ErrorKind.ServerError, server.kind)
        assertEquals("AI provider error (503)", server.message)
        assertNull(server.retryAfterSeconds)
        // 400 has no kind of its own, and a top-level message field does not change that.
        assertEquals(ErrorKind.Unknown, ErrorParser.fromResponse(400, """{"message":"no such model"}""", null).kind)
    }

    @Test
    fun missingKeyOrModelStopsBeforeTheNetwork() {
        configure(key = "")
        assertEquals(ErrorKind.MissingKey, (chat() as AiError).kind)
        configure()
        // A blank model name is refused as Unknown, and again no request is sent.
        assertEquals(ErrorKind.Unknown, (chat(model = " ") as AiError).kind)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun keylessCompatibleProviderSendsNoAuthorization() {
        configure(apiType = ApiType.OpenAICompatible, key = "")
        server.enqueue(MockResponse().setBody("""{"choices":[{"message":{"role":"assistant","content":"ok"}}]}"""))

        assertTrue(chat() is ChatSuccess)
        assertNull(server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun emptyOrUnreadableAnswerIsAParseError() {
        configure()
        server.enqueue(MockResponse().setBody("""{"choices":[]}"""))
        server.enqueue(MockResponse().setBody("not json"))

        // The replies are taken in order, empty choices and then a non-JSON body, and both give
        // Parse.
        assertEquals(ErrorKind.Parse, (chat() as AiError).kind)
        assertEquals(ErrorKind.Parse, (chat() as AiError).kind)
    }

    @Test
    fun unreachableServerIsANetworkErrorAndBadAddressIsUnknown() {
        // The port is read before shutdown, which leaves an address where nothing listens.
        val port = server.port
        server.shutdown()
        configure(baseUrl = "http://127.0.0.1:$port")
        // A refused connection gives Network, while a base URL that cannot be parsed gives
        // Unknown.
        assertEquals(ErrorKind.Network, (chat() as AiError).kind)
        configure(baseUrl = "not a url")
        assertEquals(ErrorKind.Unknown, (chat() as AiError).kind)
    }
}
