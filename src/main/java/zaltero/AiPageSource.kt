/*
 * Collects a redacted summary of the page in a WebView by injecting a script. It also applies,
 * removes or clears CSS patches on that page through scripts built by UiHelpers. When the instance
 * is persistent, it records or deletes each patch in local storage. collectPageContext fills the
 * shared AiPageSnapshot with a new revision, a context hash and the summary; applyPatch needs that
 * context, and it, removePatch and clearPatches (when given a page key) first check the snapshot
 * against the current URL. Every page script runs on the main thread, and its JSON answer is
 * decoded into a result object that the methods inspect before reporting success.
 */
package zaltero

import android.content.Context
import android.webkit.WebView
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.AiPageContextStorage
import urls.getOriginFromUrl
import urls.sanitizeHttpUrl
import java.security.MessageDigest
import java.util.regex.Pattern

/**
 * The persistent flag decides whether patches reach storage: when it is false, none of these
 * methods read or write stored records, and markSaved returns false without touching storage.
 */
internal class AiPageSource(
    context: Context,
    private val webView: WebView,
    private val persistent: Boolean,
) {
    /**
     * This single instance also serves as the lock for the load-filter-save sequences in
     * applyPatch and clearPatches, so concurrent calls on one AiPageSource cannot interleave their
     * rewrites.
     */
    private val storage = AiPageContextStorage(context, 6)

    /**
     * Returns a failure result without changing the snapshot in four cases: the answer is blank,
     * it is an error object, it cannot be decoded, or its URL is not http(s). Only a full success
     * bumps snapshot.revision and stores the new context.
     */
    suspend fun collectPageContext(snapshot: AiPageSnapshot): AiCssToolResult {
        // The script tags the document with an id and a MutationObserver once, then lists visible
        // elements. The observer coalesces bursts: 40 mutations within 250 ms raise domRevision by
        // only 1. The outline, clickable and form lists are capped at 120, 50 and 30. For example,
        // 150 visible semantic elements give 120 outline entries, omittedCounts.outline 30 and
        // truncated true. The text sample skips form controls and editable regions, keeps each
        // distinct text once, and stops once the joined text reaches 6000 characters. CSS
        // variables are cut to the first 30 before sorting, so the sort does not choose which ones
        // are kept.
        val rawContext = withContext(Dispatchers.Main) {
            evaluateJavaScriptResult(
                webView,
                """
                (function() {
                  try {
                    if (!window.__acmeAiDocumentId) {
                      window.__acmeAiDocumentId = (window.crypto && crypto.randomUUID)
                        ? crypto.randomUUID()
                        : (Date.now().toString(36) + "-" + Math.random().toString(36).slice(2));
                    }
                    if (typeof window.__acmeAiDomRevision !== "number") window.__acmeAiDomRevision = 0;
                    if (!window.__acmeAiContextObserver && document.documentElement) {
                      var pendingRevision = false;
                      window.__acmeAiContextObserver = new MutationObserver(function() {
                        if (pendingRevision) return;
                        pendingRevision = true;
                        setTimeout(function() {
                          window.__acmeAiDomRevision += 1;
                          pendingRevision = false;
                        }, 250);
                      });
                      window.__acmeAiContextObserver.observe(document.documentElement, {
                        childList: true, subtree: true, attributes: true,
                        attributeFilter: ["class", "style", "hidden", "aria-hidden"]
                      });
                    }
                    function clean(value, limit) {
                      return String(value || "").replace(/\s+/g, " ").trim().slice(0, limit);
                    }
                    function visible(el) {
                      if (!el || !el.getBoundingClientRect) return false;
                      var rect = el.getBoundingClientRect();
                      var style = getComputedStyle(el);
                      return rect.width > 1 && rect.height > 1 && style.display !== "none" &&
                        style.visibility !== "hidden" && Number(style.opacity || 1) !== 0;
                    }
                    var semanticSelector = "h1,h2,h3,h4,h5,h6,p,li,article,section,main,nav,aside,blockquote,figcaption,button,a,label,[role]";
                    var semantic = Array.from(document.querySelectorAll(semanticSelector)).filter(visible);
                    var outline = semantic.slice(0, 120).map(function(el) {
                      return {
                        tag: el.tagName.toLowerCase(),
                        role: el.getAttribute("role") || "",
                        name: clean(el.getAttribute("aria-label") || el.getAttribute("title"), 160),
                        text: clean(el.innerText || el.textContent, 240)
                      };
                    });
                    var textParts = [];
                    var seenText = Object.create(null);
                    semantic.forEach(function(el) {
                      if (textParts.join(" ").length >= 6000) return;
                      if (el.matches("input,textarea,select,option,[contenteditable=true]") || el.closest("[contenteditable=true]")) return;
                      var text = clean(el.innerText || el.textContent, 500);
                      if (text && !seenText[text]) { seenText[text] = true; textParts.push(text); }
                    });
                    var clickableNodes = Array.from(document.querySelectorAll("a[href],button,[role=button],[role=link],input[type=button],input[type=submit]"))
                      .filter(visible);
                    var clickableElements = clickableNodes.slice(0, 50).map(function(el) {
                      return {
                        tag: el.tagName.toLowerCase(),
                        role: el.getAttribute("role") || "",
                        name: clean(el.getAttribute("aria-label") || el.getAttribute("title"), 160),
                        text: clean(el.innerText || el.textContent, 200),
                        href: el.href || ""
                      };
                    });
                    var formNodes = Array.from(document.querySelectorAll("input,textarea,select")).filter(visible);
                    var forms = formNodes.slice(0, 30).map(function(el) {
                      var label = el.labels && el.labels.length ? Array.from(el.labels).map(function(item) {
                        return clean(item.innerText || item.textContent, 120);
                      }).join(" ") : "";
                      return {
                        tag: el.tagName.toLowerCase(),
                        type: (el.getAttribute("type") || "").toLowerCase(),
                        name: clean(el.getAttribute("name"), 100),
                        autocomplete: clean(el.getAttribute("autocomplete"), 80),
                        label: label || clean(el.getAttribute("aria-label") || el.getAttribute("placeholder"), 120)
                      };
                    });
                    var rootStyle = getComputedStyle(document.documentElement);
                    var bodyStyle = document.body ? getComputedStyle(document.body) : rootStyle;
                    var cssVariables = {};
                    Array.from(rootStyle).filter(function(name) { return name.indexOf("--") === 0; }).slice(0, 30)
                      .sort().forEach(function(name) { cssVariables[name] = clean(rootStyle.getPropertyValue(name), 200); });
                    return JSON.stringify({
                      documentId: window.__acmeAiDocumentId,
                      domRevision: window.__acmeAiDomRevision,
                      url: location.href,
                      origin: location.origin,
                      title: document.title || "",
                      readyState: document.readyState,
                      viewport: { width: innerWidth, height: innerHeight, scrollX: scrollX, scrollY: scrollY },
                      visibleTextSample: textParts.join(" ").slice(0, 6000),
                      outline: outline,
                      clickableElements: clickableElements,
                      forms: forms,
                      styleSummary: {
                        foreground: bodyStyle.color || "",
                        background: bodyStyle.backgroundColor || "",
                        fontFamily: bodyStyle.fontFamily || "",
                        fontSize: bodyStyle.fontSize || "",
                        cssVariables: cssVariables
                      },
                      truncated: semantic.length > 120 || clickableNodes.length > 50 || formNodes.length > 30,
                      omittedCounts: {
                        outline: Math.max(0, semantic.length - 120),
                        clickableElements: Math.max(0, clickableNodes.length - 50),
                        forms: Math.max(0, formNodes.length - 30)
                      }
                    });
                  } catch (error) {
                    return JSON.stringify({ error: String(error && (error.stack || error.message) || error) });
                  }
                })();
                """.trimIndent(),
            )
        }
        // A blank string means the script gave nothing usable, for example on a page where
        // evaluation returned no value.
        if (rawContext.isBlank()) return AiCssToolResult(false, "EMPTY_CONTEXT", "page context was empty")
        // Matches only the catch branch's shape, an object whose sole key is error. Unparseable
        // text counts as false here, so the decode step below reports it instead. At most 500
        // characters of the error text are passed on.
        if (runCatching { org.json.JSONObject(rawContext).let { it.length() == 1 && it.has("error") } }.getOrDefault(false)) return AiCssToolResult(false, "CONTEXT_COLLECTION_FAILED", rawContext.take(500))
        // A decode failure returns INVALID_CONTEXT carrying the exception message, or an empty
        // string if there is none.
        val rawSummary = runCatching { AiJson.decodeFromString(AiPageSummary.serializer(), rawContext) }
            .getOrElse { return AiCssToolResult(false, "INVALID_CONTEXT", it.message.orEmpty()) }
        // A blank result from sanitizeHttpUrl is taken as a non-http(s) page, and the method stops
        // before building any context.
        val url = sanitizeHttpUrl(rawSummary.url)
        if (url.isBlank()) return AiCssToolResult(false, "UNSUPPORTED_ORIGIN", "AI CSS patches support only http and https pages")
        // Rebuilds the summary with free text passed through sanitizeText and URLs through
        // sanitizeHttpUrl. Tag, role, type, autocomplete, readyState, viewport, styleSummary and
        // the counts are copied as reported. The origin falls back to one derived from the URL
        // when the page reported a blank origin.
        val summary = AiPageSummary(
            documentId = rawSummary.documentId,
            domRevision = rawSummary.domRevision,
            url = url,
            origin = getOriginFromUrl(rawSummary.origin.ifBlank { rawSummary.url }),
            title = sanitizeText(rawSummary.title),
            readyState = rawSummary.readyState,
            viewport = rawSummary.viewport,
            visibleTextSample = sanitizeText(rawSummary.visibleTextSample),
            outline = rawSummary.outline.map {
                AiNodeOutline(it.tag, it.role, sanitizeText(it.name), sanitizeText(it.text))
            },
            clickableElements = rawSummary.clickableElements.map {
                // Each link href goes through sanitizeHttpUrl like the page URL.
                AiClickableElement(it.tag, it.role, sanitizeText(it.name), sanitizeText(it.text), sanitizeHttpUrl(it.href))
            },
            forms = rawSummary.forms.map {
                AiFormFieldSummary(it.tag, it.type, sanitizeText(it.name), it.autocomplete, sanitizeText(it.label))
            },
            styleSummary = rawSummary.styleSummary,
            truncated = rawSummary.truncated,
            omittedCounts = rawSummary.omittedCounts,
        )
        // The revision is bumped before hashing, so two successful collections of an identical
        // page still get different hashes. Failed calls never reach this line.
        snapshot.revision += 1
        // The same "unknown-document" fallback is used here and in the context below, so the hash
        // covers exactly the id the context carries.
        val hashInput = AiContextHashInput(
            snapshot.sessionId,
            summary.documentId.ifBlank { "unknown-document" },
            snapshot.revision,
            summary.domRevision,
            summary,
        )
        val hashJson = AiJson.encodeToString(AiContextHashInputJson, hashInput)
        // Produces "sha256:" followed by 64 lowercase hex digits, two per digest byte; a byte of
        // 0x0a becomes "0a".
        val hash = "sha256:" + MessageDigest.getInstance("SHA-256")
            .digest(hashJson.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        val context = AiToolContext(
            sessionId = snapshot.sessionId,
            documentId = summary.documentId.ifBlank { "unknown-document" },
            contextRevision = snapshot.revision,
            contextHash = hash,
            domRevision = summary.domRevision,
            pageSummary = summary,
        )
        // applyPatch reads this context, so it must run after a successful collection on the same
        // snapshot.
        snapshot.context = context
        return AiCssToolResult(true, "OK", "page context collected and redacted", context = context)
    }

    /**
     * Order of checks: page unchanged, CSS validation, context present, page script,
     * postcondition, then storage. Any failure before storage leaves stored records untouched.
     */
    suspend fun applyPatch(snapshot: AiPageSnapshot, pageKey: String, patchId: String, css: String): AiCssToolResult {
        val currentPageUrl = currentPageUrl()
        // A non-null value from checkPageUnchanged is used directly as the failure code.
        snapshot.checkPageUnchanged(pageKey, currentPageUrl)?.let {
            return AiCssToolResult(false, it, "inspect_page must be run again before changing this document", patchId)
        }
        val validation = CssValidator.validateCss(patchId, css)
        if (!validation.allowed) return AiCssToolResult(false, validation.code, validation.message, patchId)
        // This check comes after validation, so invalid CSS is reported even when inspect_page was
        // never run.
        val context = snapshot.context ?: return AiCssToolResult(false, "CONTEXT_REQUIRED", "inspect_page is required", patchId)
        // The script receives the page key from the inspected context, while the stored record
        // below uses the URL read at the start of this call.
        val result = evaluateJavaScript(
            UiHelpers.buildApplyCssScript(
                patchId = patchId,
                css = css,
                pageKey = sanitizeHttpUrl(context.pageSummary.url),
                contextHash = context.contextHash,
            ),
        )
        // Success needs the script's ok flag, exactly one matching style element and the persisted
        // flag. If the script reports code OK but, say, styleCount 2, the code becomes
        // POSTCONDITION_FAILED.
        if (!result.ok || result.styleCount != 1 || !result.persisted) {
            return AiCssToolResult(
                ok = false,
                code = result.code.takeUnless { it == "OK" } ?: "POSTCONDITION_FAILED",
                message = result.message.ifBlank { "CSS patch postcondition failed" },
                patchId = patchId,
                styleCount = result.styleCount,
            )
        }
        // This hash covers only the CSS text and uses the same prefix and hex format as the
        // context hash.
        val cssHash = "sha256:" + MessageDigest.getInstance("SHA-256")
            .digest(css.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        if (persistent) {
            val patch = AiStoredCssPatch(
                pageKey = sanitizeHttpUrl(currentPageUrl),
                pageOrigin = getOriginFromUrl(currentPageUrl),
                createdAtMillis = System.currentTimeMillis(),
                patchId = patchId,
                css = css,
                cssHash = cssHash,
            )
            // Drops any record with the same page key and patch id, so reapplying an id replaces
            // its record. It then keeps the newest 100 by creation time. With 100 stored records
            // and a new id, the oldest record is discarded.
            synchronized(storage) {
                val existing = storage.loadState().items.filterNot {
                    it.pageKey == patch.pageKey && it.patchId == patch.patchId
                }
                storage.saveState(
                    AiStoredCssState(
                        version = 1,
                        items = (existing + patch).sortedBy { it.createdAtMillis }.takeLast(100),
                    ),
                )
            }
        }
        // The last argument reports persistence from the flag alone, since storage was written
        // only when it is true.
        return AiCssToolResult(true, "OK", "CSS patch applied, verified and available for undo", patchId, cssHash, 1, persistent)
    }

    /**
     * The page key is used only for the staleness check. Removal, both on the page and in storage,
     * targets the URL read now.
     */
    suspend fun removePatch(snapshot: AiPageSnapshot, pageKey: String?, patchId: String): AiCssToolResult {
        // Accepts 1 to 64 characters starting with a letter or digit, followed by letters, digits,
        // dots, underscores or hyphens. "a.b-1" passes, while "-a" and a 65-character id fail.
        val validator = Pattern.compile("^[A-Za-z0-9][A-Za-z0-9._-]{0,63}$")
        if (!validator.matcher(patchId).matches()) {
            return AiCssToolResult(false, "INVALID_PATCH_ID", "invalid patch_id", patchId)
        }
        val currentPageUrl = currentPageUrl()
        // With a null page key the staleness check is skipped entirely.
        pageKey?.let { snapshot.checkPageUnchanged(it, currentPageUrl) }
            ?.let { return AiCssToolResult(false, it, "inspect_page must be run again before changing this document", patchId) }
        // quote yields a double-quoted JSON string literal, which the fragment below embeds as a
        // JavaScript string.
        val quoted = org.json.JSONObject.quote(patchId)
        // The fragment deletes the patch from the page's registry and removes every style element
        // tagged with this id.
        val removeRegistryEntry = (
            "\n            if (window.__acmeAiCssPatches) delete window.__acmeAiCssPatches[$quoted];\n" +
                "            Array.from(document.querySelectorAll('style[data-ai-patch-id]')).forEach(function(node) {\n" +
                "              if (node.getAttribute('data-ai-patch-id') === $quoted) node.remove();\n" +
                "            });\n        "
            ).trimIndent()
        val result = evaluateJavaScript(
            UiHelpers.buildRemoveCssScript(
                pageKey = sanitizeHttpUrl(currentPageUrl),
                removeRegistryEntry = removeRegistryEntry,
                patchId = patchId,
            ),
        )
        // The stored record is removed whether or not the page script succeeded.
        val deletedDurableRecord = if (persistent) storage.removePatch(currentPageUrl, patchId) else false
        // Success means the script ran and no matching style element remains. Persisted is always
        // reported false.
        return AiCssToolResult(
            ok = result.ok && result.styleCount == 0,
            code = if (result.ok && result.styleCount == 0) "OK" else "POSTCONDITION_FAILED",
            message = if (result.ok && result.styleCount == 0) {
                // The message says whether a stored record was also dropped, so the patch will not
                // come back on refresh.
                if (deletedDurableRecord) "CSS patch removed from the page and refresh replay" else "CSS patch removed"
            } else {
                result.message
            },
            patchId = patchId,
            styleCount = result.styleCount,
            persisted = false,
        )
    }

    /**
     * Passes a null patch id and a fragment that resets the registry to an empty object and
     * removes all tagged style elements, whatever their id.
     */
    suspend fun clearPatches(snapshot: AiPageSnapshot, pageKey: String?): AiCssToolResult {
        val currentPageUrl = currentPageUrl()
        pageKey?.let { snapshot.checkPageUnchanged(it, currentPageUrl) }
            ?.let { return AiCssToolResult(false, it, "inspect_page must be run again before changing this document") }
        val result = evaluateJavaScript(
            UiHelpers.buildRemoveCssScript(
                pageKey = sanitizeHttpUrl(currentPageUrl),
                removeRegistryEntry = """
                    window.__acmeAiCssPatches = Object.create(null);
                    document.querySelectorAll('style[data-ai-patch-id]').forEach(function(node) { node.remove(); });
                """.trimIndent(),
                patchId = null,
            ),
        )
        // Deletes every record whose page key equals the sanitized current URL, and rewrites
        // storage only when at least one was removed.
        val deletedRecords = if (!persistent) 0 else synchronized(storage) {
            val pageOrigin = sanitizeHttpUrl(currentPageUrl)
            val stored = storage.loadState()
            val retained = stored.items.filterNot { it.pageKey == pageOrigin }
            val deleted = stored.items.size - retained.size
            if (deleted > 0) storage.saveState(AiStoredCssState(1, retained))
            deleted
        }
        // The message counts removed records; three deleted gives "all AI CSS patches cleared (3
        // persisted)".
        return AiCssToolResult(
            ok = result.ok && result.styleCount == 0,
            code = if (result.ok && result.styleCount == 0) "OK" else "POSTCONDITION_FAILED",
            message = if (result.ok && result.styleCount == 0) {
                "all AI CSS patches cleared" + if (deletedRecords > 0) " ($deletedRecords persisted)" else ""
            } else {
                result.message
            },
            styleCount = result.styleCount,
        )
    }

    /**
     * The patch of this page was saved as a user script, which replays it from now on: its stored
     * record is dropped, so that a refresh does not apply it twice.
     */
    fun markSaved(previewPageUrl: String, previewId: String): Boolean =
        persistent && storage.removePatch(previewPageUrl, previewId)

    /**
     * The returned URL is not sanitized here; each caller applies sanitizeHttpUrl where needed.
     * Both lookups run on the main thread.
     */
    suspend fun currentPageUrl(): String {
        val rawUrl = withContext(Dispatchers.Main) { evaluateJavaScriptResult(webView, "(function(){ return location.href || ''; })();") }
        // Falls back to the WebView's own URL when the page reports no usable http(s) location.
        return rawUrl.takeIf { sanitizeHttpUrl(it).isNotBlank() }
            ?: withContext(Dispatchers.Main) { webView.url.orEmpty() }
    }

    /**
     * If the answer cannot be decoded, the exception message becomes the code, and callers decide
     * from the returned object's ok and styleCount fields.
     */
    suspend fun evaluateJavaScript(script: String): AiCssJsResult {
        val raw = withContext(Dispatchers.Main) { evaluateJavaScriptResult(webView, script) }
        return runCatching { AiJson.decodeFromString(AiCssJsResult.serializer(), raw) }
            .getOrElse { AiCssJsResult(code = it.message ?: "") }
    }
}
