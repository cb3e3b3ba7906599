package zaltero

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import urls.getOriginFromUrl
import urls.sanitizeHttpUrl
import java.security.MessageDigest

/**
 * Turns an AI CSS patch into a remix recipe and the user script that carries it out: one
 * inject_css action holding the CSS, scoped to the given match patterns (the page's origin when
 * there are none), and a script whose ==UserScript== header names the recipe and its matches and
 * whose body adds the CSS as a style element at document end. The recipe id comes from the page
 * address and the comment alone, so a rerun for the same page and comment gets the same id.
 */
object RecipeFactory {
    /** Runs of characters that may not stand in a recipe id; each becomes one dash. */
    @JvmField
    val pattern = y5.i_2("[^a-z0-9]+")

    private const val NAME_LENGTH = 40

    @JvmStatic
    fun recipeId(pageUrl: String, comment: String): String {
        val host = getOriginFromUrl(pageUrl).substringAfter("://").lowercase()
        val slug = pattern.regex.replace(host, "-").trim('-').ifEmpty { "page" }
        val digest = MessageDigest.getInstance("SHA-256")
            .digest((sanitizeHttpUrl(pageUrl) + "\n" + comment.trim()).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        return slug + "-" + digest.take(12)
    }

    /**
     * The recipe and its script. [replacesScriptId] is the saved script that the new one replaces;
     * the save itself (the script manager, handed that script) keeps its id.
     */
    @JvmStatic
    fun create(
        pageUrl: String,
        comment: String,
        css: String,
        matches: List<String>,
        @Suppress("UNUSED_PARAMETER") replacesScriptId: String?,
    ): QuaralioAiRecipeScriptBundle {
        val id = recipeId(pageUrl, comment)
        val description = comment.lines().joinToString(" ") { it.trim() }.trim()
        val host = getOriginFromUrl(pageUrl).substringAfter("://")
        val name = description.take(NAME_LENGTH).ifEmpty { "AI remix $host".trim() }
        val scope = matches.ifEmpty { listOf(getOriginFromUrl(pageUrl).ifEmpty { "*" } + "/*") }
        val action = AiRecipeAction("inject-css", JsonObject(mapOf("css" to JsonPrimitive(css))))
        val recipe = AiRecipe(id, name, description, QuaralioAiRecipeScope(scope), listOf(action), System.currentTimeMillis())
        val code = StringBuilder()
            .append("// ==UserScript==\n")
            .append("// @name        ").append(name).append('\n')
            .append("// @description ").append(description).append('\n')
            .append("// @version     ").append(recipe.schemaVersion).append('\n')
        scope.forEach { code.append("// @match       ").append(it).append('\n') }
        code.append("// @run-at      ").append(action.phase).append('\n')
            .append("// ==/UserScript==\n")
            .append("(function() {\n")
            .append("  var style = document.createElement('style');\n")
            .append("  style.setAttribute('data-quaralio-ai-recipe', ").append(JsonPrimitive(id)).append(");\n")
            .append("  style.textContent = ").append(JsonPrimitive(css)).append(";\n")
            .append("  (document.head || document.documentElement).appendChild(style);\n")
            .append("})();\n")
        return QuaralioAiRecipeScriptBundle(recipe, code.toString())
    }
}
