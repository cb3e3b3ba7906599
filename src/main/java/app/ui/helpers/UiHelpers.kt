/*
 * Builds JavaScript source as strings, each a self-invoking function with its margin trimmed by
 * trimIndent. The try/catch in each turns any thrown error into a reply with ok false, code
 * SCRIPT_FAILED and the error text.
 */
package app.ui.helpers

import org.json.JSONObject

/**
 * The page scripts of the AI CSS patches. Each answers JSON: ok, code, message, the number of
 * style elements left for the patch (all patches when none is named) and, after an apply,
 * whether the patch is in the page's registry.
 */
object UiHelpers {
    /** Compose's stringResource, which R8 merged here. */
    @JvmStatic fun stringResource(id: Int, composer: androidx.compose.runtime.Composer): String = x0.c_2.C(id, composer)

    /**
     * Removes every style element whose data-ai-patch-id equals id, then appends one new style
     * holding the CSS to the head, or to the root element when there is no head. It records
     * pageKey and contextHash under id in a registry on window, made on first use. A normal run
     * therefore reports styleCount 1 and persisted true.
     */
    fun buildApplyCssScript(patchId: String, css: String, pageKey: String, contextHash: String): String {
        // Each value, the CSS included, is quoted as a JSON string literal, which the script reads
        // as a JavaScript string.
        val id = JSONObject.quote(patchId)
        return """
            (function() {
              try {
                var id = $id;
                var registry = window.__acmeAiCssPatches || (window.__acmeAiCssPatches = Object.create(null));
                document.querySelectorAll('style[data-ai-patch-id]').forEach(function(node) {
                  if (node.getAttribute('data-ai-patch-id') === id) node.remove();
                });
                var style = document.createElement('style');
                style.setAttribute('data-ai-patch-id', id);
                style.textContent = ${JSONObject.quote(css)};
                (document.head || document.documentElement).appendChild(style);
                registry[id] = { pageKey: ${JSONObject.quote(pageKey)}, contextHash: ${JSONObject.quote(contextHash)} };
                var count = Array.from(document.querySelectorAll('style[data-ai-patch-id]'))
                  .filter(function(node) { return node.getAttribute('data-ai-patch-id') === id; }).length;
                return JSON.stringify({ ok: true, code: "OK", message: "", styleCount: count, persisted: !!registry[id] });
              } catch (error) {
                return JSON.stringify({ ok: false, code: "SCRIPT_FAILED", message: String(error) });
              }
            })();
        """.trimIndent()
    }

    /**
     * removeRegistryEntry is inserted as script text after the id and pageKey declarations, so it
     * can use both. The script removes nothing by itself and always reports persisted false.
     */
    fun buildRemoveCssScript(pageKey: String, removeRegistryEntry: String, patchId: String?): String {
        // A null patchId becomes JavaScript null, and the count then takes every patch style. For
        // example, two patches with one style each give styleCount 2.
        val id = if (patchId == null) "null" else JSONObject.quote(patchId)
        return """
            (function() {
              try {
                var id = $id;
                var pageKey = ${JSONObject.quote(pageKey)};
                $removeRegistryEntry
                var count = Array.from(document.querySelectorAll('style[data-ai-patch-id]'))
                  .filter(function(node) { return id === null || node.getAttribute('data-ai-patch-id') === id; }).length;
                return JSON.stringify({ ok: true, code: "OK", message: "", styleCount: count, persisted: false });
              } catch (error) {
                return JSON.stringify({ ok: false, code: "SCRIPT_FAILED", message: String(error) });
              }
            })();
        """.trimIndent()
    }
}
