/*
 * Tests the Google, Bing and MyMemory engines of TranslationService by pointing them at a local
 * server through the translate.server system property. One test uses LocalTranslateServer to run
 * Translator2 end to end. The others queue canned replies on a MockWebServer and check the request
 * each engine sends and the TranslateException message it raises. stop() clears the property and
 * shuts down both servers, so no test leaks its endpoint into the next.
 */
package app.translate

import app.flash.Translator2
import app.flash.translate
import app.locale.LanguageTags
import errors.TranslateException
import java.net.InetAddress
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translateserver.LocalTranslateServer

@RunWith(RobolectricTestRunner::class)
class TranslationServiceTest {
    private var local: LocalTranslateServer? = null
    private val mock = MockWebServer()

    @After
    fun stop() {
        // The property is global to the JVM, so it must be cleared before the next test sets its
        // own server.
        System.clearProperty("translate.server")
        local?.stop()
        mock.shutdown()
    }

    private fun useMock() {
        mock.start(InetAddress.getByName("127.0.0.1"), 0)
        // The engines read this base instead of their public hosts, so one mock serves whichever
        // engine is under test.
        System.setProperty("translate.server", "http://127.0.0.1:${mock.port}")
    }

    /**
     * Runs a call that must throw TranslateException and returns its message; a normal return
     * fails the test, and any other exception propagates.
     */
    private fun failure(block: suspend () -> String): String = runBlocking {
        try {
            block()
            fail("no exception")
            ""
        } catch (e: TranslateException) {
            e.message!!
        }
    }

    @Test
    fun pageParagraphsAreTranslatedThroughTheFirstService() = runBlocking {
        // Port 0 lets the local server choose a free port, which port() then reports.
        local = LocalTranslateServer(0)
        System.setProperty("translate.server", "http://127.0.0.1:${local!!.port()}")
        val service = TranslationService()
        // Translator2 gets language detection from LanguageTags, a lambda returning an empty list,
        // the three engines with Google first, a clock and GlobalScope.
        val translator = Translator2(
            { LanguageTags.detectLanguage(it) },
            { _, _, _ -> emptyList() },
            { listOf(service.googleService, service.bingService, service.myMemoryService) },
            SystemClockFactory,
            GlobalScope
        )
        val paragraphs = listOf("Hello world", "Good morning", "See you")

        val results = translator.translateWithEngines(paragraphs, null, "de") { _, _ -> }

        // The expected text reverses each word, as the local server answers (Hello world becomes
        // olleH dlrow), and the paragraph order is kept.
        assertEquals(listOf("olleH dlrow", "dooG gninrom", "eeS uoy"), results)
    }

    @Test
    fun googleRefusalOrEmptyAnswerIsATranslateError() {
        useMock()
        val engine = TranslationService().googleService
        mock.enqueue(MockResponse().setResponseCode(503))
        mock.enqueue(MockResponse().setBody("""{"sentences":[]}"""))

        // A 503 becomes the message google 503, and a reply with no sentences becomes google
        // answer.
        assertEquals("google 503", failure { engine.translate("Hello", null, "de") })
        assertEquals("google answer", failure { engine.translate("Hello", "en", "de") })
        // The first request carries the text as q in its form body, and the second carries the
        // given source en as sl in its query string.
        assertTrue(mock.takeRequest().body.readUtf8().contains("q=Hello"))
        assertTrue(mock.takeRequest().path!!.contains("sl=en"))
    }

    @Test
    fun myMemoryGuessesTheSourceFromTheScript() = runBlocking {
        useMock()
        val engine = TranslationService().myMemoryService
        val answer = """{"responseStatus":200,"responseData":{"translatedText":"Hi"}}"""
        repeat(3) { mock.enqueue(MockResponse().setBody(answer)) }

        assertEquals("Hi", engine.translate("漢字とかな", null, "en"))
        assertEquals("Hi", engine.translate("안녕하세요", null, "en"))
        assertEquals("Hi", engine.translate("hello", null, "en"))
        val pairs = (1..3).map { mock.takeRequest().requestUrl!!.queryParameter("langpair") }
        // With no source given, the pair is taken from the script: the kana text gives ja, the
        // hangul text gives ko, and the Latin text here gives zh-CN.
        assertEquals(listOf("ja|en", "ko|en", "zh-CN|en"), pairs)
    }

    @Test
    fun myMemoryRejectsASamePairAndBadAnswers() {
        useMock()
        val engine = TranslationService().myMemoryService
        mock.enqueue(MockResponse().setBody("""{"responseStatus":403,"responseData":{"translatedText":"x"}}"""))
        mock.enqueue(MockResponse().setBody("""{"responseStatus":200,"responseData":{"translatedText":"MYMEMORY WARNING: quota"}}"""))

        // An equal source and target fail before any request, which is why only two requests are
        // counted.
        assertEquals("mymemory pair", failure { engine.translate("hello", "de", "de") })
        // A responseStatus other than 200 inside the body, or a text carrying the MYMEMORY WARNING
        // marker, is rejected as mymemory answer.
        assertEquals("mymemory answer", failure { engine.translate("hello", "en", "de") })
        assertEquals("mymemory answer", failure { engine.translate("hello", "en", "de") })
        assertEquals(2, mock.requestCount)
    }

    @Test
    fun bingReusesItsSessionAndDropsItAfterABlankAnswer() {
        useMock()
        // The session page supplies the IID in data-iid, the IG value and the values in
        // params_AbusePreventionHelper, which later translate requests reuse.
        val page = """<div data-iid="translator.5028">IG:"ABC123" params_AbusePreventionHelper = [1700,"tok",3600]</div>"""
        mock.enqueue(MockResponse().setBody(page))
        mock.enqueue(MockResponse().setBody("""[{"translations":[{"text":"Hallo"}]}]"""))
        mock.enqueue(MockResponse().setBody("""[{"translations":[{"text":" "}]}]"""))
        mock.enqueue(MockResponse().setBody(page))
        mock.enqueue(MockResponse().setBody("""[{"translations":[{"text":"Welt"}]}]"""))
        val engine = TranslationService().bingService

        // The first call fetches /translator for the session and then translates. The second
        // reuses that session but gets blank text, which fails as bing 200 and drops the session.
        // So the third fetches the page again.
        val first = runBlocking { engine.translate("Hello", null, "de") }
        assertEquals("bing 200", failure { engine.translate("World", "en", "de") })
        val third = runBlocking { engine.translate("World", "en", "de") }

        assertEquals(listOf("Hallo", "Welt"), listOf(first, third))
        val paths = (1..5).map { mock.takeRequest() }
        assertEquals(listOf("/translator", "/ttranslatev3", "/ttranslatev3", "/translator", "/ttranslatev3"),
            paths.map { it.requestUrl!!.encodedPath })
        // Each translate request on a session adds a running count to the page's IID:
        // translator.5028.1, then translator.5028.2.
        assertEquals(listOf("translator.5028.1", "translator.5028.2"), paths.subList(1, 3).map { it.requestUrl!!.queryParameter("IID") })
        val form = paths[1].body.readUtf8()
        // The first form sends auto-detect for the null source, with the page's tok as token and
        // its 1700 as key.
        assertTrue(form, form.contains("fromLang=auto-detect") && form.contains("token=tok") && form.contains("key=1700"))
    }
}
