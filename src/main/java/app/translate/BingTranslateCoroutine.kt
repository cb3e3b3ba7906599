/*
 * Translates text through Bing's ttranslatev3 web endpoint as an extension on TranslationService.
 * Session values from fetchBingTranslation (host, IG, IID, token, count) feed the query string and
 * POST form, the request runs on bingClient, and the text of the first translation is read from
 * the JSON reply. A failed, unparsable or blank reply raises TranslateException carrying the HTTP
 * status.
 */
package app.translate

import app.util2.AppUiUtils
import errors.TranslateException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** Sends one ttranslatev3 request with the current Bing session; a session that yields no text is dropped from [cache]. */
@Throws(TranslateException::class)
internal suspend fun TranslationService.translateWithBing(
    fromLanguage: String?,
    toLanguage: String,
    text: String,
): String {
    val translator = fetchBingTranslation()
    val baseUrl = (translator.host + "/ttranslatev3").toHttpUrl()
    val builder2 = baseUrl.newBuilder()
    builder2.addQueryParameter("isVertical", "1")
    builder2.addQueryParameter("IG", translator.ig)
    // Each call increments the session's shared counter, so successive requests send the IID
    // followed by .1, .2 and so on.
    builder2.addQueryParameter("IID", translator.iid + "." + translator.requestCounter.incrementAndGet())
    val endpoint = builder2.build()

    val formBodyBuilder = FormBody.Builder()
    // A null source language asks the service to detect it.
    val fromLangNormalized =
        if (fromLanguage != null) AppUiUtils.normalizeLanguageCode(fromLanguage) else "auto-detect"
    formBodyBuilder.add("fromLang", fromLangNormalized)
    formBodyBuilder.add("to", AppUiUtils.normalizeLanguageCode(toLanguage))
    formBodyBuilder.add("text", text)
    formBodyBuilder.add("token", translator.token)
    formBodyBuilder.add("key", translator.count)

    val requestBuilder = Request.Builder()
    requestBuilder.url(endpoint)
    requestBuilder.header(
        "User-Agent",
        "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36",
    )
    requestBuilder.header("Referer", translator.host + "/translator")
    requestBuilder.method(
        "POST",
        formBodyBuilder.build(),
    )

    // execute blocks the calling thread even inside this suspend function; the finally block below
    // closes the response on every path.
    val response = bingClient.newCall(requestBuilder.build()).execute()
    try {
        var json = ""
        val bodyObj = response.body
        if (bodyObj != null) {
            json = bodyObj.string()
        }
        var translatedText: String? = null
        if (response.isSuccessful) {
            try {
                val parseToJsonElement = Json.parseToJsonElement(json)
                // Expects a top-level array whose first object holds a "translations" array whose
                // first object holds "text"; a missing key or wrong type throws and is caught
                // below as no translation.
                val translationsObj = parseToJsonElement.jsonArray[0].jsonObject.getValue("translations")
                val textElement =
                    translationsObj.jsonArray[0].jsonObject.getValue("text")
                translatedText =
                    if (textElement == JsonNull) null else textElement.jsonPrimitive.content
            } catch (e: Throwable) {
                translatedText = null
            }
        }
        if (translatedText == null || translatedText.isBlank()) {
            // Only the session just used is dropped, so a different session already stored in
            // cache is kept.
            if (cache == translator) {
                cache = null
            }
            // A success status with no usable text still fails, for example with message "bing
            // 200".
            throw TranslateException("bing " + response.code)
        }
        return translatedText
    } finally {
        response.close()
    }
}
