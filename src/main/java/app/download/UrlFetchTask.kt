/*
 * Downloads a URL's body into caller-supplied references: a 200 response fills both the byte and
 * content-type outputs, a 301–399 response passes the Location target to
 * HomeRepository.fetchIconBytes for the bytes only, and any other status or an IOException leaves
 * the outputs as they were.
 */
package app.download

import app.embed.AppUtils
import kotlin.jvm.internal.Ref
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

suspend fun UrlFetchTask(url: String, timeoutMs: Int, bytesOut: Ref.ObjectRef<ByteArray?>, contentTypeOut: Ref.ObjectRef<String?>) {
    try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.addRequestProperty("User-Agent", "Mozilla/4.76")
        // A timeout of zero or less keeps the connection's default connect and read timeouts.
        if (timeoutMs > 0) {
            connection.connectTimeout = timeoutMs
            connection.readTimeout = timeoutMs
        }
        connection.connect()
        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            contentTypeOut.element = connection.contentType
            val inputStream = connection.inputStream
            try {
                bytesOut.element = AppUtils.readBytes(inputStream)
            } finally {
                inputStream.close()
                connection.disconnect()
            }
        } else if (connection.responseCode in 301..399) {
            val redirectUrl = connection.getHeaderField("Location")!!
            bytesOut.element = HomeRepository.fetchIconBytes(redirectUrl, timeoutMs)
        }
    } catch (error: IOException) {
        error.toString()
        error.printStackTrace()
    }
}
