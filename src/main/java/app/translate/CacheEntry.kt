package app.translate

import java.util.concurrent.atomic.AtomicInteger

/**
 * The values scraped from the Bing translator page that its requests need: the page's origin, IG,
 * IID, the key and token of the abuse-prevention helper, when they were read, and the counter that
 * numbers each request of the session.
 */
class CacheEntry(
    val timestamp: Long,
    val host: String,
    val ig: String,
    val iid: String,
    val count: String,
    val token: String,
) {
    val requestCounter = AtomicInteger()
}
