/*
 * Runs Translator2 against a local translate server that is started fresh for each test, with the
 * translate.server property set to its address. A text reaches the server either through the
 * translator's direct batch function or through FootnoteText engines wrapped by ServerEngine.
 * ServerEngine records each input it gets, so the tests can tell which path a text took. The
 * expected values show the server answering with each word reversed. The property is set before
 * any fetch and cleared in stopServer, so no later test reaches a stopped server.
 */
package app.flash

import app.locale.LanguageTags
import app.translate.GoogleTranslateTask2
import app.translate.PapagoClient
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import translateserver.LocalTranslateServer

class Translator2Test {
    private lateinit var server: LocalTranslateServer
    private val papago = PapagoClient()

    @Before
    fun startServer() {
        // Port 0 lets the server take any free port, and port() then gives the port it took, so
        // repeated runs don't clash.
        server = LocalTranslateServer(0)
        System.setProperty("translate.server", "http://127.0.0.1:${server.port()}")
    }

    @After
    fun stopServer() {
        System.clearProperty("translate.server")
        server.stop()
    }

    /**
     * The !! turns a null translation into a NullPointerException, which fails the test at the
     * call.
     */
    private fun fetch(text: String, to: String) = GoogleTranslateTask2(to, text, papago).translate()!!

    private inner class ServerEngine(id: String, val fail: Boolean = false) {
        val inputs = ArrayList<String>()
        val engine = FootnoteText(id, 1000, 1000, 2, 100, true, 60_000L, ::send as (Any?, Any?, Any?, Any?) -> Any?)

        suspend fun send(input: String, from: String?, to: String): String {
            // Inputs are recorded under a lock because engine calls may run on threads other than
            // the test's own.
            synchronized(inputs) { inputs.add(input) }
            // The input is recorded before the failure is thrown, so a broken engine's inputs list
            // every attempt it got.
            if (fail) throw IOException("down")
            return withContext(Dispatchers.IO) { fetch(input, to) }
        }
    }

    /**
     * The clock stays at 1000 unless a test passes another one, so no time-limited state the
     * translator keeps can expire within a test.
     */
    private fun translator(engines: List<FootnoteText>, clock: () -> Long = { 1000L }) = Translator2(
        { LanguageTags.detectLanguage(it) },
        { texts, _, to -> withContext(Dispatchers.IO) { texts.map { fetch(it, to) } } },
        { engines },
        clock,
        GlobalScope
    )

    @Test
    fun detectsTranslatesByLanguageAndBatchesTheRestThroughTheEngines() = runBlocking {
        val engine = ServerEngine("local")
        val shown = HashMap<Int, String>()
        val texts = listOf("你好世界", "Hallo Welt", "Guten Tag", "こんにちは")

        // The callback gets each result by index as it arrives. Index 3 never arrives, because the
        // kana text is already in the target language and comes back null.
        val results = translator(listOf(engine.engine)).translateAll(texts, "ja") { i, value -> shown[i] = value }

        // The Chinese text, whose language is detected, goes through the direct function rather
        // than the engine, as the engine's single recorded input shows.
        assertEquals(listOf("界世好你", "ollaH tleW", "netuG gaT", null), results)
        assertEquals(mapOf(0 to "界世好你", 1 to "ollaH tleW", 2 to "netuG gaT"), shown)
        // The two texts of unknown language went in one numbered batch.
        assertEquals(listOf("[[1]] Hallo Welt\n[[2]] Guten Tag"), engine.inputs)
    }

    @Test
    fun aFailingEngineIsBlockedAndTheNextOneTakesItsTexts() = runBlocking {
        val broken = ServerEngine("broken", fail = true)
        val working = ServerEngine("working")
        val translator = translator(listOf(broken.engine, working.engine))

        // The broken engine throws IOException on its first text, and the working engine answers
        // in its place.
        assertEquals(listOf("olleH"), translator.translateWithEngines(listOf("Hello"), null, "de") { _, _ -> })
        assertEquals(listOf("dlroW"), translator.translateWithEngines(listOf("World"), null, "de") { _, _ -> })
        // The first IO failure blocked the broken engine (for 30 s at most), so the second call skipped it.
        assertEquals(listOf("Hello"), broken.inputs)
        assertEquals(listOf("Hello", "World"), working.inputs)
    }

    @Test
    fun theSameTextAskedTwiceAtOnceIsTranslatedOnce() = runBlocking {
        val batches = ArrayList<List<String>>()
        // The engine answers only after both callers have asked, so the first answer can't come
        // before the second question.
        val bothAsked = CompletableDeferred<Unit>()
        // With no engines, every text goes to the direct function, and each call to it is recorded
        // in batches.
        val translator = Translator2(
            { LanguageTags.detectLanguage(it) },
            { texts, _, to -> synchronized(batches) { batches.add(texts) }; bothAsked.await(); withContext(Dispatchers.IO) { texts.map { fetch(it, to) } } },
            { emptyList() },
            { 1000L },
            GlobalScope
        )
        // UNDISPATCHED runs each call on this thread up to its first suspension, so both requests
        // for the same text are made before bothAsked completes.
        val first = async(start = CoroutineStart.UNDISPATCHED) { translator.translate("你好", "en") }
        val second = async(start = CoroutineStart.UNDISPATCHED) { translator.translate("你好", "en") }
        bothAsked.complete(Unit)
        assertEquals(listOf("好你", "好你"), listOf(first.await(), second.await()))
        // A single batch with one text shows that the second caller shared the first caller's
        // pending translation.
        assertEquals(listOf(listOf("你好")), batches)
    }
}
