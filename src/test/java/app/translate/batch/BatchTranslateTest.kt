/*
 * Runs a batch translation into "de" against a local translation server and checks that only the
 * entries that come back translated are returned and stored under their keys. Each test sets the
 * "translate.server" property to the server's address before building a repository. The repository
 * wraps a Translator2 that has a single service. BatchTranslateLambda then runs on the default
 * dispatcher inside runBlocking. The second test stops the server first, so nothing is translated
 * and both maps stay empty.
 */
package app.translate.batch

import app.flash.Translator2
import app.locale.LanguageTags
import app.translate.SystemClockFactory
import app.translate.TranslationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translateserver.LocalTranslateServer

@RunWith(RobolectricTestRunner::class)
class BatchTranslateTest {
    private val server = LocalTranslateServer(0)

    @After
    fun stop() {
        // System properties are global to the JVM, so the address is cleared after each test to
        // keep it out of later ones.
        System.clearProperty("translate.server")
        server.stop()
    }

    private fun repository(): TranslateRepository {
        val service = TranslationService()
        return TranslateRepository(Translator2(
            { LanguageTags.detectLanguage(it) },
            { _, _, _ -> emptyList() },
            { listOf(service.googleService) },
            SystemClockFactory,
            GlobalScope
        ))
    }

    private fun run(repository: TranslateRepository, entries: Map<String, Any>): Any? = runBlocking {
        // The cast lets the BatchTranslateLambda object be passed as withContext's block; its
        // result is whatever the lambda returns.
        withContext(kotlinx.coroutines.Dispatchers.Default, BatchTranslateLambda(repository, "de", entries) as suspend CoroutineScope.() -> Any?)
    }

    @Test
    fun workerStoresEachTranslatedTextUnderItsKey() {
        System.setProperty("translate.server", "http://127.0.0.1:${server.port()}")
        val repository = repository()

        // The Int entry "count" is not text and ends up in neither map; the expected values show
        // the server's reply reversing each word, as "Hello world" gives "olleH dlrow".
        val result = run(repository, mapOf("title" to "Hello world", "count" to 3, "body" to "Good morning"))

        val expected = mapOf("title" to "olleH dlrow", "body" to "dooG gninrom")
        assertEquals(expected, result)
        assertEquals(expected, repository.translations("de"))
    }

    @Test
    fun textsNoServiceTranslatedAreNotStored() {
        val port = server.port()
        server.stop()
        System.setProperty("translate.server", "http://127.0.0.1:$port")
        val repository = repository()

        assertEquals(emptyMap<String, String>(), run(repository, mapOf("title" to "Hello world")))
        assertEquals(emptyMap<String, String>(), repository.translations("de"))
    }
}
