/*
 * Drives LlmProvider.streamChat against a local server that answers with server-sent events, and
 * records what reaches its three callbacks: the text pieces, the done signal and an error.
 * stream() blocks until done or an error arrives, then waits briefly so that any extra call shows
 * up in the counts. The tests cover a normal end at a finish reason, a malformed frame, refused
 * statuses and providers without a key.
 */
package app.translate

import aiprovider.serializers.AiProviderInfo
import aiprovider.serializers.ApiType
import java.net.InetAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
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

/** The streamed chat (LlmProvider.streamChat read by ChatStreamListener): how a stream ends and how it fails. */
@RunWith(RobolectricTestRunner::class)
class ChatStreamTest {
    private val server = MockWebServer()
    private val provider = LlmProvider()

    @Before
    fun start() {
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // The base URL is the mock server, so the chat request reaches it, and sk-test is the key
        // the Authorization header must carry.
        val info = AiProviderInfo("p1", "Local", ApiType.OpenAI, server.url("/").toString(), "sk-test", listOf("m1"), "m1")
        provider.appSettings.setProviders(listOf(info))
    }

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Collects the callback results; finished is released by the done callback or the error
     * callback, whichever comes first.
     */
    private class Outcome {
        val text = StringBuilder()
        /**
         * A count rather than a flag, so a second end signal would show up as 2.
         */
        var done = 0
        var error: AiError? = null
        val finished = CountDownLatch(1)
    }

    private fun stream(): Outcome {
        val outcome = Outcome()
        provider.streamChat(listOf(ChatMessage("user", "Hi")), object : app.emulator.callbacks.Function1 {
            override fun apply2(obj: Any?): Any {
                outcome.text.append(obj as String)
                return Unit
            }
        }, app.emulator.callbacks.Factory {
            outcome.done++
            outcome.finished.countDown()
        }, object : app.emulator.callbacks.Function1 {
            override fun apply2(obj: Any?): Any {
                outcome.error = obj as AiError
                outcome.finished.countDown()
                return Unit
            }
        })
        // Fails the test if neither an end nor an error arrives within ten seconds.
        assertTrue(outcome.finished.await(10, TimeUnit.SECONDS))
        // A late frame or close would call again; give it the chance.
        Thread.sleep(100)
        return outcome
    }

    /**
     * Each piece becomes one frame, "data: " followed by a blank line, and the whole stream is
     * sent as a single body.
     */
    private fun events(vararg data: String) =
        MockResponse().setHeader("Content-Type", "text/event-stream").setBody(data.joinToString("") { "data: $it\n\n" })

    @Test
    fun theTextPiecesArriveInOrderAndTheStreamEndsOnceAtItsFinishReason() {
        server.enqueue(events(
            """{"choices":[{"delta":{"content":"Hello"}}]}""",
            """{"choices":[{"delta":{"content":null}}]}""",
            """{"choices":[{"delta":{"content":" there"},"finish_reason":"stop"}]}""",
            "[DONE]",
        ))
        val outcome = stream()
        // The frame with null content adds nothing; the pieces before and at the finish reason
        // join to Hello there.
        assertEquals("Hello there", outcome.text.toString())
        // done is 1 although both a finish_reason and [DONE] arrive, so the stream ends only once;
        // afterwards the provider's job is cleared.
        assertEquals(1, outcome.done)
        assertNull(outcome.error)
        assertNull(provider.job)
        val body = server.takeRequest()
        assertEquals("/v1/chat/completions", body.path)
        assertEquals("Bearer sk-test", body.getHeader("Authorization"))
        // The JSON body must ask for streaming.
        assertTrue(body.body.readUtf8().contains("\"stream\":true"))
    }

    @Test
    fun aMalformedFrameStopsTheStreamAsAParseErrorAndKeepsWhatCameBefore() {
        server.enqueue(events("""{"choices":[{"delta":{"content":"Part"}}]}""", "not json", """{"choices":[{"delta":{"content":"late"}}]}"""))
        val outcome = stream()
        // Text already passed on is kept, the frame after the bad one never reaches the text
        // callback, and done is not called.
        assertEquals("Part", outcome.text.toString())
        assertEquals(ErrorKind.Parse, outcome.error!!.kind)
        assertEquals(0, outcome.done)
    }

    @Test
    fun refusedRequestsAreSortedByTheirStatus() {
        server.enqueue(MockResponse().setResponseCode(429).setHeader("Retry-After", "7"))
        val limited = stream().error!!
        assertEquals(ErrorKind.RateLimited, limited.kind)
        // Retry-After 7 is carried through as 7 seconds.
        assertEquals(7L, limited.retryAfterSeconds)
        server.enqueue(MockResponse().setResponseCode(401))
        // 401 maps to MissingKey and 503 to ServerError.
        assertEquals(ErrorKind.MissingKey, stream().error!!.kind)
        server.enqueue(MockResponse().setResponseCode(503))
        assertEquals(ErrorKind.ServerError, stream().error!!.kind)
    }

    @Test
    fun aProviderWithoutAKeyIsRefusedBeforeAnyRequestUnlessItIsOpenAiCompatible() {
        val keyless = AiProviderInfo("p1", "Local", ApiType.OpenAI, server.url("/").toString(), "", listOf("m1"), "m1")
        provider.appSettings.setProviders(listOf(keyless))
        assertEquals(ErrorKind.MissingKey, stream().error!!.kind)
        // With ApiType.OpenAI and an empty key, the error comes before any request reaches the
        // server.
        assertEquals(0, server.requestCount)
        provider.appSettings.setProviders(listOf(AiProviderInfo("p1", "Local", ApiType.OpenAICompatible, server.url("/").toString(), "", listOf("m1"), "m1")))
        server.enqueue(events("""{"choices":[{"delta":{"content":"ok"},"finish_reason":"stop"}]}"""))
        assertEquals("ok", stream().text.toString())
        // OpenAICompatible with no key still sends the request, without an Authorization header.
        assertNull(server.takeRequest().getHeader("Authorization"))
    }
}
