/*
 * Builds up to 24 suggested sites in priority order: remote-config entries first, then browsing
 * history by recency window, then all history, then a fixed list chosen by device language. Two
 * insertion-ordered sets, one of normalized URLs and one of clean hosts, are shared by all four
 * passes and keep any site from appearing twice. Each pass stops as soon as the list reaches 24.
 * Hidden URLs from remote config are skipped in the first three passes.
 */
package app.download

import java.util.Locale

class SuggestedSitesLoader {
    suspend fun load(): List<HomeShortcutItem> {
        // History rows for which the mapping yields null are dropped; the rest keep their stored
        // time for the window filter below.
        val historyItems = HomeRepository.lazyFaviconCache.value.database.purgeTarget().getAllRecords()
            .mapNotNull { ModelMappers(1).k(it) as ShortcutVisit? }
        val now = System.currentTimeMillis()
        // Remote config is read twice, once for the entries to show and once for the hidden URLs.
        val dedicatedSites = HomeRepository.getRemoteConfig().recentBookmarks
            .map { HomeShortcutItem(it.name, it.url) }
        val dedicatedExcluded = HomeRepository.getRemoteConfig().hiddenUrls
        val languageCode = Locale.getDefault().language
        // The language is lowercased with the root locale, so the match does not depend on the
        // device's case rules; any language other than these four gets the last list.
        val fallbackSites = when (languageCode.lowercase(Locale.ROOT)) {
            "zh" -> listOf(
                HomeShortcutItem("百度", "https://www.baidu.com/"),
                HomeShortcutItem("哔哩哔哩", "https://www.bilibili.com/"),
                HomeShortcutItem("知乎", "https://www.zhihu.com/"),
                HomeShortcutItem("微博", "https://weibo.com/"),
                HomeShortcutItem("淘宝", "https://www.taobao.com/"),
                HomeShortcutItem("京东", "https://www.jd.com/"),
                HomeShortcutItem("头条", "https://www.toutiao.com/"),
                HomeShortcutItem("百度贴吧", "https://tieba.baidu.com/")
            )
            "ko" -> listOf(
                HomeShortcutItem("Google", "https://www.google.com/"),
                HomeShortcutItem("Naver", "https://www.naver.com/"),
                HomeShortcutItem("Daum", "https://www.daum.net/"),
                HomeShortcutItem("YouTube", "https://www.youtube.com/"),
                HomeShortcutItem("Coupang", "https://www.coupang.com/"),
                HomeShortcutItem("Wikipedia", "https://www.wikipedia.org/"),
                HomeShortcutItem("X", "https://x.com/"),
                HomeShortcutItem("Instagram", "https://www.instagram.com/")
            )
            "ja" -> listOf(
                HomeShortcutItem("Google", "https://www.google.com/"),
                HomeShortcutItem("Yahoo! JAPAN", "https://www.yahoo.co.jp/"),
                HomeShortcutItem("YouTube", "https://www.youtube.com/"),
                HomeShortcutItem("X", "https://x.com/"),
                HomeShortcutItem("Amazon", "https://www.amazon.co.jp/"),
                HomeShortcutItem("Wikipedia", "https://www.wikipedia.org/"),
                HomeShortcutItem("Rakuten", "https://www.rakuten.co.jp/"),
                HomeShortcutItem("note", "https://note.com/")
            )
            "es" -> listOf(
                HomeShortcutItem("MARCA", "https://www.marca.com/"),
                HomeShortcutItem("EL PAÍS", "https://elpais.com/"),
                HomeShortcutItem("RTVE", "https://www.rtve.es/"),
                HomeShortcutItem("idealista", "https://www.idealista.com/"),
                HomeShortcutItem("Wallapop", "https://es.wallapop.com/"),
                HomeShortcutItem("InfoJobs", "https://www.infojobs.net/"),
                HomeShortcutItem("Milanuncios", "https://www.milanuncios.com/"),
                HomeShortcutItem("EL MUNDO", "https://www.elmundo.es/")
            )
            else -> listOf(
                HomeShortcutItem("Google", "https://www.google.com/"),
                HomeShortcutItem("YouTube", "https://www.youtube.com/"),
                HomeShortcutItem("Wikipedia", "https://www.wikipedia.org/"),
                HomeShortcutItem("Reddit", "https://www.reddit.com/"),
                HomeShortcutItem("Amazon", "https://www.amazon.com/"),
                HomeShortcutItem("Facebook", "https://www.facebook.com/"),
                HomeShortcutItem("X", "https://x.com/"),
                HomeShortcutItem("Instagram", "https://www.instagram.com/")
            )
        }
        val siteList = ArrayList<HomeShortcutItem>()
        val addedHosts = LinkedHashSet<String>()
        val addedUrls = LinkedHashSet<String>()
        // Hidden URLs are normalized once here, and any that normalize to null cannot match
        // anything.
        val excludedNormalized = dedicatedExcluded.mapNotNull { HomeRepository.normalizeShortcutUrl(it) }.toSet()
        // Remote-config entries are deduplicated only by normalized URL, so two on the same host
        // both stay. Their hosts are still recorded, so later history and fallback entries on
        // those hosts are skipped.
        for (site in dedicatedSites) {
            val title = site.title.trim()
            val url = site.url
            // A blank title is replaced by the host without www; the item keeps the trimmed URL,
            // not the normalized one.
            val displayTitle = title.ifBlank { HomeRepository.getHostWithoutWww(url) }
            val normalizedUrl = url.trim()
            // Entries whose URL cannot be normalized, or that yield no host, are skipped.
            val normalized = HomeRepository.normalizeShortcutUrl(normalizedUrl) ?: continue
            val host = HomeRepository.getCleanHost(normalizedUrl) ?: continue
            if (excludedNormalized.contains(normalized) || addedUrls.contains(normalized)) {
                continue
            }
            addedHosts.add(host)
            addedUrls.add(normalized)
            siteList.add(HomeShortcutItem(displayTitle, normalizedUrl))
            if (siteList.size >= 24) break
        }
        // Recent history first: last 7, then 30, then 90 days
        for (windowDays in listOf(7L, 30L, 90L)) {
            // This check ends the window loop once an inner loop has filled the list.
            if (siteList.size >= 24) break
            // For 7 days the threshold is now minus 7 × 86,400,000 = 604,800,000 ms; a record
            // exactly at the threshold is included.
            val threshold = now - windowDays * 86400000L
            val historyCandidates = historyItems.filter { it.time >= threshold }
            // The windows overlap, so a record taken in the 7-day pass is met again in later
            // passes and is skipped by the URL and host sets. Each item keeps the record's title
            // and raw URL.
            for (record in HomeRepository.pickMostRecentPerGroup(historyCandidates)) {
                val normalizedUrl = HomeRepository.normalizeShortcutUrl(record.url) ?: continue
                val rawUrl = record.url
                val host = HomeRepository.getCleanHost(rawUrl) ?: continue
                if (excludedNormalized.contains(normalizedUrl) || addedUrls.contains(normalizedUrl) || addedHosts.contains(host)) {
                    continue
                }
                addedHosts.add(host)
                addedUrls.add(normalizedUrl)
                siteList.add(HomeShortcutItem(record.title, rawUrl))
                if (siteList.size >= 24) break
            }
        }
        if (siteList.size < 24) {
            // This pass covers all history, including records older than 90 days, in the order
            // pickMostRecentPerGroup returns.
            for (record in HomeRepository.pickMostRecentPerGroup(historyItems)) {
                val normalizedUrl = HomeRepository.normalizeShortcutUrl(record.url) ?: continue
                val rawUrl = record.url
                val host = HomeRepository.getCleanHost(rawUrl) ?: continue
                if (excludedNormalized.contains(normalizedUrl) || addedUrls.contains(normalizedUrl) || addedHosts.contains(host)) {
                    continue
                }
                addedHosts.add(host)
                addedUrls.add(normalizedUrl)
                siteList.add(HomeShortcutItem(record.title, rawUrl))
                if (siteList.size >= 24) break
            }
        }
        if (siteList.size < 24) {
            // Fallback entries are skipped only when their host or normalized URL is already in
            // the list.
            for (site in fallbackSites) {
                val normalizedUrl = HomeRepository.normalizeShortcutUrl(site.url) ?: continue
                val host = HomeRepository.getCleanHost(site.url) ?: continue
                if (addedHosts.contains(host) || addedUrls.contains(normalizedUrl)) {
                    continue
                }
                addedHosts.add(host)
                addedUrls.add(normalizedUrl)
                siteList.add(site)
                if (siteList.size >= 24) break
            }
        }
        // take(24) caps the result. With no usable history and no remote entries, the list holds
        // at most the eight fallback sites.
        return siteList.take(24)
    }
}
