/*
 * Tests how SuggestionRepository merges its rows: the typed text, the engine's results and
 * matching history appear in repository.suggestions in that order. The Google provider taken from
 * the repository's own source map is rerouted to the local server, and history rows go straight
 * into the HISTORY table. rows() flattens the published list into type:url strings for comparison.
 */
package app.suggestion

import app.storage.EntryType
import info.syvara.einkbro.database.AppDatabase_Impl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import search.PageType
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SuggestionRepositoryTest {
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val repository = GlobalContext.get().get<SuggestionRepository>()

    @After
    fun stop() = server.shutdown()

    private fun addHistory(title: String, url: String, time: Long) {
        GlobalContext.get().get<AppDatabase_Impl>().openHelper.writableDatabase
            .execSQL("INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)", arrayOf<Any>(title, url, time))
    }

    /**
     * Reroutes the very instance the repository calls, not a new provider, so the canned replies
     * reach it.
     */
    private fun googleThroughServer() = server.routeProvider(repository.sources()[PageType.GOOGLE]!!)

    private fun rows() = repository.suggestions.value.map { "${it.type}:${it.url}" }

    @Test
    fun typedTextThenEngineThenHistory() {
        addHistory("Cats at home", "https://cats.example/", 5L)
        googleThroughServer()
        server.enqueue(MockResponse().setBody(
            """<toplevel><CompleteSuggestion><suggestion data=" Cats "/></CompleteSuggestion>""" +
                """<CompleteSuggestion><suggestion data="cats"/></CompleteSuggestion>""" +
                """<CompleteSuggestion><suggestion data="catnip"/></CompleteSuggestion></toplevel>"""))
        // The engine is chosen by the PageType ordinal, passed as a string.
        runBlocking { repository.fetchSuggestions(" cats ", PageType.GOOGLE.ordinal.toString()) }
        // cats appears only once, though it was typed and also returned twice (once as " Cats "),
        // so duplicates are dropped ignoring case and surrounding spaces; catnip stays, and
        // history comes last.
        assertEquals(
            listOf("Suggestion:cats", "Suggestion:catnip", "History:https://cats.example/"),
            rows(),
        )
        assertEquals(EntryType.History, repository.suggestions.value.last().type)
    }

    @Test
    fun aFailingEngineLeavesTypedTextAndHistory() {
        addHistory("Dogs", "https://dogs.example/", 1L)
        googleThroughServer()
        server.enqueue(MockResponse().setResponseCode(500))
        runBlocking { repository.fetchSuggestions("dog", PageType.GOOGLE.ordinal.toString()) }
        // The 500 reply removes only the engine's part; the typed text and the history row still
        // appear.
        assertEquals(listOf("Suggestion:dog", "History:https://dogs.example/"), rows())

        // Blank input clears the list rather than leaving the previous rows.
        runBlocking { repository.fetchSuggestions("  ", PageType.GOOGLE.ordinal.toString()) }
        assertEquals(emptyList<String>(), rows())
    }
}
