package info.syvara.einkbro.activity

/** Which list DataListActivity edits, handed to it as its "type" extra. */
enum class WhiteListType {
    WHITELIST_JS,
    WHITELIST_ADBLOCK,
    WHITELIST_COOKIES,
    SEARCH_ENGINE_LIST,
}
