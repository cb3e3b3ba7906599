package app.reader

import O0.f_2 as MarkdownDocument
import app.download.HomeRepository
import org.jsoup.Jsoup
import java.net.URLEncoder

internal suspend fun ApiKeyValidator.naverDictLookup(query: String) {
    // The query is percent-encoded before being placed into both URLs.
    val encodedQuery = URLEncoder.encode(query, "UTF-8").replace("+", "%20")
    val url = "https://dict.naver.com/dict.search?query=$encodedQuery"
    // Response bytes are decoded as UTF-8, whatever charset the page declares.
    val html = HomeRepository.fetchIconBytes(url, 0).let {
        String(it, Charsets.UTF_8)
    }
    val doc = Jsoup.parse(html, "")
    // The extracted section markup is not used; only the search page link is published.
    val headword = doc.getElementById("contents")?.getElementsByClass("section")?.html()

    sink.value = MarkdownDocument("https://ja.dict.naver.com/#/search?query=$encodedQuery")
}
