package zaltero

import android.webkit.ValueCallback
import app.ai.AttachedCallback
import app.browser.callbacks.JsValueCallback

import android.webkit.WebView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import urls.sanitizeHttpUrl

/** The JSON format of the AI page tools: unknown keys are skipped, defaults are written. */
internal val AiJson = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
}

private val controlChars = Regex("[\\p{Cntrl}&&[^\\n\\t]]")
private val whitespace = Regex("\\s+")
private val emailPattern = Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")
private val numberRunPattern = Regex("\\d[\\d -]*\\d")

/**
 * Page text as it may leave the device: control characters dropped, whitespace collapsed, e-mail
 * addresses and runs of 9 or more digits (card, phone or account numbers, spaces and dashes
 * allowed between them) replaced by "[redacted]"; a date keeps its 8 digits.
 */
fun sanitizeText(text: String?): String =
    (text ?: "").replace(controlChars, "")
        .replace(emailPattern, "[redacted]")
        .replace(numberRunPattern) { if (it.value.count(Char::isDigit) >= 9) "[redacted]" else it.value }
        .replace(whitespace, " ")
        .trim()

/** What the page scripts answer: whether they ran, a code and message, and the patch's style elements. */
@Serializable
data class AiCssJsResult(
    val ok: Boolean = false,
    val code: String = "",
    val message: String = "",
    val styleCount: Int = 0,
    val persisted: Boolean = false,
)

/** The stored CSS patches that are replayed when their page loads again. */
@Serializable
data class AiStoredCssState(
    val version: Int = 1,
    val items: List<@Serializable(with = AiStoredCssPatchJson::class) AiStoredCssPatch> = emptyList(),
)

@Suppress("UNCHECKED_CAST")
internal object AiStoredCssPatchJson : KSerializer<AiStoredCssPatch> by (AiStoredCssPatchSerializer.INSTANCE as KSerializer<AiStoredCssPatch>)

@Suppress("UNCHECKED_CAST")
internal object AiContextHashInputJson : KSerializer<AiContextHashInput> by (AiContextHashInputSerializer.INSTANCE as KSerializer<AiContextHashInput>)

/**
 * One AI tool session on a page: its id, how many times the page was inspected and the last
 * inspected context, which changes to the page are checked against.
 */
class AiPageSnapshot(val sessionId: String) {
    var revision: Long = 0
    var context: AiToolContext? = null

    /**
     * null while the page at currentUrl is still the page pageKey names and that the last
     * inspection saw; else the code that tells what changed.
     */
    fun checkPageUnchanged(pageKey: String, currentUrl: String): String? {
        val current = sanitizeHttpUrl(currentUrl)
        if (current.isBlank() || current != sanitizeHttpUrl(pageKey)) return "PAGE_CHANGED"
        val inspected = context ?: return null
        return if (sanitizeHttpUrl(inspected.pageSummary.url) != current) "STALE_CONTEXT" else null
    }
}

/** The rules a CSS patch must meet before it is put into a page. */
object CssValidator {
    private val patchIdPattern = Regex("^[A-Za-z0-9][A-Za-z0-9._-]{0,63}$")
    private val forbidden = listOf("@import", "url(", "expression(", "javascript:", "behavior:", "-moz-binding", "</style")

    fun validateCss(patchId: String, css: String): AiCssPolicyResult {
        if (!patchIdPattern.matches(patchId)) return AiCssPolicyResult(false, "INVALID_PATCH_ID", "invalid patch_id")
        if (css.isBlank()) return AiCssPolicyResult(false, "EMPTY_CSS", "css is empty")
        if (css.length > 20_000) return AiCssPolicyResult(false, "CSS_TOO_LARGE", "css is longer than 20000 characters")
        val lower = css.lowercase()
        forbidden.firstOrNull { it in lower }?.let {
            return AiCssPolicyResult(false, "CSS_FORBIDDEN", "css may not contain $it")
        }
        if (css.count { it == '{' } != css.count { it == '}' }) return AiCssPolicyResult(false, "CSS_UNBALANCED", "unbalanced braces")
        return AiCssPolicyResult(true, "OK", "")
    }
}

/**
 * Runs the script in the page of this AiPageSource and returns its value as text (the first commit's
 * JsValueCallback, handing on to the waiting coroutine while it is still active): a JSON value
 * without its quotes, "" for null or a blank answer.
 */
internal suspend fun AiPageSource.evaluateJavaScriptResult(webView: WebView, script: String): String =
    suspendCancellableCoroutine { continuation ->
        @Suppress("UNCHECKED_CAST")
        webView.evaluateJavascript(script, JsValueCallback(AttachedCallback(continuation), 3, this) as ValueCallback<String>)
    }

// AiPageSource builds the Java records with Kotlin's named and defaulted arguments; these take
// that form and hand on to their constructors.

fun AiCssToolResult(
    ok: Boolean,
    code: String,
    message: String,
    patchId: String? = null,
    contentHash: String? = null,
    styleCount: Int = 0,
    persisted: Boolean = false,
    context: AiToolContext? = null,
) = AiCssToolResult(ok, code, message, patchId, contentHash, styleCount, persisted, context, 0)

fun AiStoredCssPatch(
    pageKey: String,
    pageOrigin: String,
    createdAtMillis: Long,
    patchId: String,
    css: String,
    cssHash: String,
) = AiStoredCssPatch(createdAtMillis, pageKey, pageOrigin, patchId, css, cssHash)

val AiStoredCssPatch.createdAtMillis: Long get() = updatedAtEpochMs
