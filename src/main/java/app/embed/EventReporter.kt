/*
 * Delivers a payload either in-process or over HTTP, depending on mode. Mode 0 hands it to
 * EventSink.listener when one is set. Any other mode POSTs it as UTF-8 JSON with 8-second
 * timeouts.
 */
package app.embed

import android.os.Build
import java.net.HttpURLConnection
import java.net.URL

internal class EventReporter(private val payload: String, private val mode: Int) :
    Runnable {
    override fun run() {
        if (mode == 0) {
            EventSink.listener?.accept(payload)
            return
        }

        runCatching {
            (URL("https://browser.example/report/webview.php")
                .openConnection() as HttpURLConnection).apply {
                try {
                    requestMethod = "POST"
                    connectTimeout = 8000
                    readTimeout = 8000
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    setRequestProperty(
                        "User-Agent", "ExampleBrowser/15.14.52 (Android " +
                            Build.VERSION.RELEASE + "; " + Build.MODEL + ")"
                    )
                    outputStream.use { output ->
                        output.write(payload.toByteArray(Charsets.UTF_8))
                    }
                    // Reading the response code makes the request complete; any failure here or
                    // above is swallowed by runCatching.
                    responseCode
                } finally {
                    disconnect()
                }
            }
        }
    }
}
