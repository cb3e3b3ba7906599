package app.userscripts

import android.content.Context
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * The installed user scripts, kept as one JSON file in the app's files. parse reads a script's
 * ==UserScript== header; matchScripts picks the scripts that run on a page: those switched on
 * (or, for a site with its own choice, those it chose) whose rules cover the page's host and whose
 * @exclude and @exclude-match rules do not. A script without rules runs on every page.
 */
object UserScriptManager {
    private const val FILE_NAME = "user_scripts.json"

    private fun file(context: Context) = File(context.filesDir, FILE_NAME)

    fun loadScripts(context: Context): List<ScriptInfo> {
        val file = file(context)
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map { fromJson(array.getJSONObject(it)) }
    }

    private fun store(context: Context, scripts: List<ScriptInfo>) {
        file(context).writeText(JSONArray(scripts.map(::toJson)).toString())
    }

    /** Stores the script, replacing the one with its id. */
    fun saveScript(context: Context, script: ScriptInfo) {
        val scripts = loadScripts(context).toMutableList()
        val index = scripts.indexOfFirst { it.id == script.id }
        if (index >= 0) scripts[index] = script else scripts.add(script)
        store(context, scripts)
    }

    /** Removes the script with the id (the scripts screen's uninstall). */
    fun deleteScript(context: Context, id: String) {
        store(context, loadScripts(context).filter { it.id != id })
    }

    /** Switches the script with the id on or off for every page. */
    fun setEnabled(context: Context, id: String, enabled: Boolean) {
        store(context, loadScripts(context).map { if (it.id == id) copy(it, enabled) else it })
    }

    /**
     * A script from its code: its header's fields, the id of the script it replaces, switched on.
     * name stands when the header names none; sourceUrl is where it came from (kept as its update
     * address when the header names none).
     */
    fun parse(code: String, existing: ScriptInfo? = null, name: String? = null, sourceUrl: String? = null): ScriptInfo {
        val header = HashMap<String, MutableList<String>>()
        val block = code.substringAfter("==UserScript==", "").substringBefore("==/UserScript==")
        for (line in block.lines()) {
            val match = HEADER_LINE.find(line) ?: continue
            header.getOrPut(match.groupValues[1]) { ArrayList() }.add(match.groupValues[2].trim())
        }
        fun first(key: String) = header[key]?.firstOrNull().orEmpty()
        val source = sourceUrl ?: existing?.source.orEmpty()
        return ScriptInfo(
            existing?.id ?: UUID.randomUUID().toString(),
            first("name").ifBlank { name ?: existing?.name.orEmpty() },
            first("namespace"),
            first("description"),
            first("version"),
            code,
            source,
            first("updateURL").ifBlank { first("downloadURL") }.ifBlank { source.takeIf { it.contains("://") }.orEmpty() },
            first("homepage").ifBlank { first("homepageURL") },
            first("run-at").ifBlank { "document-end" },
            header["grant"].orEmpty(),
            header["match"].orEmpty(),
            header["include"].orEmpty(),
            header["exclude"].orEmpty(),
            header["exclude-match"].orEmpty(),
            true,
        )
    }

    /**
     * The script that installing the code makes: read from its code, with the installed copy's id
     * and switch when there is one (existing), else named name when its header names none.
     */
    @JvmStatic
    fun prepareInstall(code: String, existing: ScriptInfo?, name: String?, sourceUrl: String?): ScriptInfo {
        val script = parse(code, existing, name, sourceUrl)
        return if (existing == null) script else copy(script, existing.enabled)
    }

    private fun copy(script: ScriptInfo, enabled: Boolean) = ScriptInfo(
        script.id, script.name, script.namespace, script.description, script.version, script.code, script.source,
        script.updateUrl, script.homepage, script.runAt, script.grants, script.matches, script.includes, script.excludes,
        script.excludeMatches, enabled,
    )

    /** The host of an address, or of a bare domain; null when there is none. */
    @JvmStatic
    fun hostOf(url: String): String? {
        val address = if (url.contains("://")) url else "http://$url"
        return Uri.parse(address).host?.lowercase()?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun parseRule(pattern: String): MatchRule {
        if (pattern == "<all_urls>" || pattern == "*") return SpecialRule.ALL_URLS
        val host = pattern.substringAfter("://").substringBefore('/').substringBefore(':').lowercase()
        return if (host == "*" || host.isEmpty()) SpecialRule.ALL_HOSTS else HostRule(host.removePrefix("*."))
    }

    private fun covers(pattern: String, host: String): Boolean = when (val rule = parseRule(pattern)) {
        is SpecialRule -> true
        is HostRule -> host == rule.host || host.endsWith("." + rule.host)
    }

    /** The scripts that run on the page (an address or a domain); enabledIds is a site's own choice. */
    @JvmStatic
    fun matchScripts(scripts: List<ScriptInfo>, url: String, enabledIds: Set<String>?): List<ScriptInfo> {
        val host = hostOf(url) ?: return emptyList()
        return scripts.filter { script ->
            val on = enabledIds?.contains(script.id) ?: script.enabled
            val rules = script.matches + script.includes
            on && (rules.isEmpty() || rules.any { covers(it, host) }) &&
                (script.excludes + script.excludeMatches).none { covers(it, host) }
        }
    }

    private val HEADER_LINE = Regex("^\\s*//\\s*@([\\w-]+)\\s+(.*)$")

    private fun toJson(script: ScriptInfo) = JSONObject()
        .put("id", script.id).put("name", script.name).put("namespace", script.namespace)
        .put("description", script.description).put("version", script.version).put("code", script.code)
        .put("sourceUrl", script.source).put("updateUrl", script.updateUrl).put("homepage", script.homepage)
        .put("runAt", script.runAt).put("grants", JSONArray(script.grants)).put("matches", JSONArray(script.matches))
        .put("includes", JSONArray(script.includes)).put("excludes", JSONArray(script.excludes))
        .put("excludeMatches", JSONArray(script.excludeMatches)).put("enabled", script.enabled)

    private fun fromJson(json: JSONObject): ScriptInfo {
        fun list(key: String) = json.optJSONArray(key)?.let { array -> (0 until array.length()).map(array::getString) }.orEmpty()
        return ScriptInfo(
            json.getString("id"), json.optString("name"), json.optString("namespace"), json.optString("description"),
            json.optString("version"), json.optString("code"), json.optString("sourceUrl"), json.optString("updateUrl"),
            json.optString("homepage"), json.optString("runAt", "document-end"), list("grants"), list("matches"),
            list("includes"), list("excludes"), list("excludeMatches"), json.optBoolean("enabled", true),
        )
    }
}
