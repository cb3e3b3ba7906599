/*
 * Reads a JSON request description, fills in cookies, User-Agent and body, and runs it through the
 * host's HTTP client. It then maps the response, or any failure, into one JSON shape with
 * readyState, status and responseText fields. Every error, from a bad URL to a network exception,
 * is caught by runCatching and reported with status 0. execute() blocks, so the caller's
 * dispatcher carries the network wait; only the delivery switches to Main.
 */
package app.flash

import android.webkit.CookieManager
import app.net.RequestBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Performs the HTTP request described by the JSON, then delivers the result on the main thread.
internal suspend fun HttpRequestSender(requestJson: String, host: LibraryScreen, callId: String) {
    val result = runCatching {
        val req = JSONObject(requestJson)
        // Only http and https URLs pass. Anything else fails the whole request with "invalid url".
        val url = req.optString("url").takeIf { it.startsWith("http://") || it.startsWith("https://") }
            ?: error("invalid url")
        val method = req.optString("method", "GET").uppercase()
        val body = req.optString("data")
        val builder = RequestBuilder().url(url)

        val headers = req.optJSONObject("headers")
        if (headers != null) {
            val keys = headers.keys()
            while (keys.hasNext()) {
                val name = keys.next()
                val value = headers.optString(name)
                // Headers with a blank name or a blank value are skipped silently.
                if (name.isNotBlank() && value.isNotBlank()) builder.addHeader(name, value)
            }
        }

        // Page cookies for the URL come from the WebView cookie store unless the request is
        // anonymous or already has a Cookie header. Building a provisional request is how existing
        // headers get checked.
        if (!req.optBoolean("anonymous", false)
            && builder.build().headers["Cookie"].isNullOrBlank()
        ) {
            CookieManager.getInstance().getCookie(url)
                ?.takeIf { it.isNotBlank() }
                ?.let { builder.addHeader("Cookie", it) }
        }

        // A caller-supplied User-Agent wins. Otherwise the WebView's own string is used, or a
        // fixed desktop browser string if that is null.
        if (builder.build().headers["User-Agent"].isNullOrBlank()) {
            builder.addHeader(
                "User-Agent",
                host.webView.settings.userAgentString
                    ?: "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
                    "(KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
            )
        }

        // GET and HEAD carry no body, and any other method sends "data". For example, a POST with
        // no Content-Type header is sent as text/plain UTF-8.
        if (method == "GET" || method == "HEAD") {
            builder.method(method, null)
        } else {
            val mediaType = builder.build().headers["Content-Type"]
                ?: "text/plain; charset=utf-8"
            builder.method(
                method,
                body.toRequestBody(mediaType.toMediaTypeOrNull()),
            )
        }

        val response = host.httpClient.value.newCall(builder.build()).execute()
        response.use {
            val text = it.body?.string().orEmpty()
            val headerText = buildList {
                it.headers.forEach { (name, value) -> add("$name: $value") }
            }.joinToString("\r\n")
            // The same body text goes into both responseText and response. Headers are joined as
            // "name: value" lines separated by CRLF.
            JSONObject()
                .put("readyState", 4)
                .put("status", it.code)
                .put("statusText", it.message)
                .put("finalUrl", it.request.url.toString())
                .put("responseHeaders", headerText)
                .put("responseText", text)
                .put("response", text)
        }
    }
    withContext(Dispatchers.Main) {
        val payload = result.getOrElse {
            // Failures reuse the success shape with status 0 and the exception message as
            // statusText, and isError flags them to the host.
            JSONObject()
                .put("readyState", 4)
                .put("status", 0)
                .put("statusText", it.message ?: "Request Failed")
                .put("finalUrl", "")
                .put("responseHeaders", "")
                .put("responseText", "")
                .put("response", "")
        }
        host.deliverReply(callId, payload, isError = result.isFailure)
    }
}
