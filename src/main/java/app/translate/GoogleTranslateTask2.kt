/*
 * Translates text into targetLang with one GET to Google's translate_a/single endpoint, letting it
 * detect the source language. The request is sent on the OkHttp client held by the given service,
 * and the translated segments in the JSON reply are joined into one string. Any exception while
 * calling or parsing, or a missing body, gives null.
 */
package app.translate

import okhttp3.HttpUrl
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

class GoogleTranslateTask2(
    private val targetLang: String,
    private val text: String,
    private val service: PapagoClient
) {
    fun translate(): String? {
        val url = HttpUrl.Builder().apply {
            scheme("https")
            host("translate.google.com")
            addPathSegment("translate_a")
            addPathSegment("single")
            addQueryParameter("dj", "1")
            addQueryParameter("sl", "auto")
            addQueryParameter("tl", targetLang)
            addQueryParameter("ie", "UTF-8")
            addQueryParameter("oe", "UTF-8")
            addQueryParameter("client", "at")
            addQueryParameter("dt", "t")
            addQueryParameter("otf", "2")
            addQueryParameter("q", text)
        }.build()

        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_4) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.116 Safari/537.36")
            .header("Referer", "https://translate.google.com/")
            .build()

        val response = try {
            service.client.newCall(request).execute()
        } catch (e: Exception) {
            e.toString()
            return null
        }

        return try {
            response.use {
                // With a null body run is skipped, use yields null and translate returns null; the
                // return at the end of this block exits translate itself, not just the lambda.
                it.body?.run {
                    val json = string()
                    val builder = StringBuilder()

                    val jsonObject = JSONObject(json)
                    val sentences = jsonObject.optJSONArray("sentences")

                    if (sentences != null) {
                        for (i in 0 until sentences.length()) {
                            // Entries that are not objects are skipped, and a missing trans adds
                            // an empty string, so {"sentences":[{"trans":"Hi
                            // "},{"trans":"there"}]} yields "Hi there".
                            sentences.optJSONObject(i)?.let { sentence ->
                                builder.append(sentence.optString("trans"))
                            }
                        }
                    } else {
                        // Fallback for the nested array response format
                        val jsonArray = JSONArray(json)
                        // If the first element is not an array, a ClassCastException is thrown and
                        // the outer catch returns null; [[["Hola","Hello"]]] gives segments
                        // [["Hola","Hello"]] and appends "Hola".
                        val segments = jsonArray.get(0) as JSONArray

                        for (i in 0 until segments.length()) {
                            builder.append((segments.get(i) as JSONArray).get(0).toString())
                        }
                    }

                    return builder.toString()
                }
            }
        } catch (e: Exception) {
            e.toString()
            return null
        }
    }
}
