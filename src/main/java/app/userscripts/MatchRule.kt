package app.userscripts

/** A page rule of a user script's header, as UserScriptManager.parseRule reads it. */
sealed interface MatchRule

/** Rules that cover every page: <all_urls>, and a pattern whose host is "*". */
enum class SpecialRule : MatchRule {
    ALL_URLS,
    ALL_HOSTS,
}

/** A rule for one host and the hosts under it ("*.example.com" and "example.com" alike). */
data class HostRule(@JvmField val host: String) : MatchRule
