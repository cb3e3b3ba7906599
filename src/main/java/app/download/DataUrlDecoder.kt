package app.download

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URLDecoder
import java.util.Base64

/** Reads the payload of a data: URL (the image long-press menu's QR scan reads an inline image). */
class DataUrlDecoder private constructor() {
    /**
     * The payload after the first ',': base64 when the header says ";base64", else the
     * percent-decoded text's UTF-8 bytes.
     */
    fun decode(dataUrl: String): InputStream {
        val comma = dataUrl.indexOf(',')
        val header = dataUrl.substring(0, comma)
        val payload = dataUrl.substring(comma + 1)
        return if (header.contains(";base64", ignoreCase = true)) {
            Base64.getMimeDecoder().wrap(ByteArrayInputStream(payload.toByteArray(Charsets.ISO_8859_1)))
        } else {
            ByteArrayInputStream(URLDecoder.decode(payload.replace("+", "%2B"), "UTF-8").toByteArray(Charsets.UTF_8))
        }
    }

    companion object {
        @JvmField val instance = DataUrlDecoder()
    }
}
