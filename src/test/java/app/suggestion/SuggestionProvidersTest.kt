/*
 * Tests each search-suggestion provider's request URL and response parsing against a local
 * MockWebServer. routeProvider swaps a provider's HTTP client for one that sends every request to
 * the local server with its path and query unchanged, so takeRequest shows exactly what the
 * provider built. fetch queues one canned reply and returns only the suggestion titles. sources()
 * exposes the repository's lazily built provider map to the other tests in this package.
 */
package app.suggestion

import app.controls2.MappingFunction
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

/** Sends a provider's requests, built for the engine's host, to a local server on 127.0.0.1. */
internal fun MockWebServer.routeProvider(provider: Any) {
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        val target = url("/")
        val sent = chain.request().url.newBuilder().scheme("http").host(target.host).port(target.port).build()
        chain.proceed(chain.request().newBuilder().url(sent).build())
    }.build()
    // The provider reads its client through a Lazy in clientLazy; replacing it with lazyOf(client)
    // before any request means the first call already uses the rerouted client.
    val field = provider.javaClass.getField("clientLazy")
    field.isAccessible = true
    field.set(provider, lazyOf(client))
}

/** The repository's suggestion sources by engine (its lazy sourcesByType). */
internal fun SuggestionRepository.sources(): Map<*, *> {
    // Kotlin keeps a by-lazy property in a hidden field named after the property plus $delegate;
    // reading its value builds the map if it has not been built yet.
    val delegate = SuggestionRepository::class.java.getDeclaredField("sourcesByType\$delegate")
    delegate.isAccessible = true
    return (delegate.get(this) as Lazy<*>).value as Map<*, *>
}

@RunWith(RobolectricTestRunner::class)
class SuggestionProvidersTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After
    fun stop() = server.shutdown()

    private fun fetch(provider: SuggestionSource, query: String, body: String, code: Int = 200): List<String> {
        server.routeProvider(provider)
        server.enqueue(MockResponse().setResponseCode(code).setBody(body))
        // fetchSuggestions suspends, so runBlocking waits for the reply; only the titles are
        // compared.
        return runBlocking { provider.fetchSuggestions(query) }.map { it.title }
    }

    @Test
    fun googleParsesTheToolbarXml() {
        val xml = """<?xml version="1.0"?><toplevel><CompleteSuggestion><suggestion data="cat food"/></CompleteSuggestion>""" +
            """<CompleteSuggestion><suggestion data="cat &amp; dog"/></CompleteSuggestion></toplevel>"""
        assertEquals(listOf("cat food", "cat & dog"), fetch(GoogleSuggestionProvider(), "cat&d", xml))
        // The query cat&d must arrive percent-encoded as cat%26d, and hl follows the JVM's default
        // locale, whatever that is.
        assertEquals("/complete/search?output=toolbar&hl=${java.util.Locale.getDefault().language}&q=cat%26d", server.takeRequest().path)
    }

    @Test
    fun baiduReadsTheArrayOfItsCallback() {
        val body = """window.baidu.sug({q:"cat",p:false,s:["cats"," cat food ",""]});"""
        // Entries are trimmed and blanks are dropped: " cat food " becomes "cat food" and ""
        // disappears.
        assertEquals(listOf("cats", "cat food"), fetch(BaiduSuggestionProvider(), "cat", body))
        assertEquals("/su?wd=cat&cb=window.baidu.sug", server.takeRequest().path)
        // A body without the array gives no suggestions.
        assertEquals(emptyList<String>(), fetch(BaiduSuggestionProvider(), "cat", "window.baidu.sug({q:\"cat\"});"))
    }

    @Test
    fun openSearchJsonTakesTheSecondElement() {
        val bing = UrlSuggestionProvider(MappingFunction(20))
        // The suggestions are the second array element; a reply holding only the echoed query
        // yields an empty list, not an error.
        assertEquals(listOf("cats", "catalog"), fetch(bing, "cat", """["cat",["cats","catalog"]]"""))
        assertEquals("/osjson.hint?query=cat", server.takeRequest().path)
        assertEquals(emptyList<String>(), fetch(bing, "cat", """["cat"]"""))
    }

    @Test
    fun aFailingServerThrows() {
        val error = runCatching { fetch(UrlSuggestionProvider(MappingFunction(18)), "cat", "busy", 503) }.exceptionOrNull()
        // A non-success status surfaces as an exception whose message starts with Unexpected code,
        // not as an empty list.
        assertTrue(error?.message.orEmpty().startsWith("Unexpected code"))
    }
}
