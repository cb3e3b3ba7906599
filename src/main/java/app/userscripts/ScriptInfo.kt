package app.userscripts

/**
 * An installed user script: its header (name, description, version, the @match, @include and
 * @exclude rules), its code, where it was installed from, and whether it runs.
 */
data class ScriptInfo(
    val id: String,
    val name: String,
    val description: String,
    val version: String,
    val code: String,
    val sourceUrl: String,
    val matches: List<String>,
    val includes: List<String>,
    val excludes: List<String>,
    val enabled: Boolean,
)
