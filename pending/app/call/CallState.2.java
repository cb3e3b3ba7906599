/*
 * Runs one HTTP exchange and keeps a small registry of frame records for each origin, using the
 * shared fields of CallState. The fields call, state and pending are untyped, and each method
 * casts them to the type it needs: an HttpCall or a supplier in call, a FailureTracker or a
 * WeakReference in state, and an Exchanger or a LinkedHashMap in pending. A method therefore works
 * only on an instance whose fields hold those types. openResponseBody and readResponseHeaders pass
 * any IOException to trackFailure and then rethrow it. trackFailure sets finished and updates the
 * connection's counters, and finishCall does the same for an error before handing over to
 * HttpCall.finish. createCacheEntry checks a FrameContext with canReuse, then either returns an
 * existing record's label or adds a new record within a count cap and a size cap.
 */
package app.call;

import app.node.MenuAction;
import app.node.ActionRunnable;
import app.node.HitList;

import app.util2.HttpResponse;
import app.util2.ResponseHeaders;


import collections.CollectionUtils;
import collections.CollectionUtils2;

import app.reader.ui2.SwitchLambda;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import app.flash.PageLabel;
import app.flash.FrameRecord;
import app.flash.FrameContext;

import app.download.HomeContentLoader;
import app.node.TypedHolder2;

import app.controls.ComposeNodeInserter;

import androidx.compose.animation.core.Animatable;
import compose.animation.AnimatedFloats;
import compose.animation.AnimationSpecData;
import compose.animation.Easings;

import kotlin.Result;
import app.buffers.RingBuffer;
import app.browser.callbacks.ValueSupplier;
import app.colors.FrameRateTrigger;
import app.drawing.ControlSpec;
import app.drawing.DrawSurface;
import app.events.Attach;
import app.events.Begin;
import app.events.Cancel;
import app.events.Detach;
import app.events.End;
import app.events.LoadEvent;
import app.events.Pause;
import app.events.Resume;
import app.emulator.callbacks.Factory;
import app.geometry.PointMath;
import app.geometry.SizeUtils;
import app.http.Connection;
import app.http.ExchangeStreams;
import app.http.FailureTracker;
import app.http.HttpCall;
import app.http.UuidGenerator;
import app.http.codec.ExchangeResponse;
import app.http.codec.Exchanger;
import app.http.streams.ResetStreamException;
import app.http.streams.ShutdownConnectionException;
import app.input.ProcessResult;
import app.io.BufferedInput;
import app.io.BufferedOutput;
import app.layers.LayerTransform;
import app.layout.ComposeNodeInserterScope;
import app.pipeline.FrameId;
import app.pipeline.MainThreadTask;
import app.pointer.Entry;
import app.pointer.Transaction;
import app.pointer.Transactions;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import checks.NullChecks;
import text.StringBuilderExt;
import app.structures.TransactionList;
import app.tasks.Launchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import app.tracking.TransactionStore;
import app.embed.AppUtils;

/**
 * The rest of CallState (src/main/java/app/call/CallState.java holds its fields, constructors and
 * the ripple state layer and pointer input members that compile): not compiled until what the
 * other members name is in the build.
 */
public final class CallState {
    /**
     * Returns true only when every check on the context passes. Each failed check throws, and the
     * catch below turns any throw into false, so the method never throws itself.
     */
    public static boolean canReuse(FrameContext frameContext) {
        Object outcome;
        try {
            // A disabled context is refused before any of its strings are read.
            if (frameContext.disabled) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String targetOrigin = frameContext.originUrl;
            // originUrl must be exactly 32 characters from 0-9 and lowercase a-f. An uppercase hex
            // digit or a length of 31 or 33 fails.
            Pattern pattern = Pattern.compile("^[a-f0-9]{32}$");
            NullChecks.checkNotNullExpressionValue("compile(...)", pattern);
            if (!pattern.matcher(targetOrigin).matches()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String targetUrl = frameContext.windowId;
            if (!AppUtils.isValidHttpUrl(targetUrl)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String sourceUrl = frameContext.frameId;
            // frameId must be 1 to 8192 characters long, inclusive. An empty string is rejected
            // without running the character loop.
            boolean valid = 1 <= sourceUrl.length() && sourceUrl.length() < 8193;
            if (valid) {
                // Control characters are not allowed.
                for (int i = 0; i < sourceUrl.length(); i++) {
                    char c = sourceUrl.charAt(i);
                    // Rejects characters 0x00 to 0x1F and DEL (127). Tab and newline are in that
                    // range.
                    if (c < ' ' || c == 127) {
                        valid = false;
                        break;
                    }
                }
            }
            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Malformed URI text throws URISyntaxException here, which ends up as false.
            URI msgPort = new URI(targetUrl);
            String msgChannelToken = frameContext.channelOrigin;
            URI messageChannel = new URI(msgChannelToken);
            String[] paths = {"", "/"};
            Set allowed = CollectionUtils.setOf(paths);
            String rawPath = messageChannel.getRawPath();
            if (rawPath == null) {
                rawPath = "";
            }
            if (!allowed.contains(rawPath) || messageChannel.getRawQuery() != null || messageChannel.getRawFragment() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!AppUtils.isValidHttpUrl(msgChannelToken)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!addressOf(msgPort).equals(addressOf(messageChannel))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            outcome = Boolean.TRUE;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        Object obj = outcome;
        Boolean bool = Boolean.FALSE;
        // Only a failure result is replaced. A success already holds Boolean.TRUE.
        if (obj instanceof Result.Failure) {
            obj = bool;
        }
        return (Boolean) obj;
    }

    /**
     * Ends the exchange and returns whatever IOException HttpCall.finish returns.
     */
    public final IOException finishCall(boolean requestDone, boolean responseDone, IOException ioe) {
        // The failure is recorded first, so finished and the connection's failure counters are
        // already set when finish runs.
        if (ioe != null) {
            trackFailure(ioe);
        }
        HttpCall call = (HttpCall) this.call;
        if (responseDone) {
            if (ioe != null) {
                NullChecks.checkNotNullParameter("call", call);
            } else {
                NullChecks.checkNotNullParameter("call", call);
            }
        }
        if (requestDone) {
            if (ioe != null) {
                NullChecks.checkNotNullParameter("call", call);
            } else {
                NullChecks.checkNotNullParameter("call", call);
            }
        }
        // The flags are passed to finish with responseDone before requestDone, which is the
        // reverse of this method's parameter order.
        return call.finish(this, responseDone, requestDone, ioe);
    }

    /**
     * Enters the network phase on the call and takes the socket, source and sink of the
     * exchanger's connection. Each of the three must be present.
     */
    public final ExchangeStreams openStream() throws SocketException {
        ((HttpCall) this.call).enterNetwork();
        Connection exchange = ((Exchanger) this.pending).findConnection();
        exchange.getClass();
        Socket connection = exchange.socket;
        NullChecks.checkNotNull(connection);
        BufferedInput source = exchange.source;
        NullChecks.checkNotNull(source);
        BufferedOutput sink = exchange.sink;
        NullChecks.checkNotNull(sink);
        // A timeout of 0 lets reads on the socket block indefinitely from now on. This throws
        // SocketException, which is declared on the method.
        connection.setSoTimeout(0);
        // The connection is marked only after the timeout change succeeds, so a SocketException
        // leaves it unmarked.
        exchange.markOpened();
        return new ExchangeStreams(source, sink, this);
    }

    /**
     * Returns a label for the context, either reused or newly created, or null when the context is
     * refused or a cap is reached.
     */
    public final PageLabel createCacheEntry(FrameContext frameContext) {
        LinkedHashMap service = (LinkedHashMap) this.pending;
        Set sessionId = service.entrySet();
        NullChecks.checkNotNullExpressionValue("<get-entries>(...)", sessionId);
        // Removes the records selected by the predicate before the lookup and the size totals, so
        // removed records are neither reused nor counted.
        CollectionUtils2.removeMatching((Iterable) sessionId, new SwitchLambda(15, this));
        // Requires three things: no failure recorded in finished, a WeakReference in state whose
        // referent is still present, and a context that passes canReuse.
        if (!this.finished && ((WeakReference) this.state).get() != null && canReuse(frameContext)) {
            Collection payload = service.values();
            NullChecks.checkNotNullExpressionValue("<get-values>(...)", payload);
            Iterator key = ((Iterable) payload).iterator();
            // Reuse the entry already stored for the same kind and origin.
            Object obj = null;
            while (key.hasNext()) {
                Object next = key.next();
                FrameRecord target = (FrameRecord) next;
                FrameContext context = target.context;
                FrameId frameId = frameContext.kind;
                // kind is compared by reference and originUrl by equals. The first matching record
                // in insertion order wins.
                if (context.kind == frameId && context.originUrl.equals(frameContext.originUrl)) {
                    obj = next;
                    break;
                }
            }
            FrameRecord target2 = (FrameRecord) obj;
            if (target2 != null) {
                return target2.label;
            }
            Collection allValues = service.values();
            NullChecks.checkNotNullExpressionValue("<get-values>(...)", allValues);
            Iterable valueIterable = (Iterable) allValues;
            int capacity = CollectionUtils2.collectionSizeOrDefault(valueIterable, 10);
            ArrayList contexts = new ArrayList(capacity);
            Iterator valueIterator = valueIterable.iterator();
            while (valueIterator.hasNext()) {
                contexts.add(((FrameRecord) valueIterator.next()).context);
            }
            // Totals the size of every stored context plus the new one, so the cap applies to the
            // state after insertion.
            int totalSize = 0;
            Iterator contextIterator = CollectionUtils2.plus((Collection) contexts, frameContext).iterator();
            while (contextIterator.hasNext()) {
                FrameContext originContext = (FrameContext) contextIterator.next();
                String windowValue = originContext.windowId;
                Charset csv = Charsets.UTF_8;
                byte[] windowBytes = windowValue.getBytes(csv);
                NullChecks.checkNotNullExpressionValue("getBytes(...)", windowBytes);
                int windowSize = windowBytes.length + 0;
                byte[] frameBytes = originContext.frameId.getBytes(csv);
                NullChecks.checkNotNullExpressionValue("getBytes(...)", frameBytes);
                int frameSize = windowSize + frameBytes.length;
                byte[] channelBytes = originContext.channelOrigin.getBytes(csv);
                NullChecks.checkNotNullExpressionValue("getBytes(...)", channelBytes);
                int topOrigin = frameSize + channelBytes.length;
                // originUrl is counted in characters, not UTF-8 bytes. For an origin that passed
                // canReuse both counts are 32.
                int subFrameId = originContext.originUrl.length() + topOrigin;
                totalSize += subFrameId;
            }
            // At most 8 records and 131072 bytes in total. With 7 records stored, one more is
            // added. With 8 stored, the method returns null even if the size total is small.
            if (service.size() < 8 && totalSize <= 131072) {
                // A random UUID string is both the map key and the new label's id.
                String windowId = UUID.randomUUID().toString();
                NullChecks.checkNotNullExpressionValue("toString(...)", windowId);
                String normalized = AppUtils.normalizeUrl(frameContext.windowId);
                PageLabel context2 = new PageLabel(windowId, normalized);
                // The expiry is the supplier's current value plus 30000. If that value is in
                // milliseconds, the record lives 30 seconds.
                long ttlMs = ((Number) ((ValueSupplier) this.call).create()).longValue() + 30000;
                FrameRecord record = new FrameRecord(context2, frameContext, ttlMs);
                service.put(windowId, record);
                return context2;
            }
            return null;
        }
        return null;
    }

    /**
     * Opens the response body with its Content-Type header and the content length reported by the
     * exchanger.
     */
    public final ExchangeResponse openResponseBody(ResponseHeaders response) throws IOException {
        Exchanger responseBodyStart = (Exchanger) this.pending;
        try {
            String contentType = ResponseHeaders.header(response, "Content-Type");
            long charset = responseBodyStart.contentLength(response);
            // The exchanger's raw source is wrapped together with this CallState and the length,
            // and that wrapper is then buffered.
            UuidGenerator session = new UuidGenerator(this, responseBodyStart.openSource(response), charset);
            return new ExchangeResponse(contentType, charset, new BufferedInput(session));
        } catch (IOException call) {
            // Before rethrowing, the failure goes through trackFailure so the connection is marked
            // like any other failed step.
            NullChecks.checkNotNullParameter("call", (HttpCall) this.call);
            trackFailure(call);
            throw call;
        }
    }

    /**
     * Reads the response headers through the exchanger. A null response is returned as is.
     */
    public final HttpResponse readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            HttpResponse response = ((Exchanger) this.pending).readHeaders(expectContinue);
            if (response != null) {
                // Links a non-null response back to this exchange.
                response.exchange = this;
            }
            return response;
        } catch (IOException targetView) {
            NullChecks.checkNotNullParameter("call", (HttpCall) this.call);
            trackFailure(targetView);
            throw targetView;
        }
    }

    /**
     * Records an IOException against this exchange and decides whether the connection may still be
     * used.
     */
    public final void trackFailure(IOException e) {
        // Once finished is set, createCacheEntry returns null for this instance.
        this.finished = true;
        ((FailureTracker) this.state).recordFailure(e);
        Connection connection = ((Exchanger) this.pending).findConnection();
        HttpCall call = (HttpCall) this.call;
        // The connection's counters are changed under its own lock so that concurrent exchanges on
        // it do not lose updates.
        synchronized (connection) {
            NullChecks.checkNotNullParameter("call", call);
            if (e instanceof ResetStreamException) {
                ResetStreamException e2 = (ResetStreamException) e;
                // For error code 8, only repeated refusals count. The first one only raises
                // refusedStreamCount to 1, and the second raises it to 2, which blocks new
                // exchanges and adds a failure.
                if (e2.errorCode == 8) {
                    int refused = connection.refusedStreamCount + 1;
                    connection.refusedStreamCount = refused;
                    if (refused > 1) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                } else {
                    ResetStreamException sre = (ResetStreamException) e;
                    // Error code 9 on a call that was already cancelled is ignored. Any other
                    // reset code blocks new exchanges and counts a failure.
                    if (sre.errorCode != 9 || !call.canceled) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                }
            } else if (connection.multiplexer == null || e instanceof ShutdownConnectionException) {
                // For other exceptions, the connection is blocked only when it has no multiplexer
                // or the error is ShutdownConnectionException.
                connection.noNewExchanges = true;
                // The route failure is reported only for a connection with no recorded success.
                if (connection.successCount == 0) {
                    Connection.reportFailure(call.client, connection.route, e);
                    connection.failureCount++;
                }
            }
        }
    }

}
