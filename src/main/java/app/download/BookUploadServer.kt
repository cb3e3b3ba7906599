/*
 * Runs a small HTTP upload service that takes one book file per POST and imports it into the
 * library, answering every request with a localized HTML upload page. The accept coroutine that
 * start launches hands each connection to handleConnection. handleConnection reads the request
 * line and headers, spools the declared body to a temporary file and maps it, then uses
 * parseMultipart to pull out the first named file part. That part's bytes are streamed into
 * ReaderHelper.importBookStream, and FileImportNotifier runs on the main dispatcher. serverSocket
 * is the shared state: serverUrl reads its port, and stop closes it.
 */
package app.download

import aiprovider.serializers.AppSettings2
import app.i18n.formatWithLocale
import app.reader.ui2.LibraryCallback
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale
import org.json.JSONObject

/**
 * 小型 Wi-Fi 传书服务：只接收 TXT/EPUB/PDF/ZIP/RAR，文件交给 ReaderHelper 导入。
 */
class BookUploadServer(
    private val activity: QuaralioReaderLibraryActivity,
    private val config: AppSettings2,
    private val lifecycle: CoroutineScope,
    val bookShelf: LibraryCallback,
    val fileImporter: LibraryCallback,
) {
    /**
     * serverUrl derives the port from this socket and returns null while it is null; stop closes
     * it.
     */
    var serverSocket: ServerSocket? = null
    /**
     * The accept coroutine's job; stop cancels it and clears it, so a second stop call does
     * nothing.
     */
    private var scope: Job? = null

    /** Starts accepting uploads on a free port; the status callback hears the address or the failure. */
    fun start() {
        // Launched on Dispatchers.IO inside the caller's scope, so the blocking socket work stays
        // off the main thread and ends when that scope is cancelled.
        scope = lifecycle.launch(Dispatchers.IO) { ServerAcceptor(this@BookUploadServer).run(this) }
    }

    /** Closes the socket, which ends the accept loop. */
    fun stop() {
        // Closing a ServerSocket makes a blocked accept throw, which ends the loop; runCatching
        // swallows close errors so the job is still cancelled.
        runCatching { serverSocket?.close() }
        scope?.cancel()
        scope = null
    }

    /**
     * Handles exactly one request per connection; socket.use closes the socket on every return
     * path, including the early ones.
     */
    suspend fun handleConnection(socket: Socket) = socket.use { connection ->
        val input = connection.getInputStream().buffered()
        // readLine yields an empty string at end of stream, so a connection that closes before
        // sending anything ends here.
        val requestLine = input.readLine()
        if (requestLine.isBlank()) return@use

        // 先把头部读完，再按 Content-Length 读取 multipart 请求体。
        val headers = mutableMapOf<String, String>()
        // Header names are lowercased for lookup, a repeated header keeps its last value, and
        // lines whose colon is missing or first are skipped; a blank line or end of stream stops
        // the loop.
        while (true) {
            val line = input.readLine()
            if (line.isBlank()) break
            val separator = line.indexOf(':')
            if (separator > 0) {
                headers[line.substring(0, separator).lowercase(Locale.US)] =
                    line.substring(separator + 1).trim()
            }
        }

        // Resolved before any branching so that every response, including errors, uses the same
        // page language.
        val reportedLocale = headers["accept-language"].resolveReportedLocale()

        // Every method other than POST, whatever the path, gets the empty upload page.
        if (!requestLine.startsWith("POST", ignoreCase = true)) {
            connection.writeResponse(buildUploadPage("", reportedLocale), reportedLocale)
            return@use
        }

        // A missing, non-numeric or negative Content-Length becomes 0, so nothing is read, the
        // body is empty and parseMultipart returns null, which produces the 400 page.
        val contentLength = (headers["content-length"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
        // 请求体写入缓存目录的临时文件，再映射进来解析，不整块放进内存。
        val bodyFile = File.createTempFile("upload", null, activity.cacheDir)
        val requestBody = try {
            bodyFile.outputStream().use { bodyBuffer ->
                val chunk = ByteArray(8192)
                var remaining = contentLength
                // The body is copied in chunks of at most 8192 bytes; for Content-Length 20000,
                // three reads take 8192, 8192 and 3616 bytes.
                while (remaining > 0) {
                    val count = input.read(chunk, 0, minOf(chunk.size, remaining))
                    // If the stream ends early, the body is simply shorter than declared; parsing
                    // then fails if the closing delimiter never arrived.
                    if (count <= 0) break
                    bodyBuffer.write(chunk, 0, count)
                    remaining -= count
                }
            }
            // The whole temp file is mapped read-only; the mapping stays valid after the channel
            // is closed by use.
            RandomAccessFile(bodyFile, "r").use { it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.length()) }
        } finally {
            // The temp file is deleted even when mapping throws; on POSIX-style file systems, an
            // existing mapping stays readable after the file is unlinked.
            bodyFile.delete()
        }

        // Without a Content-Type header the boundary is empty and parseMultipart returns null.
        val uploadedFile = parseMultipart(headers["content-type"].orEmpty(), requestBody)
        // Only this case uses a non-200 status; the page still carries the localized message.
        if (uploadedFile == null) {
            connection.writeResponse(
                buildUploadPage(formatWithLocale(reportedLocale, "没有收到可导入文件"), reportedLocale),
                reportedLocale,
                "400 Bad Request"
            )
            return@use
        }

        // The extension is the text after the last dot, lowercased: "A.EPUB" gives "epub", and a
        // name with no dot gives "", which is rejected.
        val extension = uploadedFile.name.substringAfterLast('.', "").lowercase(Locale.US)
        // An unsupported extension gets the page with a message and the default status, and
        // nothing is imported.
        if (extension !in SUPPORTED_EXTENSIONS) {
            connection.writeResponse(
                buildUploadPage(
                    formatWithLocale(reportedLocale, "仅支持 %1\$s", "TXT / EPUB / PDF / ZIP / RAR"),
                    reportedLocale
                ),
                reportedLocale
            )
            return@use
        }

        // Server 只负责接收字节流，导入交给 ReaderHelper。
        val imported = ReaderHelper.importBookStream(
            activity,
            config,
            uploadedFile.name.ifBlank { "wifi-book.txt" },
            uploadedFile.bytes.asInputStream()
        )
        // FileImportNotifier is invoked on the main dispatcher; the HTTP response waits until it
        // returns.
        withContext(Dispatchers.Main) {
            FileImportNotifier(this@BookUploadServer, imported, null).invoke(this, null)
        }
        // The browser's fetch resolves only here, after the import and notification, so its row
        // shows the uploading state until then.
        connection.writeResponse(
            buildUploadPage(formatWithLocale(reportedLocale, "已导入：%1\$s", imported.title), reportedLocale),
            reportedLocale
        )
    }

    /**
     * Reads raw bytes up to LF and drops every CR; ISO-8859-1 maps each byte to one char, so
     * header bytes survive unchanged, and end of stream returns what was read, possibly "".
     */
    private fun BufferedInputStream.readLine(): String {
        val buffer = ByteArrayOutputStream()
        while (true) {
            val value = read()
            if (value < 0 || value == '\n'.code) break
            if (value != '\r'.code) buffer.write(value)
        }
        return buffer.toString(Charsets.ISO_8859_1.name())
    }

    private fun parseMultipart(contentType: String, body: ByteBuffer): UploadedFile? {
        // For `multipart/form-data; boundary="----X"`, this yields `----X`; surrounding quotes and
        // spaces are removed.
        val boundary = contentType.substringAfter("boundary=", "").trim().trim('"')
        if (boundary.isBlank()) return null
        // ISO-8859-1 一个字符对应一个字节，字符串下标即字节下标。
        val text = body.asLatin1Text()
        // Part delimiters in the body are the boundary prefixed with two dashes.
        val marker = "--$boundary"
        var start = text.indexOf(marker)
        while (start >= 0) {
            var partStart = start + marker.length
            // A delimiter followed by "--" is the closing one, so no file part was found.
            if (text.startsWith("--", partStart)) return null
            // Skips the CRLF that ends the delimiter line, so the part headers start at partStart.
            if (text.startsWith("\r\n", partStart)) partStart += 2
            // Part headers end at the first blank line; a part without one makes the whole parse
            // fail.
            val headerEnd = text.indexOf("\r\n\r\n", partStart)
            if (headerEnd < 0) return null
            val headers = text.substring(partStart, headerEnd)
            // Takes the Content-Disposition value of this part, or "" if the part has none.
            val disposition = headers.lineSequence()
                .firstOrNull { it.startsWith("content-disposition:", ignoreCase = true) }
                ?.substringAfter(':')
                ?.trim()
                .orEmpty()
            val fileName = if (disposition.isNotBlank()) {
                // The extended filename* form wins over plain filename; for
                // `filename*=UTF-8''my%20book.txt`, the text after '' is percent-decoded as UTF-8
                // to "my book.txt", and the charset label is ignored.
                val encodedName = disposition.firstGroup("filename\\*\\s*=\\s*([^;]+)")?.trim()?.trim('"')
                if (encodedName != null) {
                    val value = encodedName.substringAfter("''")
                    // Malformed percent escapes make decode throw, and the undecoded value is then
                    // kept.
                    runCatching { URLDecoder.decode(value, Charsets.UTF_8.name()) }
                        .getOrDefault(value)
                        .sanitizeFileName()
                } else {
                    // Tries a quoted filename first, then an unquoted token ending at ';' or
                    // whitespace; the \" and \\ escapes are then undone.
                    val rawName = disposition.firstGroup("filename\\s*=\\s*\"([^\"]*)\"")
                        ?: disposition.firstGroup("filename\\s*=\\s*([^;\\s]+)")
                    rawName?.replace("\\\"", "\"")?.replace("\\\\", "\\")?.let { unescaped ->
                        // 按 UTF-8 重新解码以 ISO-8859-1 读入的文件名，解码失败时保留原样。
                        val utf8Name = String(unescaped.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                        (if ('\ufffd' in utf8Name) unescaped else utf8Name).sanitizeFileName()
                    }
                }
            } else {
                // A part without Content-Disposition has no file name and is skipped.
                null
            }
            // Content starts right after the CRLFCRLF that ends the part headers.
            val bodyStart = headerEnd + 4
            // The CRLF before the next delimiter belongs to the delimiter, not the file, so the
            // content ends just before it.
            val next = text.indexOf("\r\n$marker", bodyStart)
            // Covers -1 when no further delimiter exists, meaning a truncated body.
            if (next < bodyStart) return null
            if (!fileName.isNullOrBlank()) {
                // The first part with a non-blank name is returned, and later parts are ignored;
                // duplicate leaves the mapped buffer's position untouched, and slice shares its
                // bytes, indexed from 0 with limit next - bodyStart.
                return UploadedFile(fileName, body.duplicate().apply { position(bodyStart); limit(next) }.slice())
            }
            // Searching from next finds the delimiter that follows that CRLF, so non-file parts
            // such as plain form fields are stepped over.
            start = text.indexOf(marker, next)
        }
        return null
    }

    /** The bytes read as ISO-8859-1 text in place, without copying them into a string. */
    private fun ByteBuffer.asLatin1Text(): CharSequence = object : CharSequence {
        // Indices are absolute from 0 up to limit, not relative to position; the mapped buffer
        // starts at position 0, so both agree.
        override val length get() = limit()
        // Masking to 0..255 turns signed bytes into Latin-1 chars, keeping char index equal to
        // byte index.
        override fun get(index: Int) = (this@asLatin1Text.get(index).toInt() and 0xFF).toChar()
        // Only the requested range is copied into a String, as happens for part headers; large
        // file content is never copied this way.
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            String(ByteArray(endIndex - startIndex) { this@asLatin1Text.get(startIndex + it) }, Charsets.ISO_8859_1)
    }

    /**
     * Reads with relative gets, so it consumes the buffer's position and returns -1 once the limit
     * is reached.
     */
    private fun ByteBuffer.asInputStream(): InputStream = object : InputStream() {
        // InputStream.read must return 0..255, hence the mask.
        override fun read() = if (hasRemaining()) get().toInt() and 0xFF else -1
        override fun read(b: ByteArray, off: Int, len: Int) =
            if (hasRemaining()) minOf(len, remaining()).also { get(b, off, it) } else -1
    }

    /**
     * Matching ignores case; this returns capture group 1 of the first match, or null.
     */
    private fun String.firstGroup(pattern: String): String? =
        Regex(pattern, RegexOption.IGNORE_CASE).find(this)?.groupValues?.getOrNull(1)

    /**
     * Keeps only the last path segment for either slash style, so "C:\books\a.txt" gives "a.txt",
     * and removes C0, DEL and C1 control characters; an all-control name ends up blank and its
     * part is skipped.
     */
    private fun String.sanitizeFileName(): String =
        substringAfterLast('\\').substringAfterLast('/').replace(Regex("[\\x00-\\x1F\\x7F-\\x9F]"), "").trim()

    /**
     * Content-Length counts UTF-8 bytes, not chars; closing the socket's output stream closes the
     * socket, which matches Connection: close.
     */
    private fun Socket.writeResponse(html: String, locale: Locale, status: String = "200 OK") {
        val body = html.toByteArray(Charsets.UTF_8)
        getOutputStream().use { output ->
            output.write(
                (
                    "HTTP/1.1 $status\r\n" +
                        "Content-Type: text/html; charset=utf-8\r\n" +
                        "Content-Language: ${locale.toLanguageTag()}\r\n" +
                        "Vary: Accept-Language\r\n" +
                        "Content-Length: ${body.size}\r\n" +
                        "Connection: close\r\n\r\n"
                    ).toByteArray(Charsets.UTF_8)
            )
            output.write(body)
            output.flush()
        }
    }

    /**
     * 返回局域网内可访问的上传地址；服务未启动或找不到非回环 IPv4 地址时为 null。
     */
    fun serverUrl(): String? {
        // Null until serverSocket is assigned, and again after stop only if it is also cleared.
        val socket = serverSocket ?: return null
        val port = socket.localPort
        val host = runCatching {
            // Picks the first non-loopback IPv4 address in interface enumeration order, so on
            // multi-homed devices it may not be the Wi-Fi one; any exception yields null.
            Collections.list(NetworkInterface.getNetworkInterfaces())
                .flatMap { Collections.list(it.inetAddresses) }
                .filterIsInstance<Inet4Address>()
                .firstOrNull { !it.isLoopbackAddress }
                ?.hostAddress
        }.getOrNull() ?: return null
        return "http://$host:$port"
    }

    /**
     * Labels are HTML-escaped because they go into markup; the message is escaped and wrapped in a
     * notice div only when non-blank.
     */
    private fun buildUploadPage(message: String, locale: Locale): String {
        val languageTag = locale.toLanguageTag()
        val appName = formatWithLocale(locale, "紫霞浏览器").escapeHtml()
        val uploadTitle = formatWithLocale(locale, "WiFi 传书").escapeHtml()
        val labels = mapOf(
            "choose" to formatWithLocale(locale, "选择文件").escapeHtml(),
            "drop" to formatWithLocale(locale, "也可以拖入文件，或复制文件后按 Ctrl+V 粘贴上传").escapeHtml(),
            "support" to formatWithLocale(locale, "支持格式").escapeHtml(),
            "upload" to formatWithLocale(locale, "上传到书架").escapeHtml(),
            "files" to formatWithLocale(locale, "文件列表").escapeHtml(),
            "size" to formatWithLocale(locale, "文件大小").escapeHtml(),
            "status" to formatWithLocale(locale, "传输状态").escapeHtml(),
            "empty" to formatWithLocale(locale, "请选择、拖入或粘贴文件").escapeHtml(),
        )
        // These are not HTML-escaped because JSONObject.quote inserts them into the script as
        // JavaScript string literals.
        val statusTexts = mapOf(
            "waiting" to formatWithLocale(locale, "等待上传"),
            "uploading" to formatWithLocale(locale, "正在上传"),
            "done" to formatWithLocale(locale, "已导入"),
            "failed" to formatWithLocale(locale, "上传失败"),
            "unsupported" to formatWithLocale(locale, "格式不支持"),
        )
        val safeMessage = message.takeIf { it.isNotBlank() }?.escapeHtml()?.let { "<div class=\"notice\">$it</div>" }.orEmpty()
        // The script sends each chosen, dropped or pasted file as its own POST with the field
        // "book", so each request carries one file, as parseMultipart expects; the row state comes
        // from response.ok. Unsupported extensions are flagged client-side and never sent, and the
        // noscript form posts a single file. labels["empty"] sits inside a single-quoted JS
        // string, which escapeHtml keeps intact by turning ' into &#39;.
        return """
        <!doctype html>
        <html lang="$languageTag">
        <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width,initial-scale=1">
        <title>$appName | $uploadTitle</title>
        <style>
        :root{--teal:#18bbaa;--teal-dark:#10a99c;--ink:#24303f;--muted:#7a8494;--line:#e7edf4;--panel:#fff}
        *{box-sizing:border-box}html,body{min-height:100%}body{margin:0;background:#f5f8fb;color:var(--ink);font-family:-apple-system,BlinkMacSystemFont,"Segoe UI","PingFang SC","Microsoft YaHei",Arial,sans-serif}
        .shell{width:min(1280px,calc(100vw - 48px));min-height:calc(100vh - 56px);margin:28px auto;background:#fff;border:1px solid #e5edf3;box-shadow:0 18px 52px rgba(32,47,67,.12);overflow:hidden}
        .hero{height:140px;padding:0 68px;display:flex;align-items:center;color:#fff;background:linear-gradient(135deg,#18bbaa 0%,#10b7a7 48%,#1cc4b3 100%);position:relative;overflow:hidden}
        .hero:before,.hero:after{content:"";position:absolute;inset:auto -8% -54% 32%;height:150%;border-radius:50%;border:1px solid rgba(255,255,255,.13);transform:rotate(-12deg)}
        .hero:after{inset:-55% -8% auto 48%;background:linear-gradient(120deg,transparent,rgba(255,255,255,.14));border:0}
        .brand{position:relative;z-index:1;font-size:34px;font-weight:800;letter-spacing:1px;text-shadow:0 2px 8px rgba(0,0,0,.12)}
        .divider{position:relative;z-index:1;width:1px;height:34px;margin:0 22px;background:rgba(255,255,255,.48)}
        .subtitle{position:relative;z-index:1;font-size:28px;font-weight:300;color:rgba(255,255,255,.72)}
        .main{display:grid;grid-template-columns:42% 58%;gap:34px;padding:48px 68px 40px;min-height:560px;background:linear-gradient(180deg,#fff 0%,#f9fcff 100%)}
        .left{display:flex;flex-direction:column;align-items:center;justify-content:center;padding:18px 10px 26px}
        .choose{width:min(330px,100%);height:74px;border:0;border-radius:8px;background:linear-gradient(180deg,#2bc9b4,#11a99e);color:#fff;font-size:25px;font-weight:800;letter-spacing:.5px;box-shadow:0 12px 24px rgba(18,174,160,.22);cursor:pointer}
        .choose:active{transform:translateY(1px)}.picker{display:none}
        .drop{width:min(386px,100%);min-height:100px;margin-top:52px;border:1.5px dashed rgba(24,187,170,.45);border-radius:10px;display:flex;align-items:center;justify-content:center;gap:22px;color:#4f6272;background:rgba(24,187,170,.03);transition:.16s ease}
        .drop.active,.files.active{border-color:var(--teal);background:rgba(24,187,170,.07)}
        .drop-icon{width:54px;height:54px;color:var(--teal);flex:0 0 auto}.drop-text{font-size:17px;line-height:1.5}
        .notice{width:min(386px,100%);margin:22px 0 0;padding:12px 16px;border-radius:8px;background:#eaf9f5;color:#0d8d80;font-size:15px;font-weight:800;text-align:center}
        .support{width:min(386px,100%);margin-top:72px;text-align:center;color:#6f7c8d}.support-title{display:flex;align-items:center;gap:18px;justify-content:center;color:#3c4654;font-size:18px;font-weight:800;margin-bottom:24px}.support-title:before,.support-title:after{content:"";height:1px;background:#dce3ea;flex:1}.format-list{font-size:17px;line-height:2.1;word-spacing:8px}
        .files{min-height:520px;background:#fff;border:1px solid var(--line);border-radius:10px;box-shadow:0 12px 36px rgba(35,54,78,.1);overflow:hidden;transition:.16s ease}
        .table-head,.file-row{display:grid;grid-template-columns:minmax(0,1fr) 150px 150px;align-items:center}.table-head{height:64px;background:#fbfcfe;border-bottom:1px solid var(--line);font-size:18px;font-weight:800;color:#2f3947}.table-head span,.file-row span{padding:0 26px}.table-head span+span{border-left:1px solid var(--line)}
        .file-row{min-height:58px;border-bottom:1px solid #eef3f7;font-size:15px}.file-name{font-weight:700;overflow:hidden;text-overflow:ellipsis;white-space:nowrap}.file-size,.file-status{color:#738091}.file-row[data-state=uploading] .file-status{color:#10a99c;font-weight:800}.file-row[data-state=done] .file-status{color:#1aa66f;font-weight:800}.file-row[data-state=failed] .file-status,.file-row[data-state=unsupported] .file-status{color:#c54848;font-weight:800}
        .empty{padding:96px 24px;text-align:center;color:#9aa5b2;font-size:17px}
        noscript form{margin-top:20px;text-align:center}noscript input{max-width:360px}noscript button{height:44px;border:0;border-radius:8px;background:var(--teal);color:#fff;font-weight:800;padding:0 20px}
        @media (max-width:900px){.shell{width:100%;min-height:100vh;margin:0;border:0}.hero{height:110px;padding:0 24px}.brand{font-size:26px}.subtitle{font-size:22px}.main{grid-template-columns:1fr;padding:30px 22px;gap:28px}.left{padding:0}.support{margin-top:36px}.files{min-height:320px}.table-head,.file-row{grid-template-columns:minmax(0,1fr) 96px 96px}.table-head span,.file-row span{padding:0 12px}.choose{height:62px}}
        </style>
        </head>
        <body>
        <main class="shell">
            <header class="hero"><div class="brand">$appName</div><div class="divider"></div><div class="subtitle">$uploadTitle</div></header>
            <section class="main">
                <section class="left">
                    <button id="chooseButton" class="choose" type="button">${labels["choose"]}</button>
                    <input id="bookPicker" class="picker" type="file" name="book" multiple accept=".txt,.epub,.pdf,.zip,.rar,text/plain,application/epub+zip,application/pdf,application/zip,application/x-zip-compressed,application/vnd.rar,application/x-rar-compressed">
                    <div id="dropZone" class="drop">
                        <svg class="drop-icon" viewBox="0 0 64 64" fill="none" stroke="currentColor" stroke-width="4" stroke-linecap="round" stroke-linejoin="round" aria-hidden="true"><path d="M14 43v11h36V43"/><path d="M32 10v34"/><path d="M20 22l12-12 12 12"/><path d="M42 10h12v12"/></svg>
                        <div class="drop-text">${labels["drop"]}</div>
                    </div>
                    $safeMessage
                    <div class="support"><div class="support-title">${labels["support"]}</div><div class="format-list">TXT / EPUB / PDF / ZIP / RAR</div></div>
                    <noscript><form method="post" enctype="multipart/form-data"><input type="file" name="book" accept=".txt,.epub,.pdf,.zip,.rar,text/plain,application/epub+zip,application/pdf,application/zip,application/x-zip-compressed,application/vnd.rar,application/x-rar-compressed"><button type="submit">${labels["upload"]}</button></form></noscript>
                </section>
                <section id="filePanel" class="files" aria-live="polite">
                    <div class="table-head"><span>${labels["files"]}</span><span>${labels["size"]}</span><span>${labels["status"]}</span></div>
                    <div id="fileList"><div class="empty">${labels["empty"]}</div></div>
                </section>
            </section>
        </main>
        <script>
        (function(){
            var supported=["txt","epub","pdf","zip","rar"];
            var picker=document.getElementById("bookPicker");
            var choose=document.getElementById("chooseButton");
            var dropZone=document.getElementById("dropZone");
            var filePanel=document.getElementById("filePanel");
            var fileList=document.getElementById("fileList");
            var queued=[];
            function t(key){return{waiting:${JSONObject.quote(statusTexts["waiting"])},uploading:${JSONObject.quote(statusTexts["uploading"])},done:${JSONObject.quote(statusTexts["done"])},failed:${JSONObject.quote(statusTexts["failed"])},unsupported:${JSONObject.quote(statusTexts["unsupported"])}}[key]||key;}
            function ext(name){var dot=name.lastIndexOf(".");return dot>=0?name.slice(dot+1).toLowerCase():"";}
            function supportedFile(file){return supported.indexOf(ext(file.name))>=0;}
            function size(bytes){if(bytes>=1048576)return(bytes/1048576).toFixed(2)+" MB";if(bytes>=1024)return(bytes/1024).toFixed(2)+" KB";return bytes+" B";}
            function render(){if(!queued.length){fileList.innerHTML='<div class="empty">${labels["empty"]}</div>';return;}fileList.innerHTML="";queued.forEach(function(item){var row=document.createElement("div");row.className="file-row";row.setAttribute("data-state",item.state);row.innerHTML='<span class="file-name"></span><span class="file-size"></span><span class="file-status"></span>';row.children[0].textContent=item.file.name;row.children[1].textContent=size(item.file.size);row.children[2].textContent=t(item.state);fileList.appendChild(row);});}
            function upload(item){if(!supportedFile(item.file)){item.state="unsupported";render();return;}item.state="uploading";render();var data=new FormData();data.append("book",item.file,item.file.name);fetch(window.location.href,{method:"POST",body:data}).then(function(response){item.state=response.ok?"done":"failed";render();}).catch(function(){item.state="failed";render();});}
            function addFiles(files){Array.prototype.slice.call(files||[]).forEach(function(file){var item={file:file,state:"waiting"};queued.push(item);render();upload(item);});picker.value="";}
            function clipboardFiles(data){var files=[];if(!data)return files;if(data.items){Array.prototype.forEach.call(data.items,function(item){if(item.kind==="file"){var file=item.getAsFile();if(file)files.push(file);}});}if(!files.length&&data.files){files=Array.prototype.slice.call(data.files);}return files;}
            function showPasteFeedback(){dropZone.classList.add("active");filePanel.classList.add("active");window.setTimeout(function(){dropZone.classList.remove("active");filePanel.classList.remove("active");},420);}
            choose.addEventListener("click",function(){picker.click();});picker.addEventListener("change",function(){addFiles(picker.files);});
            [dropZone,filePanel].forEach(function(target){["dragenter","dragover"].forEach(function(name){target.addEventListener(name,function(event){event.preventDefault();dropZone.classList.add("active");filePanel.classList.add("active");});});["dragleave","drop"].forEach(function(name){target.addEventListener(name,function(event){event.preventDefault();dropZone.classList.remove("active");filePanel.classList.remove("active");});});target.addEventListener("drop",function(event){addFiles(event.dataTransfer.files);});});
            document.addEventListener("paste",function(event){var files=clipboardFiles(event.clipboardData);if(!files.length)return;event.preventDefault();showPasteFeedback();addFiles(files);});
        })();
        </script>
        </body>
        </html>
        """.trimIndent()
    }

    /**
     * "&" is replaced first so that the entities added afterwards are not escaped a second time.
     */
    private fun String.escapeHtml(): String =
        replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;")

    companion object {
        // Must stay in step with the script's supported list and the accept attributes in the
        // page.
        private val SUPPORTED_EXTENSIONS = setOf("txt", "epub", "pdf", "zip", "rar")
        // Both "id" and "in" are listed because Java's Locale has reported Indonesian under the
        // legacy code "in".
        val supportedLanguages = setOf(
            "zh", "en", "es", "pt", "fr", "de", "ja", "ko", "vi", "id", "in", "th", "it", "tr", "ar", "ru", "fi"
        )
    }
}

/**
 * The page language for an upload request: the first Accept-Language entry ("de-DE,de;q=0.9,en")
 * whose language the upload page supports, else the device's language.
 */
private fun String?.resolveReportedLocale(): Locale {
    // "de-DE,de;q=0.9,en" gives the tags ["de-DE", "de", "en"]; q-values are dropped, and header
    // order alone decides.
    val tags = orEmpty().split(',').map { it.substringBefore(';').trim() }.filter { it.isNotEmpty() }
    for (tag in tags) {
        val locale = Locale.forLanguageTag(tag)
        // Only the language is checked, and the full tag is kept, so "de-DE" returns a
        // German-Germany locale.
        if (locale.language in BookUploadServer.supportedLanguages) return locale
    }
    // A missing header or one with no supported language falls back to the device default, even if
    // the page has no text for that language.
    return Locale.getDefault()
}
