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
import app.storage.DomainDao;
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
import app.runtime.LambdaBase;
import checks.NullChecks;
import text.StringBuilderExt;
import app.structures.TransactionList;
import app.tasks.Launchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Charsets;
import app.tracking.TransactionStore;
import app.embed.AppUtils;

/**
 * Fields are untyped, and each method casts them to the type it needs. A field holding another
 * type throws ClassCastException there.
 */
public final class CallState {
    public Object call;
    public Object state;
    public Object pending;
    public Object lastEvent;
    public boolean finished;

    /**
     * pending starts as an empty ArrayList and state as an animated 0.
     */
    public CallState(Factory call, boolean completed) {
        this.finished = completed;
        this.call = (LambdaBase) call;
        this.state = AnimatedFloats.create(0.0F);
        this.pending = new ArrayList();
    }

    public static a5.o_2 addressOf(URI httpUrl) {
        String scheme = httpUrl.getScheme();
        NullChecks.checkNotNullExpressionValue("getScheme(...)", scheme);
        Locale locale = Locale.ROOT;
        String scheme2 = StringBuilderExt.lowercaseChecked(locale, "ROOT", scheme, locale, "toLowerCase(...)");
        String host = httpUrl.getHost();
        NullChecks.checkNotNullExpressionValue("getHost(...)", host);
        String host2 = host.toLowerCase(locale);
        NullChecks.checkNotNullExpressionValue("toLowerCase(...)", host2);
        int url = httpUrl.getPort();
        if (url == -1) {
            url = scheme2.equals("https") ? 443 : 80;
        } else {
            url = httpUrl.getPort();
        }
        return new a5.o_2(scheme2, host2, url);
    }

    /**
     * Every failed check throws, and any Throwable, including a URI parse error, is turned into
     * false. This method never throws.
     */
    public static boolean canReuse(FrameContext frameContext) {
        Object outcome;
        try {
            if (frameContext.disabled) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            String targetOrigin = frameContext.originUrl;
            // The origin must be exactly 32 lowercase hex characters.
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
            // frameId must be 1 to 8192 characters long.
            boolean valid = 1 <= sourceUrl.length() && sourceUrl.length() < 8193;
            if (valid) {
                // Control characters are not allowed.
                for (int i = 0; i < sourceUrl.length(); i++) {
                    char c = sourceUrl.charAt(i);
                    if (c < ' ' || c == 127) {
                        valid = false;
                        break;
                    }
                }
            }
            if (!valid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            URI msgPort = new URI(targetUrl);
            String msgChannelToken = frameContext.channelOrigin;
            URI messageChannel = new URI(msgChannelToken);
            String[] paths = {"", "/"};
            Set allowed = CollectionUtils.setOf(paths);
            String rawPath = messageChannel.getRawPath();
            if (rawPath == null) {
                rawPath = "";
            }
            // The channel origin may carry only an empty or "/" path, with no query or fragment.
            if (!allowed.contains(rawPath) || messageChannel.getRawQuery() != null || messageChannel.getRawFragment() != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!AppUtils.isValidHttpUrl(msgChannelToken)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The window URL and the channel origin must agree on scheme, host and port after
            // normalization.
            if (!addressOf(msgPort).equals(addressOf(messageChannel))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            outcome = Boolean.TRUE;
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        Object obj = outcome;
        Boolean bool = Boolean.FALSE;
        if (obj instanceof Result.Failure) {
            obj = bool;
        }
        return (Boolean) obj;
    }

    /**
     * The failure is recorded before finishing, so connection state is updated first. call.finish
     * receives responseDone before requestDone.
     */
    public final IOException finishCall(boolean requestDone, boolean responseDone, IOException ioe) {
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
        return call.finish(this, responseDone, requestDone, ioe);
    }

    public final void reset() {
        ((LinkedHashMap) this.pending).clear();
        this.lastEvent = null;
    }

    /**
     * Nothing is drawn while the animated value is 0 or below.
     */
    public final void throttle(ActionRunnable drawScope, float alpha, long elevation) {
        float speed = ((Number) ((Animatable) this.state).value()).floatValue();
        if (speed > 0.0f) {
            long timeRemaining = FrameRateTrigger.withAlpha(speed, elevation);
            // When finished, drawing is clipped to the surface bounds. The save is undone in
            // finally even if drawLayer throws; the return inside try still runs it.
            if (this.finished) {
                DrawSurface targetCoords = drawScope.surface;
                float width = SizeUtils.width(targetCoords.size());
                float height = SizeUtils.height(targetCoords.size());
                TypedHolder2 cacheKey = targetCoords.drawContext;
                long contentHash = cacheKey.currentSize();
                cacheKey.canvas().save();
                try {
                    ((TypedHolder2) ((LayerTransform) cacheKey.transform).context).canvas().clipRect(0.0f, 0.0f, width, height, 1);
                    ControlSpec.drawLayer(drawScope, timeRemaining, alpha, 0L, null, 124);
                    return;
                } finally {
                    ComposeNodeInserter.restore(cacheKey, contentHash);
                }
            }
            ControlSpec.drawLayer(drawScope, timeRemaining, alpha, 0L, null, 124);
        }
    }

    /**
     * pending acts as a stack. Attach, Begin and Pause push; Detach, End, Resume and Cancel remove
     * their source. The last element decides what is shown. Other event types change nothing.
     */
    public final void updateListeners(LoadEvent targetState, CoroutineScope coroutineScope) {
        boolean forward;
        ArrayList entry = (ArrayList) this.pending;
        if (targetState instanceof Attach) {
            forward = true;
            entry.add(targetState);
        } else if (targetState instanceof Detach) {
            // ArrayList.remove(Object) removes only the first equal element and does nothing if
            // none matches.
            entry.remove(((Detach) targetState).source);
            forward = false;
        } else if (targetState instanceof Begin) {
            entry.add(targetState);
            forward = false;
        } else {
            if (!(targetState instanceof End)) {
                if (targetState instanceof Pause) {
                    entry.add(targetState);
                } else if (targetState instanceof Resume) {
                    entry.remove(((Resume) targetState).source);
                } else {
                    if (!(targetState instanceof Cancel)) {
                        return;
                    }
                    entry.remove(((Cancel) targetState).source);
                }
                LoadEvent newState = (LoadEvent) CollectionUtils2.last(entry);
                // An animation starts only when the top of the stack differs from the last one
                // animated.
                if (!NullChecks.areEqual(this.lastEvent, newState)) {
                    if (newState != null) {
                        ArrayIterator setter = (ArrayIterator) ((Factory) this.call).create();
                        float other = 0.0f;
                        // The start level comes from the incoming event's type. For Resume and
                        // Cancel it stays 0.
                        if (targetState instanceof Begin) {
                            other = setter.beginLevel;
                        } else if (targetState instanceof Pause) {
                            other = setter.pauseLevel;
                        } else if (targetState instanceof Attach) {
                            other = setter.attachLevel;
                        }
                        AnimationSpecData enterSpec = HomeContentLoader.defaultSpec;
                        if (!(newState instanceof Attach)) {
                            // Begin and Pause enter with a 45 spec; Attach and others use the
                            // default.
                            if (newState instanceof Begin) {
                                enterSpec = new AnimationSpecData(45, Easings.Standard, 2);
                            } else if (newState instanceof Pause) {
                                enterSpec = new AnimationSpecData(45, Easings.Standard, 2);
                            }
                        }
                        Launchers.launch(coroutineScope, null, 0, new AnimateIn(this, other, enterSpec, null), 3);
                    } else {
                        LoadEvent currentState = (LoadEvent) this.lastEvent;
                        AnimationSpecData leaveSpec = HomeContentLoader.defaultSpec;
                        // Only a Pause leaves with the 150 spec.
                        if (!(currentState instanceof Attach) && !(currentState instanceof Begin) && (currentState instanceof Pause)) {
                            leaveSpec = new AnimationSpecData(150, Easings.Standard, 2);
                        }
                        Launchers.launch(coroutineScope, null, 0, new AnimateOut(this, leaveSpec, null), 3);
                    }
                    // The animation runs asynchronously; lastEvent is updated right away, so later
                    // events compare against the new top.
                    this.lastEvent = newState;
                    return;
                }
                return;
            }
            entry.remove(((End) targetState).source);
            forward = false;
        }
        LoadEvent newState2 = (LoadEvent) CollectionUtils2.last(entry);
        if (!NullChecks.areEqual(this.lastEvent, newState2)) {
            if (newState2 != null) {
                ArrayIterator setter2 = (ArrayIterator) ((Factory) this.call).create();
                // forward is true only for Attach, so this picks the same level as the branch
                // above.
                float other2 = forward ? setter2.attachLevel : targetState instanceof Begin ? setter2.beginLevel : targetState instanceof Pause ? setter2.pauseLevel : 0.0f;
                AnimationSpecData enterSpec2 = HomeContentLoader.defaultSpec;
                if (!(newState2 instanceof Attach)) {
                    if (newState2 instanceof Begin) {
                        enterSpec2 = new AnimationSpecData(45, Easings.Standard, 2);
                    } else if (newState2 instanceof Pause) {
                        enterSpec2 = new AnimationSpecData(45, Easings.Standard, 2);
                    }
                }
                Launchers.launch(coroutineScope, null, 0, new AnimateIn(this, other2, enterSpec2, null), 3);
            } else {
                LoadEvent currentState2 = (LoadEvent) this.lastEvent;
                AnimationSpecData leaveSpec2 = HomeContentLoader.defaultSpec;
                if (!(currentState2 instanceof Attach) && !(currentState2 instanceof Begin) && (currentState2 instanceof Pause)) {
                    leaveSpec2 = new AnimationSpecData(150, Easings.Standard, 2);
                }
                Launchers.launch(coroutineScope, null, 0, new AnimateOut(this, leaveSpec2, null), 3);
            }
            this.lastEvent = newState2;
        }
    }

    /**
     * enterNetwork runs before the connection is looked up.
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
        // A timeout of 0 makes socket reads block without limit on the returned streams.
        connection.setSoTimeout(0);
        // The connection is marked opened before the streams are handed out.
        exchange.markOpened();
        return new ExchangeStreams(source, sink, this);
    }

    /**
     * Returns null when finished is set, when the weak referent is gone, or when canReuse rejects
     * the context. Before that, entries selected by the SwitchLambda predicate are removed.
     */
    public final PageLabel createCacheEntry(FrameContext frameContext) {
        LinkedHashMap service = (LinkedHashMap) this.pending;
        Set sessionId = service.entrySet();
        NullChecks.checkNotNullExpressionValue("<get-entries>(...)", sessionId);
        CollectionUtils2.removeMatching((Iterable) sessionId, new SwitchLambda(15, this));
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
                // Kind is compared by identity, origin by equals, so one entry is shared per kind
                // and origin pair.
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
            // Size is the byte length of windowId, frameId and channelOrigin plus the char length
            // of originUrl, summed over stored contexts and the new one. For example, 20 + 10 + 19
            // + 32 gives 81.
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
                int subFrameId = originContext.originUrl.length() + topOrigin;
                totalSize += subFrameId;
            }
            // The count is checked before insertion, so the map holds at most 8 entries.
            if (service.size() < 8 && totalSize <= 131072) {
                String windowId = UUID.randomUUID().toString();
                NullChecks.checkNotNullExpressionValue("toString(...)", windowId);
                String normalized = AppUtils.normalizeUrl(frameContext.windowId);
                PageLabel context2 = new PageLabel(windowId, normalized);
                // Expiry is the supplier's value plus 30000.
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
     * On an IO error the failure is tracked and the same exception is rethrown to the caller.
     */
    public final ExchangeResponse openResponseBody(ResponseHeaders response) throws IOException {
        Exchanger responseBodyStart = (Exchanger) this.pending;
        try {
            String contentType = ResponseHeaders.header(response, "Content-Type");
            long charset = responseBodyStart.contentLength(response);
            UuidGenerator session = new UuidGenerator(this, responseBodyStart.openSource(response), charset);
            return new ExchangeResponse(contentType, charset, new BufferedInput(session));
        } catch (IOException call) {
            NullChecks.checkNotNullParameter("call", (HttpCall) this.call);
            trackFailure(call);
            throw call;
        }
    }

    /**
     * finished guards against re-entry: a nested call returns 0. The finally block clears it even
     * when process throws.
     */
    public final int processRequest(DomainDao domainBlocklist, ComposeNodeInserterScope drawMutex, boolean skipShadowDom) {
        HitList store = (HitList) this.lastEvent;
        if (this.finished) {
            return 0;
        }
        this.finished = true;
        try {
            ProcessResult result = ((MainThreadTask) this.pending).process(domainBlocklist, drawMutex);
            TransactionList updatedStore = (TransactionList) result.changes;
            // 1 while no transaction is pressed now or before.
            int oldStoreCount = 1;
            int oldCount = updatedStore.size();
            for (int i = 0; i < oldCount; i++) {
                Transaction oldTx = (Transaction) updatedStore.valueAt(i);
                if (oldTx.pressed || oldTx.previousPressed) {
                    oldStoreCount = 0;
                    break;
                }
            }
            int newStoreCount = updatedStore.size();
            for (int i = 0; i < newStoreCount; i++) {
                Transaction newTx = (Transaction) updatedStore.valueAt(i);
                if (oldStoreCount != 0 || Transactions.changedToDown(newTx)) {
                    boolean hasCompressionSpan = newTx.type == 1;
                    ((MenuAction) this.call).hitTest(newTx.position, (HitList) this.lastEvent, hasCompressionSpan, true);
                    // Hits are recorded and cleared per transaction so they do not carry into the
                    // next one.
                    if (!store.isEmpty()) {
                        TypedHolder2 parallelCompressor = (TypedHolder2) this.state;
                        parallelCompressor.record(newTx.id, store, Transactions.changedToDown(newTx));
                        store.clear();
                    }
                }
            }
            TypedHolder2 dispatcher = (TypedHolder2) this.state;
            ((TransactionStore) dispatcher.store).compact();
            boolean hasSvgSpan = dispatcher.dispatch(result, skipShadowDom);
            int newTxCount = 0;
            if (!result.suppressed) {
                int newTxCount2 = updatedStore.size();
                for (int i = 0; i < newTxCount2; i++) {
                    Transaction oldState = (Transaction) updatedStore.valueAt(i);
                    if (!PointMath.isEqual(Transactions.positionChange(oldState, true), 0L) && oldState.isConsumed()) {
                        newTxCount = 2;
                        break;
                    }
                }
            }
            // Bit 0 is the dispatch result. Bit 1 means a consumed transaction moved, and it is
            // only checked when the result is not suppressed. Both together give 3.
            return newTxCount | (hasSvgSpan ? 1 : 0);
        } finally {
            this.finished = false;
        }
    }

    /**
     * Does nothing while processRequest is running. Every buffered entry, indices 0 to size-1, is
     * canceled before the buffer is cleared.
     */
    public final void cancelAll() {
        if (this.finished) {
            return;
        }
        ((TransactionList) ((MainThreadTask) this.pending).transactions).clear();
        TypedHolder2 parallelCompressor = (TypedHolder2) this.state;
        RingBuffer store = ((TransactionStore) parallelCompressor.store).buffer;
        int size = store.size;
        if (size > 0) {
            int i = 0;
            Object[] entries = store.content;
            do {
                Object obj = entries[i];
                ((Entry) obj).cancel();
                i++;
            } while (i < size);
        }
        ((TransactionStore) parallelCompressor.store).buffer.clear();
    }

    /**
     * The response may be null. Only a non-null response gets the back reference. Failures are
     * tracked and rethrown.
     */
    public final HttpResponse readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            HttpResponse response = ((Exchanger) this.pending).readHeaders(expectContinue);
            if (response != null) {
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
     * Sets finished before anything else. The connection counters change only while holding the
     * connection's lock, so each read-and-increment happens as one step.
     */
    public final void trackFailure(IOException e) {
        this.finished = true;
        ((FailureTracker) this.state).recordFailure(e);
        Connection connection = ((Exchanger) this.pending).findConnection();
        HttpCall call = (HttpCall) this.call;
        synchronized (connection) {
            NullChecks.checkNotNullParameter("call", call);
            if (e instanceof ResetStreamException) {
                ResetStreamException e2 = (ResetStreamException) e;
                // A reset with code 8 is tolerated once per connection. From the second one on,
                // the connection takes no new exchanges and counts a failure.
                if (e2.errorCode == 8) {
                    int refused = connection.refusedStreamCount + 1;
                    connection.refusedStreamCount = refused;
                    if (refused > 1) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                } else {
                    ResetStreamException sre = (ResetStreamException) e;
                    // Any other reset code stops new exchanges, except code 9 on a call that was
                    // canceled.
                    if (sre.errorCode != 9 || !call.canceled) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                }
            } else if (connection.multiplexer == null || e instanceof ShutdownConnectionException) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    Connection.reportFailure(call.client, connection.route, e);
                    connection.failureCount++;
                }
            }
        }
    }

    public CallState() {}
}
