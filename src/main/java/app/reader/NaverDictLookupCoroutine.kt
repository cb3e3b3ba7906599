package app.reader

import O0.f_2 as MarkdownDocument
import app.download.HomeRepository
import org.jsoup.Jsoup

internal suspend fun ApiKeyValidator.naverDictLookup(query: String) {
    // The query is placed into both URLs exactly as given.
    val url = "https://dict.naver.com/dict.search?query=$query"
    // Response bytes are decoded as UTF-8, whatever charset the page declares.
    val html = HomeRepository.fetchIconBytes(url, 0).let {
        String(it, Charsets.UTF_8)
    }
    val doc = Jsoup.parse(html, "")
    // The extracted section markup is not used; only the search page link is published.
    val headword = doc.getElementById("contents")?.getElementsByClass("section")?.html()

    sink.value = MarkdownDocument("https://ja.dict.naver.com/#/search?query=$query")
}
