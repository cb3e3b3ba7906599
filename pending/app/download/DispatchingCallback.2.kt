/*
 * Handles several unrelated callbacks in one class, picking the behaviour by the kind tag and
 * casting target to the object that kind serves. Most of the code validates web messages for the
 * Flash config bridge (kind 13) and the capture bridge (kind 15). Each message is checked in turn
 * for size, rate, sender origin, JSON keys and a 32-hex document id. A frame first registers with
 * "hello" under its reply proxy, and later messages must match that record. Replies are then
 * matched against the active request, first a capture phase that gathers candidates or results and
 * then a select phase that confirms one. Other kinds handle window insets, activity results,
 * content from an input method, a file-backed output stream and the removal of an observer.
 */
package app.download

import android.content.ClipData
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import bridge.BlobDownload
import bridge.CandidateLabel
import bridge.CaptureBridge
import bridge.CaptureResult
import bridge.CapturedDocument
import bridge.ChannelBridge
import bridge.ChannelException
import app.flash.ChannelOrigin
import bridge.FetchBridge
import bridge.FetchException
import bridge.FetchRequest
import app.flash.FetchSource
import bridge.FlashCandidate
import bridge.FlashConfigBridge
import bridge.FlashDocument
import bridge.MessageRouter
import bridge.PageLocation
import bridge.PendingFlashConfig
import bridge.RuntimeBridge
import bridge.VisualSummary
import handlers.RuntimeHandler
import info.syvara.einkbro.activity.EpubReaderActivity
import java.io.FileOutputStream
import java.net.URI
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import layouts.OverlayLayout
import net.sf.sevenzipjbinding.ISequentialOutStream
import org.json.JSONObject
import predicates.BridgePredicate
import reader.ReaderSettingsFragment
import rs.rallavio.NativeFlashEntry
import rs.rallavio.NativeFlashHostActivity
import rs.rallavio.PlayerActivity
import screens.BrowserScreen
import screens.SupernoteExporter
import screens.SupernoteViewModel
import tasks.BridgeTask
import timing.Uptime
import urls.FlashResultLog
import urls.UrlRules
import web.ChannelClock
import web.Origins


/**
 * The rest of DispatchingCallback (see DispatchingCallback.kt in src/main/java): the members and
 * cases whose targets are not in the build yet. It is not compiled; each part joins the class
 * in src/main/java when its targets come back.
 */
class DispatchingCallback(
    val kind: Int,
    val target: Any?,
) : OnApplyWindowInsetsListener,
    ISequentialOutStream,
    o2.c_2,
    y6.q_2 {
    /**
     * Binds the given two-argument function as target under kind 7.
     */
    constructor(observer: Function2<*, *, *>) : this(7, observer)

    /**
     * Appends the E() text of nodes of the three matched types to the StringBuilder target; nodes
     * of any other type add nothing, and depth is not used.
     */
    override fun a(node: w6.q_2, depth: Int) {
        val builder = target as StringBuilder
        if (node is w6.f_2) {
            builder.append(node.E())
            return
        }
        if (node is w6.e_2) {
            builder.append(node.E())
            return
        }
        if (node is w6.d_2) {
            builder.append(node.E())
        }
    }

    /**
     * Kind 13 runs the config-bridge checks inline, kind 15 goes to handleCaptureMessage, and
     * every other kind forwards the message to the runtime bridge without any size, origin or rate
     * checks.
     */
    override fun b(
        view: WebView?,
        message: A0.b_2,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: p2.f_2?,
    ) {
        when (kind) {
            13 -> {
                val bridge = target as FlashConfigBridge
                // Messages from any WebView other than the bridge's own, or arriving after the
                // bridge is destroyed, are dropped without a reply.
                if (view === bridge.webView && !bridge.destroyed) {
                    // Payload is null when message.g() throws; a null payload skips all handling
                    // below.
                    val payload =
                        runCatching { message.g() }
                            .getOrNull() as String?
                    sourceOrigin!!
                    replyProxy!!
                    // The store's generation and pendingConfig are read and written under
                    // synchronized(configStore) further down.
                    val configStore = bridge.configStore
                    if (payload != null) {
                        try {
                            // Both a character limit and a UTF-8 byte limit apply: 30000
                            // three-byte characters pass the 60000-character check but make 90000
                            // bytes and fail the 65536-byte check. Because of the short-circuit,
                            // the rate limiter is consulted only for payloads that are small
                            // enough.
                            if (payload.length > 60000) return
                            val bytes = payload.toByteArray(Charsets.UTF_8)
                            if (
                                bytes.size > 65536 ||
                                !bridge.messageLimiter.tryAcquire(SystemClock.elapsedRealtime(), false)
                            ) {
                                return
                            }
                            // A sender origin that Origins.parse cannot read drops the message.
                            val origin = Origins.parse(sourceOrigin.toString()) ?: return
                            val message = JSONObject(payload)
                            val type = message.opt("type") as? String ?: return
                            val documentId = message.opt("document") as? String ?: return
                            // The document id must be exactly 32 lowercase hex characters, so
                            // uppercase hex or a 31-character id is rejected.
                            if (!Pattern.compile("^[a-f0-9]{32}\$").matcher(documentId).matches()) {
                                return
                            }
                            // direct-reload is handled before the document lookup, so it needs no
                            // earlier hello. It is accepted only from the main frame, with no keys
                            // beyond the four listed, and only when it matches the pending reload.
                            if (type == "direct-reload") {
                                if (isMainFrame) {
                                    if (
                                        message.keys().asSequence().any { key ->
                                            key !in listOf("type", "document", "request", "status")
                                        }
                                    ) {
                                        return
                                    }
                                    val reload = bridge.pendingReload ?: return
                                    val reloadUri = Uri.parse(reload.url)
                                    // The expected origin is rebuilt from the pending reload URL's
                                    // port, scheme and host so that it can be compared with the
                                    // sender's parsed origin.
                                    val reloadOrigin =
                                        Origins.of(reloadUri.port, reloadUri.scheme, reloadUri.host)
                                    // Sender origin, document id and request id must all match the
                                    // pending reload, and it must still be current. Any status
                                    // other than "ok" or "failed" falls through to the return and
                                    // changes nothing.
                                    if (
                                        bridge.isReloadCurrent(reload) &&
                                        origin == reloadOrigin &&
                                        documentId == reload.target.documentId &&
                                        message.opt("request") == reload.requestId
                                    ) {
                                        val status = message.opt("status")
                                        if (status == "ok") {
                                            bridge.onReloadSucceeded()
                                            return
                                        }
                                        if (status == "failed") {
                                            bridge.onReloadFailed(reload)
                                            return
                                        }
                                    }
                                }
                                return
                            }
                            val documents = bridge.documents
                            // hello registers the frame under its reply proxy. An identical repeat
                            // is a no-op, and a changed id, origin or frame flag replaces the
                            // earlier record.
                            if (type == "hello") {
                                if (
                                    message.keys().asSequence().any { key ->
                                        key !in listOf("type", "document")
                                    }
                                ) {
                                    return
                                }
                                val existing = documents[replyProxy]
                                if (
                                    existing != null &&
                                    existing.documentId == documentId &&
                                    existing.origin == origin &&
                                    existing.isMainFrame == isMainFrame
                                ) {
                                    return
                                }
                                if (existing != null) {
                                    bridge.removeDocument(existing)
                                }
                                // At 32 documents a new hello is dropped silently, even though any
                                // earlier record for this proxy has already been removed above.
                                if (documents.size < 32) {
                                    val document = FlashDocument(origin, isMainFrame, documentId, replyProxy)
                                    documents[replyProxy] = document
                                    val request = bridge.activeRequest
                                    // While a capture request is running, a frame that registers
                                    // late is sent the capture request at once, so it can still
                                    // answer before the deadline.
                                    if (request != null && request.selection == null) {
                                        bridge.sendRequest(document, request, "capture", null)
                                    }
                                }
                                return
                            }
                            // Every type other than hello and direct-reload requires a registered
                            // document whose id, origin and main-frame flag all match this
                            // message.
                            val document = documents[replyProxy] ?: return
                            if (
                                document.documentId != documentId ||
                                document.origin != origin ||
                                document.isMainFrame != isMainFrame
                            ) {
                                return
                            }
                            // bye removes the document record; this branch does not inspect the
                            // message's other keys.
                            if (type == "bye") {
                                bridge.removeDocument(document)
                                return
                            }
                            // The remaining types answer the active request. They are ignored once
                            // the deadline has passed or when the store's generation has moved on
                            // since the request began.
                            val request = bridge.activeRequest ?: return
                            if (
                                SystemClock.elapsedRealtime() >= request.deadline ||
                                configStore.generation != request.generation
                            ) {
                                return
                            }
                            if (message.opt("request") != request.requestId) return
                            val selection = request.selection
                            // Without a selection the expected type is "capture"; once a candidate
                            // has been chosen it is "select".
                            if (type != (if (selection == null) "capture" else "select")) return
                            if (
                                message.keys().asSequence().any { key ->
                                    key !in listOf("type", "document", "request", "candidates")
                                }
                            ) {
                                return
                            }
                            // responders is a set, so each document answers a request at most
                            // once; a second answer from the same document is dropped.
                            if (!request.responders.add(document)) return
                            val offered = message.optJSONArray("candidates")
                            // A missing candidates array, or one with more than 8 entries, drops
                            // the whole message.
                            if (offered == null || offered.length() > 8) return
                            if (selection != null) {
                                // 选择阶段只接受此前提供的那个候选项
                                val config =
                                    runCatching {
                                        // Any failed require, a mismatched id or an exception
                                        // inside sanitizeConfig makes runCatching yield null, and
                                        // the request then fails.
                                        require(document === selection.document && offered.length() == 1)
                                        val candidate = offered.getJSONObject(0)
                                        require(candidate.opt("id") == selection.id)
                                        FlashConfigBridge.sanitizeConfig(candidate.getJSONObject("config"))
                                    }.getOrNull()
                                if (config == null) {
                                    bridge.failRequest(request)
                                    return
                                }
                                // The re-sent config must keep the URL saved with the selection; a
                                // different URL fails the request even when the config is
                                // otherwise valid.
                                val url = config.getString("url")
                                if (url != selection.config.getString("url")) {
                                    bridge.failRequest(request)
                                    return
                                }
                                // The request and the candidates are cleared before the config is
                                // stored, so any late answers stop at the activeRequest check
                                // above.
                                bridge.activeRequest = null
                                bridge.clearCandidates()
                                val accepted =
                                    synchronized(configStore) {
                                        if (!UrlRules.isNavigable(url)) {
                                            false
                                        } else {
                                            configStore.pendingConfig =
                                                PendingFlashConfig(
                                                    url,
                                                    config,
                                                    configStore.generation + 1L,
                                                    configStore.clock() + 15000,
                                                )
                                            true
                                        }
                                    }
                                if (accepted) {
                                    // Schedules BridgeTask kind 25 after the same 15000 ms span
                                    // used for the pending config's expiry.
                                    bridge.handler.postDelayed(BridgeTask(25, bridge), 15000L)
                                    val callbacks = request.callbacks
                                    // The success callback runs only when claim() returns true,
                                    // and it receives the accepted URL.
                                    if (callbacks != null && callbacks.claim()) {
                                        callbacks.onSuccess(url)
                                    }
                                    return
                                }
                                // A URL that UrlRules rejects fails the request through the same
                                // claim gate.
                                val callbacks = request.callbacks
                                if (callbacks != null && callbacks.claim()) {
                                    callbacks.onFailure()
                                }
                                return
                            }
                            // In the capture phase, candidates from every responding document are
                            // added to one shared map. A bad entry is skipped with continue, but
                            // reaching the 8-entry cap or the byte budget ends the whole message
                            // with return.
                            for (index in 0 until offered.length()) {
                                val pending = bridge.candidates
                                if (pending.size >= 8) return
                                val candidate = offered.getJSONObject(index)
                                if (
                                    candidate.keys().asSequence().any { key ->
                                        key !in listOf("id", "config")
                                    }
                                ) {
                                    continue
                                }
                                val id = candidate.opt("id") as? String ?: continue
                                // Ids must be decimal numbers from 1 to 999999 with no leading
                                // zero, so "0" and "012" are skipped.
                                if (!Pattern.compile("^[1-9][0-9]{0,5}\$").matcher(id).matches()) continue
                                val config =
                                    FlashConfigBridge.sanitizeConfig(candidate.getJSONObject("config"))
                                        ?: continue
                                // The budget counts UTF-8 bytes of the sanitized config JSON; for
                                // example, candidateBytes of 130000 plus a 2000-byte config gives
                                // 132000, which is over 131072 and stops the loop.
                                val size = config.toString().toByteArray(Charsets.UTF_8).size
                                if (bridge.candidateBytes + size > 131072) return
                                // A random UUID becomes the map key and the label id, so equal
                                // page ids from different documents cannot collide.
                                val key = UUID.randomUUID().toString()
                                // The label is the document's serialized origin on one line and
                                // the shortened config URL on the next.
                                val label =
                                    document.origin.serialize() + "\n" +
                                        UrlRules.shorten(config.getString("url"))
                                pending[key] = FlashCandidate(CandidateLabel(key, label), document, id, config)
                                bridge.candidateBytes += size
                            }
                        } catch (exception: Exception) {
                        }
                    }
                }
            }

            15 -> handleCaptureMessage(view, message, sourceOrigin, isMainFrame, replyProxy)

            else -> {
                // message.g() is not wrapped here, so anything it throws leaves this method.
                val runtime = target as RuntimeBridge
                val payload = message.g()
                replyProxy!!
                MessageRouter.route(runtime.webView, payload, replyProxy, RuntimeHandler(29, runtime))
            }
        }
    }

    /**
     * Follows the same check order as kind 13 with tighter size limits. Hello may declare a page
     * URL, "ready" lets a subframe report its location, automatic requests require a visual
     * summary, and captured pages are registered as results.
     */
    private fun handleCaptureMessage(
        view: WebView?,
        message: A0.b_2,
        sourceOrigin: Uri?,
        isMainFrame: Boolean,
        replyProxy: p2.f_2?,
    ) {
        val provider = target as CaptureBridge
        // A closed provider or a foreign WebView drops the message before the payload is read.
        if (view !== provider.webView || provider.closed) return
        val payload =
            runCatching { message.g() }
                .getOrNull() as String?
        sourceOrigin!!
        replyProxy!!
        if (payload == null) return
        try {
            // The limits are 20000 characters and 32768 UTF-8 bytes; the limiter is consulted only
            // after both pass.
            if (payload.length > 20000) return
            val bytes = payload.toByteArray(Charsets.UTF_8)
            if (
                bytes.size > 32768 ||
                !provider.messageLimiter.tryAcquire(SystemClock.elapsedRealtime(), false)
            ) {
                return
            }
            val captureOrigin = Origins.parse(sourceOrigin.toString()) ?: return
            val message = JSONObject(payload)
            val type =
                message
                    .opt("type") as? String ?: return
            val metadata =
                message
                    .opt("document") as? String
                    ?: return
            if (
                !Pattern
                    .compile(
                        "^[a-f0-9]{32}\$",
                    ).matcher(
                        metadata,
                    ).matches()
            ) {
                return
            }
            // The expected answer type starts as "capture" and is switched below by the request's
            // automatic flag and selection.
            var expectedType = "capture"
            if (type == "hello") {
                val allowedKeys =
                    listOf("type", "document", "url")
                if (
                    message.keys().asSequence().any { key ->
                        key !in allowedKeys
                    }
                ) {
                    return
                }
                val existing =
                    provider.documents[replyProxy]
                if (
                    existing != null &&
                    existing.documentId == metadata &&
                    existing.origin == captureOrigin &&
                    existing.isMainFrame == isMainFrame
                ) {
                    return
                }
                if (existing != null) {
                    provider.removeDocument(existing)
                }
                // At 32 documents the provider is marked overflowed and the hello is dropped; the
                // earlier record for this proxy has already been removed.
                if (provider.documents.size >= 32) {
                    provider.overflowed = true
                    return
                }
                // A declared URL is kept only if it is navigable, its origin equals the sender's
                // origin, and the source policy allows it for the current generation; otherwise it
                // becomes null.
                var declared =
                    message.opt("url") as? String
                if (declared != null) {
                    if (!UrlRules.isNavigable(declared)) {
                        declared = null
                    }
                    if (declared != null) {
                        // A declared URL that java.net.URI cannot parse throws into the outer
                        // catch, so the hello is dropped and this document stays unregistered.
                        val parsed = URI(declared)
                        if (
                            Origins.of(
                                parsed.port,
                                parsed.scheme,
                                parsed.host,
                            ) != captureOrigin ||
                            !provider.sourcePolicy.allows(declared, provider.generation)
                        ) {
                            declared = null
                        }
                    }
                }
                // The page key is the declared URL with the first '#' and everything after it
                // removed, or null when no URL was kept.
                val documentKey =
                    declared?.substringBefore('#')
                val candidate =
                    CapturedDocument(
                        captureOrigin,
                        isMainFrame,
                        metadata,
                        replyProxy,
                        documentKey,
                    )
                provider.documents[replyProxy] = candidate
                val request = provider.activeRequest
                // A frame that joins during a capture phase is sent "auto-capture" or "capture" to
                // match the request.
                if (request != null && request.selection == null) {
                    provider.sendRequest(
                        candidate,
                        request,
                        if (request.automatic) "auto-capture" else expectedType,
                    )
                }
                return
            }

            val document =
                provider.documents[replyProxy]
            if (
                document == null ||
                document.documentId != metadata ||
                document.origin != captureOrigin ||
                document.isMainFrame != isMainFrame
            ) {
                return
            }

            // bye accepts only the type and document keys.
            if (type == "bye") {
                if (
                    message.keys().asSequence().any { key ->
                        key !in listOf("type", "document")
                    }
                ) {
                    return
                }
                provider.removeDocument(document)
                return
            }

            // ready reports the WebView's current URL with the provider generation to the location
            // listener. This happens only for a subframe that declared an accepted page, while the
            // provider is active and shown with no request running and no results stored;
            // otherwise nothing happens.
            if (type == "ready") {
                if (
                    message.keys().asSequence().any { key ->
                        key !in listOf("type", "document")
                    }
                ) {
                    return
                }
                if (
                    !document.isMainFrame &&
                    document.pageKey != null &&
                    provider.isActive() &&
                    provider.webView.isShown &&
                    provider.activeRequest == null &&
                    provider.results.isEmpty()
                ) {
                    val url = provider.webView.url ?: return
                    provider.locationListener.onLocation(
                        PageLocation(
                            url,
                            provider.generation,
                        ),
                    )
                }
                return
            }

            // An answer counts only while its request is active and within its deadline and
            // generation. The WebView must still show the request's URL, the provider must be
            // active, and the request id must match.
            val request = provider.activeRequest
            if (
                request == null ||
                SystemClock.elapsedRealtime() >= request.deadline ||
                provider.generation != request.generation ||
                provider.webView.url != request.url ||
                !provider.isActive() ||
                message.opt("request") != request.requestId
            ) {
                return
            }
            // Manual requests expect "capture" and then "select"; automatic requests expect
            // "auto-capture" and then "auto-select".
            if (request.automatic) {
                expectedType = if (request.selection == null) "auto-capture" else "auto-select"
            } else if (request.selection != null) {
                expectedType = "select"
            }
            if (
                type != expectedType ||
                message.keys().asSequence().any { key ->
                    key !in listOf("type", "document", "request", "page", "visual")
                }
            ) {
                return
            }

            // Each document is recorded as a responder once, so a repeated answer stops here.
            if (!request.responders.add(document)) return

            // Automatic answers need a visual object with flash, other, area and children, each a
            // whole number in range. For example, flash 3.5 fails the integer check and area 2.0E8
            // fails the 0..100000000 range.
            if (request.automatic) {
                val visual =
                    message.opt("visual") as? JSONObject
                        ?: return
                if (
                    visual.keys().asSequence().any { key ->
                        key !in listOf("flash", "other", "area", "children")
                    }
                ) {
                    return
                }
                val flash =
                    visual.opt("flash") as? Number ?: return
                val other =
                    visual.opt("other") as? Number ?: return
                val area =
                    visual.opt("area") as? Number ?: return
                val children =
                    visual.opt("children") as? Number ?: return
                if (
                    flash.toDouble() != flash.toInt().toDouble() ||
                    flash.toInt() !in 0..16 ||
                    other.toDouble() != other.toInt().toDouble() ||
                    other.toInt() !in 0..16 ||
                    area.toDouble() != area.toLong().toDouble() ||
                    area.toLong() !in 0..100_000_000L ||
                    children.toDouble() != children.toInt().toDouble() ||
                    children.toInt() !in 0..32
                ) {
                    return
                }
                // The summary is stored per document, with the document's main-frame flag added.
                request.visuals[document] =
                    VisualSummary(
                        document.isMainFrame,
                        flash.toInt(),
                        other.toInt(),
                        area.toLong(),
                        children.toInt(),
                    )
            } else if (message.has("visual")) {
                return
            }

            if (request.automatic) {
                val selected = request.selection
                // In the automatic select phase, an answer from any document other than the
                // selected one ends the automatic capture.
                if (selected != null && selected.document !== document) {
                    provider.finishAutoCapture(request)
                    return
                }
            }

            // page must be an object whose only key is a string url. Failing that fails the
            // request in the select phase and only skips this answer in the capture phase.
            val page =
                message.opt("page") as? JSONObject
            val pageUrl =
                page?.opt("url") as? String
            if (
                page == null ||
                pageUrl == null ||
                page.keys().asSequence().any { key ->
                    key != "url"
                }
            ) {
                if (request.selection != null) provider.failRequest(request)
                return
            }
            if (request.automatic) {
                // For automatic requests, the page URL without its fragment must equal the
                // document's page key from hello and must still pass the source policy.
                val pageKey = document.pageKey
                if (
                    pageKey == null ||
                    pageKey != pageUrl.substringBefore('#') ||
                    !provider.sourcePolicy.allows(pageUrl, provider.generation)
                ) {
                    if (request.selection != null) provider.failRequest(request)
                    return
                }
            }
            // The result records the request's URL and generation with the page URL the frame
            // reported.
            val captured =
                CaptureResult(
                    document.replyProxy,
                    document.documentId,
                    document.origin.serialize(),
                    document.isMainFrame,
                    request.url,
                    request.generation,
                    pageUrl,
                )
            val selected = request.selection
            // In the capture phase the result is registered in the result store and kept under the
            // handle's id. A null handle drops it silently.
            if (selected == null) {
                val handle =
                    provider.resultStore.register(captured)
                        ?: return
                provider.results[handle.id] =
                    BlobDownload(
                        document,
                        handle,
                        captured,
                    )
                return
            }
            // In the manual select phase, an answer from a document other than the selected one
            // fails the request.
            if (selected.document !== document) {
                provider.failRequest(request)
                return
            }
            // Automatic selection stores the result and finishes; manual selection hands the
            // result to completeSelection.
            if (request.automatic) {
                request.autoResult = captured
                provider.finishAutoCapture(request)
                return
            }
            provider.completeSelection(request, selected, captured)
        } catch (exception: Exception) {
        }
    }

    /**
     * Under the lock e0.m.b, e0.m.g is replaced by a new list with the first occurrence of target
     * removed.
     */
    fun c() {
        val observer = target
        synchronized(e0.m.b) {
            e0.m.g = (e0.m.g as List<Any?>) - observer
        }
    }

    /**
     * On API 25 and above with bit 0 of flags set, c() is called on the wrapped content first, and
     * if it throws, false is returned with nothing delivered. The caller's Bundle is copied rather
     * than changed before the content info is added. The method returns true only when
     * performReceiveContent leaves no content unconsumed.
     */
    fun d(
        inputContentInfo: A2.f_2,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        var extras = opts
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.i as E1.f_2).c()
            } catch (exception: Exception) {
                return false
            }
            val contentInfo = (inputContentInfo.i as E1.f_2).a() as Parcelable
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }
        val content = inputContentInfo.i as E1.f_2
        // The clip has one item built from content.b(), uses content.getDescription(), and links
        // content.d().
        val clip = ClipData(content.getDescription(), ClipData.Item(content.b()))
        val payload =
            ContentInfoCompat
                .Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(content.d())
                .setExtras(extras)
                .build()
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * Kind 19 shuts down the ExecutorService held in target's i field; other kinds post p2.s_2
     * with this callback's target to the main looper.
     */
    fun g(completion: p2.i_2) {
        when (kind) {
            19 -> ((target as A2.f_2).i as ExecutorService).shutdown()
            else -> {
                Handler(Looper.getMainLooper()).post(p2.s_2(target as DispatchingCallback, 0, completion))
            }
        }
    }

    override fun k(result: Any?) {
        when (kind) {
            // Kind 1 takes the pending export data only when g is -1 and the intent has a data
            // Uri. It clears the pending data before launching ExportTask on Dispatchers.IO, so a
            // second result cannot reuse it.
            1 -> {
                val activityResult = result as g.a_2
                val host = target as androidx.fragment.app.FragmentActivity
                val onSaved = ExportCallback(0, host)
                val intent = activityResult.i
                if (intent != null && activityResult.g == -1) {
                    val data = intent.data
                    if (data != null) {
                        val pending = ExportStore.pendingData
                        if (pending != null) {
                            ExportStore.pendingData = null
                            ExportStore.scope.launch(
                                Dispatchers.IO,
                                block = ExportTask(host, data, pending, onSaved),
                            )
                            return
                        }
                    }
                }
                // On every other path the pending data is closed and cleared.
                ExportStore.pendingData?.close()
                ExportStore.pendingData = null
            }

            // Kind 3 keeps read access to the chosen font folder, saves it under
            // sp_font_folder_uri and updates the live fontFolderUri; a null result changes
            // nothing.
            3 -> {
                val uri = result as Uri?
                val settings = target as ReaderSettingsFragment
                if (uri == null) return
                settings.requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val fontPrefs = settings.config().fontPrefs
                val value = uri.toString()
                val editor = fontPrefs.prefs.edit()
                editor.putString("sp_font_folder_uri", value)
                editor.apply()
                settings.fontFolderUri.value = uri.toString()
            }

            // Kind 11 swallows a failed permission grant and still saves the tree Uri under
            // sp_supernote_folder_uri.
            11 -> {
                val provider = target as SupernoteExporter
                val selectedTreeUri = result as Uri?
                val context = provider.context
                if (selectedTreeUri != null) {
                    try {
                        // 授予 DocumentFile 读取、写入权限
                        context.contentResolver.takePersistableUriPermission(
                            selectedTreeUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                        )
                    } catch (exception: Exception) {
                        exception.toString()
                    }

                    val supernotePrefs = SupernoteFolders.config.supernotePrefs
                    val value = selectedTreeUri.toString()
                    val editor = supernotePrefs.prefs.edit()
                    editor.putString("sp_supernote_folder_uri", value)
                    editor.apply()
                }

                // The pending callback is cleared before it is called, so it runs at most once,
                // and it receives null when no folder was chosen.
                val callback = SupernoteFolders.pendingCallback
                SupernoteFolders.pendingCallback = null
                callback?.onResult(selectedTreeUri)
            }

            else -> {
                // The cast checks only the result's type. The model then reloads the folder Uri
                // from preferences, refreshes, and starts an export that was waiting on the
                // folder, once.
                result as g.a_2
                val model = target as SupernoteViewModel
                val folderUri = model.config.supernotePrefs.folderUri()
                model.folderUri.value = folderUri
                model.refresh()
                if (model.exportPending) {
                    model.exportPending = false
                    model.startExport()
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        when (kind) {
            8 -> {
                val activity = target as EpubReaderActivity
                val navigationInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val tappableInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())
                val imeInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val navigationBottom = navigationInsets.bottom
                val tappableBottom = tappableInsets.bottom
                val imeBottom = imeInsets.bottom
                // The navigation bar counts only while it has a tappable bottom inset, so a
                // gesture bar with tappable 0 gives 0, while nav 144 and tappable 144 give 144.
                // Negative insets count as 0.
                val hiddenNavigationGap =
                    if (tappableBottom <= 0 || navigationBottom < 0) 0 else navigationBottom
                val keyboardGap =
                    if (windowInsets.isVisible(WindowInsetsCompat.Type.ime()) && imeBottom >= 0) {
                        imeBottom
                    } else {
                        0
                    }
                // A visible keyboard of 800 over a 144 nav bar gives a bottom inset of 800; the
                // larger gap wins.
                activity.bottomInset = maxOf(hiddenNavigationGap, keyboardGap)
                activity.updateBottomInset()
                return windowInsets
            }
            10 -> {
                val activity = target as BrowserScreen
                val statusInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val tappableInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())
                val imeInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val params =
                    view.layoutParams as android.widget.FrameLayout.LayoutParams
                val statusTop = statusInsets.top
                // The top margin is the status bar height only when the bar is visible, enabled in
                // the activity and not in fullscreen mode, with a non-negative inset.
                val realStatusInset =
                    windowInsets.isVisible(WindowInsetsCompat.Type.statusBars()) &&
                        activity.showStatusBar &&
                        !activity.config.fullscreenMode.isOn() &&
                        statusTop >= 0
                // takeUnless gives null when realStatusInset is true, so the elvis operator picks
                // statusTop; when it is false the result is 0.
                val topMargin = 0.takeUnless { realStatusInset } ?: statusTop
                val navigationBottom = navigationInsets.bottom
                val tappableBottom = tappableInsets.bottom
                val imeBottom = imeInsets.bottom
                // In fullscreen mode a non-negative navigation inset counts even when it is not
                // tappable.
                val hiddenNavigationGap =
                    if (activity.config.fullscreenMode.isOn()) {
                        if (navigationBottom < 0) 0 else navigationBottom
                    } else {
                        if (tappableBottom <= 0 || navigationBottom < 0) 0 else navigationBottom
                    }
                val keyboardGap =
                    if (windowInsets.isVisible(WindowInsetsCompat.Type.ime()) && imeBottom >= 0) {
                        imeBottom
                    } else {
                        0
                    }
                val bottomMargin = maxOf(hiddenNavigationGap, keyboardGap)
                // Layout params are reassigned only when a margin changes, because setting them
                // requests a new layout.
                if (params.topMargin != topMargin || params.bottomMargin != bottomMargin) {
                    params.topMargin = topMargin
                    params.bottomMargin = bottomMargin
                    view.layoutParams = params
                }
                return windowInsets
            }

            else -> {
                // The overlay takes the top and bottom of the combined system bar, cutout and
                // keyboard insets; the insets are returned unconsumed.
                val layout = target as OverlayLayout
                val imeInsets =
                    windowInsets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.displayCutout() or
                            WindowInsetsCompat.Type.ime(),
                    )
                layout.topInset = imeInsets.top
                layout.bottomInset = imeInsets.bottom
                layout.requestLayout()
                return windowInsets
            }
        }
    }

    /**
     * Writes the whole array to the FileOutputStream target and reports its full length as
     * written.
     */
    override fun write(bytes: ByteArray): Int {
        val writer = target as FileOutputStream
        writer.write(bytes)
        return bytes.size
    }
}
