/*
 * Handles translate messages posted from a page in a BrowserWebView and answers through the same
 * JavaScriptReplyProxy. handleMessage answers a hello with the page's configured target language
 * and turns away requests whose target differs from it. Otherwise it launches translateSuspend on
 * the shared IO scope and posts the JSON reply on the main thread. parseRequest validates and
 * filters the incoming JSON, ExecutorHolder.translateTexts does the translating,
 * isUsefulTranslation drops unusable outputs, and buildConfig and buildResult write the outgoing
 * JSON strings.
 */
package app.flash

import android.content.Context
import aiprovider.serializers.AgentConfig
import app.browser.callbacks.BrowserWebView
import app.locale.LanguageTags
import app.runtime.ServiceRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import androidx.webkit.JavaScriptReplyProxy

object ChannelRouter {

    /**
     * SupervisorJob keeps one failed translation from cancelling the other jobs launched in this
     * scope.
     */
    @JvmField
    val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun handleMessage(
        view: BrowserWebView,
        data: String?,
        reply: JavaScriptReplyProxy,
        onDone: (() -> Any?)?,
    ) {

        // Oversized messages are ignored, not truncated.
        val message =
            data?.takeIf {
                it.length <= MAX_MESSAGE_CHARS
            } ?: return

        // This is null when the URL has no configured site or its language is rejected. Because
        // parseRequest never returns a null target, a null here makes every translate request
        // below a mismatch.
        val injectedLanguage =
            detectLanguage(
                view.url
            )

        // This is a plain prefix test. A hello with extra whitespace or reordered keys falls
        // through to parseRequest, which returns null because its type is not translate.
        if (
            message.startsWith(
                "{\"type\":\"hello\""
            )
        ) {

            // Any exception from postMessage is discarded, so it does not escape this handler.
            runCatching {

                reply.postMessage(
                    buildConfig(
                        injectedLanguage
                    )
                )
            }

            return
        }

        val request =
            parseRequest(
                message
            ) ?: return

        val target =
            request.first as String

        // On a mismatch the page first gets the correct config and then a result listing every
        // filtered text as failed, so nothing is translated.
        if (
            target !=
            injectedLanguage
        ) {

            runCatching {

                reply.postMessage(
                    buildConfig(
                        injectedLanguage
                    )
                )
            }

            @Suppress("UNCHECKED_CAST")
            runCatching {

                reply.postMessage(
                    buildResult(
                        target,
                        emptyList(),
                        request.second as List<String>,
                    )
                )
            }

            return
        }

        val context =
            view.context
                .applicationContext

        // translateSuspend parses message again; the request above only serves the language check.
        scope.launch {

            val result =
                translateSuspend(
                    context,
                    message,
                ) ?: return@launch

            withContext(Dispatchers.Main) {

                runCatching {

                    reply.postMessage(
                        result
                    )
                }
            }

            // This runs after the reply, back on this coroutine's IO context. It is skipped when
            // translateSuspend returns null.
            onDone?.invoke()
        }
    }

    suspend fun translateSuspend(
        context: Context,
        request: String?,
    ): String? {

        val parsed =
            parseRequest(
                request
            ) ?: return null

        val target =
            parsed.first as String

        @Suppress("UNCHECKED_CAST")
        val texts =
            parsed.second as List<String>

        // An empty list, for example when no text had CJK characters, is answered without calling
        // the executor.
        if (
            texts.isEmpty()
        ) {

            return buildResult(
                target,
                emptyList(),
                emptyList(),
            )
        }

        // If 20 seconds pass first, withTimeoutOrNull yields null and every text is reported as
        // failed.
        val translations =
            withTimeoutOrNull(
                OVERALL_TIMEOUT_MS
            ) {

                val results =
                    ExecutorHolder
                        .translateTexts(
                            context,
                            texts,
                            null,
                            target,
                        )
                        .filter {
                            isUsefulTranslation(
                                it.first,
                                it.second,
                            )
                        }

                // Failed texts are those with no kept pair. For example, texts ["你好","世界"] with
                // pairs ("你好","Hello") and ("世界","世界") keep only the first pair, because the
                // second equals its source, so failed is ["世界"].
                val translated =
                    results.map { it.first }.toSet()

                buildResult(
                    target,
                    results,
                    texts.filterNot { it in translated },
                )
            } ?: return buildResult(
                target,
                emptyList(),
                texts,
            )

        return translations
    }

    @JvmField
    val languagePattern =
        Regex(
            "[A-Za-z]{2,3}(-[A-Za-z0-9]{2,8})?"
        )

    @JvmStatic
    fun isLanguageTag(
        value: String?
    ): Boolean =
        value != null &&
            languagePattern
                .matches(
                    value
                )

    /**
     * Both values are compared trimmed, so "  Hello " for source "Hello" is rejected as unchanged.
     */
    @JvmStatic
    fun isUsefulTranslation(
        source: String,
        translation: String?,
    ): Boolean {

        val value =
            translation
                ?.trim().orEmpty()

        if (
            value.isEmpty()
        ) {

            return false
        }

        if (
            value.equals(
                "undefined",
                ignoreCase = true
            )
        ) {

            return false
        }

        if (
            value.equals(
                "null",
                ignoreCase = true
            )
        ) {

            return false
        }

        if (
            value == source.trim()
        ) {

            return false
        }

        return value.length <=
            MAX_TRANSLATION_CHARS
    }

    /**
     * This limit is checked in both handleMessage and parseRequest, so direct callers of
     * translateSuspend get the same limit.
     */
    private const val MAX_MESSAGE_CHARS = 256 * 1024

    /**
     * The limit applies per text, after trimming; longer texts are skipped, not cut.
     */
    private const val MAX_TEXT_CHARS = 1_000

    private const val MAX_TRANSLATION_CHARS = 4_000

    /**
     * This caps the distinct texts kept per request; array entries after the cap is reached are
     * not read.
     */
    private const val MAX_TEXTS = 40

    private const val OVERALL_TIMEOUT_MS = 20_000L

    @JvmStatic
    fun buildConfig(target: String?) = JSONObject().put("type", "translate-config").put("to", target ?: JSONObject.NULL).toString()

    @JvmStatic
    fun detectLanguage(url: String?): String? {

        if (
            url.isNullOrEmpty()
        ) {

            return null
        }

        // Any exception, including a failed cast of the registry's current value, becomes null
        // here.
        val agentConfig =
            runCatching {

                ServiceRegistry.current() as AgentConfig
            }
                .getOrNull()

        if (
            agentConfig != null &&
            agentConfig.hasSite(
                url
            )
        ) {

            val tag =
                agentConfig
                    .siteFor(
                        url
                    )
                    .languageCode
                    .takeIf(
                        ::isLanguageTag
                    )

            // A site tagged exactly zh-CN yields null, as does a code that fails isLanguageTag.
            val page =
                tag?.takeIf {
                    it != "zh-CN"
                }

            if (
                page != null
            ) {

                return page
            }
        }

        return null
    }

    @JvmStatic
    fun parseRequest(
        message: String?
    ): Pair<String, List<String>>? {

        if (
            message == null ||
            message.length >
            MAX_MESSAGE_CHARS
        ) {

            return null
        }

        // Malformed JSON yields null instead of throwing.
        val root =
            runCatching {

                JSONObject(
                    message
                )

            }.getOrNull() ?: return null

        if (
            root.optString(
                "type"
            ) != "translate"
        ) {

            return null
        }

        // optString gives an empty string for a missing key, and that fails isLanguageTag.
        val target =
            root.optString(
                "to"
            )
                .takeIf {
                    isLanguageTag(
                        it
                    )
                } ?: return null

        val array =
            root.optJSONArray(
                "texts"
            ) ?: return null

        // The linked set drops duplicate texts and keeps first-seen order.
        val texts =
            linkedSetOf<String>()

        for (
            index in 0 until
            array.length()
        ) {

            if (
                texts.size >=
                MAX_TEXTS
            ) {

                break
            }

            // Entries that are not strings become empty and are skipped below.
            val text =
                (
                    array.opt(
                        index
                    ) as? String
                )
                    ?.trim().orEmpty()

            // Only texts containing CJK characters are candidates.
            if (
                text.isEmpty() ||
                text.length >
                MAX_TEXT_CHARS ||
                (
                    0 until
                        text.length
                    ).none {

                    // This runs at each char index; at a high surrogate, codePointAt returns the
                    // full supplementary code point, so the 0x20000 range can match. The ranges
                    // also cover CJK punctuation and fullwidth forms, so "ＡＢ" qualifies.
                    val code =
                        text
                            .codePointAt(
                                it
                            )

                    code in
                        0x3400..0x4DBF ||
                        code in
                        0x4E00..0x9FFF ||
                        code in
                        0xF900..0xFAFF ||
                        code in
                        0x20000..0x2FA1F ||
                        code in
                        0x3000..0x303F ||
                        code in
                        0xFF00..0xFFEF
                }
            ) {

                continue
            }

            // A text that has CJK characters is kept only when LanguageTags.detectLanguage returns
            // non-null for it.
            if (
                LanguageTags
                    .detectLanguage(
                        text
                    ) != null
            ) {

                texts +=
                    text
            }
        }

        return Pair(
            target,
            texts.toList(),
        )
    }

    /**
     * Each pair becomes a two-element array [source, translation]. A null target leaves the to key
     * out, since org.json's put with a null value removes the key.
     */
    @JvmStatic
    fun buildResult(
        target: String?,
        results: List<Pair<*, *>>,
        failed: List<String>,
    ): String =
        JSONObject()
            .put(
                "type",
                "translate-result",
            )
            .put(
                "to",
                target,
            )
            .put(
                "results",
                JSONArray(
                    results.map {
                        JSONArray()
                            .put(
                                it.first
                            )
                            .put(
                                it.second
                            )
                    }
                ),
            )
            .put(
                "failed",
                JSONArray(failed),
            )
            .toString()
}
