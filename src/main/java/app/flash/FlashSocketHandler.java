package app.flash;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.webkit.JavaScriptReplyProxy;
import app.browser.callbacks.ActionRunnable;
import app.browser.callbacks.BrowserWebView;
import app.embed.AppUtils;
import app.openapi.wrapper.MultiTypeWrapper;
import app.tracking.SequenceTracker;
import app.util2.AppUiUtils;
import app.util2.ArchiveViewUtil;

/**
 * The socket host of one web view's Flash page (its listener is DispatchingCallback kind 16 on
 * "__quaralioFlashSocketHost"): a page's channels to a host and port, opened after the host's
 * cross-domain socket policy allows the page's origin, their data passed both ways in sequence.
 */
public final class FlashSocketHandler {

public static final byte[] policyRequest;


public static final Regex channelIdPattern;

public final BrowserWebView host;

public final Object lock;

public final Handler mainHandler;

public final IdentityHashMap<JavaScriptReplyProxy, DebugChannel> sessionsByConnection;

public final LinkedHashMap channels;

public final SequenceTracker sequenceTracker;

public final BufferPool bufferPool;

public final ThreadPoolExecutor openExecutor;

public final ThreadPoolExecutor readExecutor;

public final ThreadPoolExecutor writeExecutor;

public final ScheduledExecutorService scheduler;

public volatile boolean cancelled;

public volatile long navigationEpoch;

public ScheduledFuture cleanupTask;

public boolean paused;

/** FlashController's names: the view, the open and expiry executors, disposed and registered. */
public final BrowserWebView webView;

public final ThreadPoolExecutor connectExecutor;

public final ScheduledExecutorService callbackExecutor;

public volatile boolean disposed;

/** The limit of the page's messages to the host as a whole. */
public final RequestLimiter requestLimiter = new RequestLimiter(256, 16);

public boolean registered;

public FlashSocketHandler(BrowserWebView incognitoWebView) {
this.host = incognitoWebView;
this.lock = new Object();
this.mainHandler = new Handler(Looper.getMainLooper());
this.sessionsByConnection = new IdentityHashMap<>();
this.channels = new LinkedHashMap();
this.sequenceTracker = new SequenceTracker(1);
this.bufferPool = new BufferPool(1024, 16);
this.openExecutor = AppUiUtils.newBoundedExecutor(4, "flash-socket-open", 16);
this.readExecutor = AppUiUtils.newBoundedExecutor(8, "flash-socket-read", 8);
this.writeExecutor = AppUiUtils.newBoundedExecutor(4, "flash-socket-write", 16);
this.scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadNamer(2));
this.webView = incognitoWebView;
this.connectExecutor = openExecutor;
this.callbackExecutor = scheduler;
}

/** The host is disposed: every channel is closed and no other opens. */
public final void closeAll() {
this.cancelled = true;
onNavigation();
}

public static void emitEvent$default(FlashSocketHandler flashSocketHandler, ProxyConnection proxyConnection, String event, JSONObject payload, int mask) throws JSONException {
if ((mask & 4) != 0) {
payload = new JSONObject();
}
flashSocketHandler.dispatchEvent(proxyConnection, event, payload, null);
}

// Bit 4 of the mask marks the close as an error, bit 8 asks for the close events to be sent.
public static void closeChannel$default(FlashSocketHandler flashSocketHandler, ProxyConnection proxyConnection, String code, int mask) {
try {
boolean isError = (mask & 4) != 0;
boolean notify = (mask & 8) != 0;
if (!proxyConnection.closed) {
// A channel that ended at EOF is remembered so that later sequence messages for it can still be checked.
if (Intrinsics.areEqual(code, "eof") && !isError && notify && proxyConnection.startTime == flashSocketHandler.navigationEpoch) {
SequenceTracker sequenceTracker = flashSocketHandler.sequenceTracker;
DebugChannel debugChannel = proxyConnection.responder;
String requestLine = proxyConnection.requestLine;
String channelId = proxyConnection.id;
long startTime = proxyConnection.startTime;
long sentNo = proxyConnection.sentNo;
long lastAck = proxyConnection.ackNo - 1;
long bytesSent = proxyConnection.bytesSent;
long now = AppUiUtils.currentMillis();
sequenceTracker.advance(now);
LinkedHashMap linkedHashMap = sequenceTracker.entries;
boolean withinWindow = sentNo >= 1 && sentNo <= lastAck && lastAck < 2147483648L && (lastAck - sentNo) + 1 <= 4 && sentNo - 1 <= bytesSent && bytesSent <= lastAck;
if (withinWindow && !linkedHashMap.containsKey(channelId)) {
while (linkedHashMap.size() >= 16) {
Set setKeySet = linkedHashMap.keySet();
linkedHashMap.remove(CollectionsKt.first((Iterable) setKeySet));
}
linkedHashMap.put(channelId, new FileItem(debugChannel, requestLine, startTime, sentNo, lastAck, bytesSent, now + 5000));
}
}
proxyConnection.closed = true;
proxyConnection.finished = false;
flashSocketHandler.channels.remove(proxyConnection.id);
proxyConnection.responder.lastActive = AppUiUtils.currentMillis();
try {
Socket socket = proxyConnection.socket;
if (socket != null) {
socket.close();
}
} catch (Throwable th) {
ResultKt.createFailure(th);
}
try {
Socket socket2 = proxyConnection.secondarySocket;
if (socket2 != null) {
socket2.close();
}
} catch (Throwable th2) {
ResultKt.createFailure(th2);
}
proxyConnection.queue.clear();
proxyConnection.attempts = 0;
proxyConnection.slots.release(4);
if (notify) {
if (isError) {
JSONObject jSONObjectPut = new JSONObject().put("code", code);
emitEvent$default(flashSocketHandler, proxyConnection, "error", jSONObjectPut, 8);
}
JSONObject jSONObjectPut2 = new JSONObject().put("code", code);
emitEvent$default(flashSocketHandler, proxyConnection, "close", jSONObjectPut2, 8);
}
}
} catch (Throwable th) {
throw rethrowUnchecked(th);
}
}

static {
byte[] bytes = "<policy-file-request/>\u0000".getBytes(Charsets.UTF_8);
policyRequest = bytes;
channelIdPattern = new Regex("^[A-Za-z0-9_-]{1,128}$");
}

public static int toBoundedInt(int max, Object value) {
if (!(value instanceof Number)) {
throw new IllegalArgumentException("Failed requirement.");
}
Number number = (Number) value;
double dDoubleValue = number.doubleValue();
if (!(Math.abs(dDoubleValue) <= Double.MAX_VALUE) || dDoubleValue != number.longValue() || (!(dDoubleValue <= max) || !(1.0d <= dDoubleValue))) {
throw new IllegalArgumentException("Failed requirement.");
}
return (int) dDoubleValue;
}

public static void requireKeysIn(JSONObject data, Set allowedKeys) {
Iterator keys = data.keys();
while (keys.hasNext()) {
String key = (String) keys.next();
if (!allowedKeys.contains(key)) {
throw new IllegalArgumentException("Failed requirement.");
}
}
}

public final void onSequence(JSONObject data, String requestId, DebugChannel responder) throws ProxyException {
requireKeysIn(data, ArraysKt.toSet(new String[]{"action", "requestId", "channel", "sequence"}));
Object objOpt = data.opt("channel");
String channelId = objOpt instanceof String ? (String) objOpt : null;
if (channelId == null) {
throw new ProxyException("unknown_channel");
}
if (this.channels.get(channelId) == null) {
long sequence = toBoundedInt(Integer.MAX_VALUE, data.opt("sequence"));
SequenceTracker sequenceTracker = this.sequenceTracker;
long epoch = this.navigationEpoch;
long now = AppUiUtils.currentMillis();
sequenceTracker.advance(now);
FileItem fileItemFind = sequenceTracker.find(responder, requestId, channelId, epoch);
BookInfo bookInfo = BookInfo.UNKNOWN_CHANNEL;
if (fileItemFind != null) {
long nextSeq = fileItemFind.nextSeq;
LinkedHashMap linkedHashMap = sequenceTracker.entries;
if (sequence == nextSeq && sequence <= fileItemFind.maxSeq) {
long advanced = nextSeq + 1;
fileItemFind.nextSeq = advanced;
if (advanced > fileItemFind.lastSeq) {
linkedHashMap.remove(channelId);
}
bookInfo = BookInfo.ACCEPTED;
} else {
linkedHashMap.remove(channelId);
bookInfo = BookInfo.INVALID_SEQUENCE;
}
}
BookInfo bookInfo2 = bookInfo;
int iOrdinal = bookInfo2.ordinal();
if (iOrdinal == 0) {
return;
}
if (iOrdinal != 1) {
if (iOrdinal == 2) {
throw new ProxyException("sequence");
}
throw new NoWhenBranchMatchedException();
}
throw new ProxyException("unknown_channel");
}
ProxyConnection proxyConnectionFindOpenChannel = findOpenChannel(data, requestId, responder);
long sequence = toBoundedInt(Integer.MAX_VALUE, data.opt("sequence"));
long sentNo = proxyConnectionFindOpenChannel.sentNo;
if (sequence == sentNo) {
int retries = proxyConnectionFindOpenChannel.retryCount;
if (retries > 0) {
proxyConnectionFindOpenChannel.sentNo = sentNo + 1;
proxyConnectionFindOpenChannel.retryCount = retries - 1;
proxyConnectionFindOpenChannel.slots.release();
return;
}
}
closeChannel$default(this, proxyConnectionFindOpenChannel, "sequence", 28);
}

public final void checkPolicy(ProxyConnection proxyConnection, String host, InetAddress inetAddress, int port) throws IOException {
if (host.length() <= 0) {
throw new IllegalArgumentException("Failed requirement.");
}
ArchiveViewUtil policyFile = fetchPolicyFile(proxyConnection, inetAddress, 843);
if (policyFile instanceof FoundPolicy) {
CrossDomainPolicy2 crossDomainPolicy2 = ((FoundPolicy) policyFile).policy;
PolicyMode policyMode = crossDomainPolicy2.mode;
if (policyMode == PolicyMode.NONE) {
throw new ProxyException("policy_denied");
}
ChannelOrigin channelOrigin = proxyConnection.responder.origin;
if (crossDomainPolicy2.allows(channelOrigin, port, 843, true)) {
return;
}
if (policyMode != PolicyMode.ALL) {
throw new ProxyException("policy_denied");
}
}
if (port == 843) {
throw new ProxyException("policy_denied");
}
ArchiveViewUtil policyFile2 = fetchPolicyFile(proxyConnection, inetAddress, port);
if (!(policyFile2 instanceof FoundPolicy) || !((FoundPolicy) policyFile2).policy.allows(proxyConnection.responder.origin, port, port, false)) {
throw new ProxyException("policy_denied");
}
}

public final void throwIfCancelled(ProxyConnection proxyConnection) throws ProxyException {
if (proxyConnection.closed || this.cancelled || proxyConnection.startTime != this.navigationEpoch) {
throw new ProxyException("cancelled");
}
if (AppUiUtils.currentMillis() >= proxyConnection.deadline) {
throw new ProxyException("timeout");
}
}

public final void onClose(JSONObject data, String requestId, DebugChannel responder) throws ProxyException, JSONException {
Object next;
requireKeysIn(data, ArraysKt.toSet(new String[]{"action", "requestId", "channel"}));
Object objOpt = data.opt("channel");
ProxyConnection channel;
String channelId = objOpt instanceof String ? (String) objOpt : null;
if (channelId == null) {
Collection collectionValues = this.channels.values();
Iterator it = collectionValues.iterator();
while (true) {
if (!it.hasNext()) {
next = null;
break;
}
next = it.next();
ProxyConnection proxyConnection = (ProxyConnection) next;
if (proxyConnection.responder == responder && Intrinsics.areEqual(proxyConnection.requestLine, requestId)) {
break;
}
}
channel = (ProxyConnection) next;
} else {
channel = (ProxyConnection) this.channels.get(channelId);
}
if (channel == null) {
if (responder != null) {
long epoch = this.navigationEpoch;
JSONObject jSONObjectPut = new JSONObject().put("event", "close").put("requestId", requestId).put("code", "closed");
sendJson(responder.proxy, epoch, jSONObjectPut, null);
return;
}
return;
}
if (channel.responder != responder || !Intrinsics.areEqual(channel.requestLine, requestId)) {
throw new ProxyException("unknown_channel");
}
closeChannel$default(this, channel, "closed", 24);
}

public final void dispatchEvent(ProxyConnection proxyConnection, String event, JSONObject payload, Long ackSequence) throws JSONException {
JSONObject jSONObjectPut = payload.put("event", event).put("requestId", proxyConnection.requestLine).put("channel", proxyConnection.id);
EventCallback eventCallback = null;
if (ackSequence != null) {
eventCallback = new EventCallback(this, ackSequence.longValue(), proxyConnection);
}
sendJson(proxyConnection.responder.proxy, proxyConnection.startTime, jSONObjectPut, eventCallback);
}

public final ArchiveViewUtil fetchPolicyFile(ProxyConnection proxyConnection, InetAddress inetAddress, int port) throws IOException {
Socket socket = new Socket();
MultiTypeWrapper multiTypeWrapper = new MultiTypeWrapper(29);
try {
Object obj = this.lock;
synchronized (obj) {
throwIfCancelled(proxyConnection);
proxyConnection.secondarySocket = socket;
}
throwIfCancelled(proxyConnection);
int remaining = (int) kotlin.ranges.RangesKt.coerceIn(proxyConnection.deadline - AppUiUtils.currentMillis(), 1L, 30000L);
int timeout = Math.min(3000, remaining);
socket.connect(new InetSocketAddress(inetAddress, port), timeout);
socket.setSoTimeout(timeout);
socket.getOutputStream().write(policyRequest);
long readDeadline = Math.min(proxyConnection.deadline, AppUiUtils.currentMillis() + 3000);
InputStream inputStream = socket.getInputStream();
CrossDomainPolicy2 policy = multiTypeWrapper.readPolicy(inputStream, new PolicyReader(this, proxyConnection, socket, readDeadline));
if (policy == null) {
return NoOpEventListener.INSTANCE;
}
return new FoundPolicy(policy);
} catch (IOException e) {
if (e instanceof ProxyException) {
throw e;
}
if (e instanceof PolicyException) {
throw new ProxyException(((PolicyException) e).code);
}
boolean partiallyRead = ((ByteArrayOutputStream) multiTypeWrapper.target).size() > 0;
if (!partiallyRead) {
throwIfCancelled(proxyConnection);
return NoOpEventListener.INSTANCE;
}
throw new ProxyException("policy_incomplete");
} finally {
try {
socket.close();
} catch (Throwable th) {
ResultKt.createFailure(th);
}
synchronized (this.lock) {
if (proxyConnection.secondarySocket == socket) {
proxyConnection.secondarySocket = null;
}
}
}
}

public final void onNavigation() {
synchronized (this.lock) {
this.navigationEpoch++;
Collection collectionValues = this.channels.values();
for (ProxyConnection proxyConnection : (List<ProxyConnection>) CollectionsKt.toList((Iterable) collectionValues)) {
closeChannel$default(this, proxyConnection, "navigation", 20);
}
this.sequenceTracker.entries.clear();
this.sessionsByConnection.clear();
}
}

public final void handleOpen(JSONObject data, String requestId, DebugChannel responder, ChannelOrigin origin, JavaScriptReplyProxy replyProxy) {
try {
Object next;
requireKeysIn(data, ArraysKt.toSet(new String[]{"action", "requestId", "host", "port", "timeoutMs", "secure"}));
if (data.has("secure")) {
Object objOpt = data.opt("secure");
Boolean bool = Boolean.FALSE;
if (!Intrinsics.areEqual(objOpt, bool)) {
throw new ProxyException("secure_socket_unsupported");
}
}
Object objOpt2 = data.opt("host");
String str = objOpt2 instanceof String ? (String) objOpt2 : null;
int timeoutMs = 10000;
String strNormalizeHost = AppUtils.normalizeHost(str);
if (strNormalizeHost == null) {
throw new ProxyException("invalid_host");
}
int port = toBoundedInt(65535, data.opt("port"));
if (data.has("timeoutMs")) {
timeoutMs = toBoundedInt(30000, data.opt("timeoutMs"));
}
DebugChannel debugChannel = responder;
Collection collectionValues = this.channels.values();
Iterator it = collectionValues.iterator();
while (true) {
if (!it.hasNext()) {
next = null;
break;
}
next = it.next();
ProxyConnection proxyConnection = (ProxyConnection) next;
if (proxyConnection.responder == debugChannel && Intrinsics.areEqual(proxyConnection.requestLine, requestId)) {
break;
}
}
ProxyConnection proxyConnection2 = (ProxyConnection) next;
if (proxyConnection2 != null) {
closeChannel$default(this, proxyConnection2, "duplicate_request", 28);
return;
}
if (this.channels.size() < 8) {
// An existing page session may hold at most two channels.
int responderChannels = 0;
if (responder != null) {
for (Object value : this.channels.values()) {
if (((ProxyConnection) value).responder == responder) {
responderChannels++;
}
}
}
if (responderChannels < 2 && (responder != null || this.sessionsByConnection.size() < 4)) {
DebugChannel debugChannel2 = responder;
if (debugChannel2 == null) {
debugChannel2 = new DebugChannel(origin, replyProxy);
debugChannel2.limiter.update(AppUiUtils.currentMillis(), true);
this.sessionsByConnection.put(replyProxy, debugChannel2);
}
String string = UUID.randomUUID().toString();
ProxyConnection proxyConnection3 = new ProxyConnection(string, requestId, debugChannel2, this.navigationEpoch, timeoutMs);
this.channels.put(string, proxyConnection3);
if (this.cleanupTask == null) {
ActionRunnable actionRunnable = new ActionRunnable(26, this);
TimeUnit timeUnit = TimeUnit.SECONDS;
this.cleanupTask = this.scheduler.scheduleAtFixedRate(actionRunnable, 1L, 1L, timeUnit);
}
try {
this.openExecutor.execute(new OpenTask(this, proxyConnection3, strNormalizeHost, port, origin));
return;
} catch (RejectedExecutionException unused) {
closeChannel$default(this, proxyConnection3, "limit", 28);
return;
}
}
}
throw new ProxyException("limit");
} catch (Throwable th) {
throw rethrowUnchecked(th);
}
}

public final ProxyConnection findOpenChannel(JSONObject data, String requestId, DebugChannel responder) throws ProxyException {
Object objOpt = data.opt("channel");
String str = objOpt instanceof String ? (String) objOpt : null;
if (str == null) {
throw new ProxyException("unknown_channel");
}
ProxyConnection proxyConnection = (ProxyConnection) this.channels.get(str);
if (proxyConnection != null && proxyConnection.responder == responder && Intrinsics.areEqual(proxyConnection.requestLine, requestId) && proxyConnection.startTime == this.navigationEpoch) {
return proxyConnection;
}
throw new ProxyException("unknown_channel");
}

public final void sendJson(JavaScriptReplyProxy replyProxy, long handler, JSONObject decoder, EventCallback callback) {
String string = decoder.toString();
this.mainHandler.post(new SendJsonTask(this, handler, replyProxy, string, callback));
}

public final void onData(JSONObject data, String requestId, DebugChannel responder) throws ProxyException {
requireKeysIn(data, ArraysKt.toSet(new String[]{"action", "requestId", "channel", "sequence", "data"}));
ProxyConnection proxyConnectionFindOpenChannel = findOpenChannel(data, requestId, responder);
if (!proxyConnectionFindOpenChannel.finished || proxyConnectionFindOpenChannel.closed) {
throw new ProxyException("not_open");
}
long sequence = toBoundedInt(Integer.MAX_VALUE, data.opt("sequence"));
if (sequence != proxyConnectionFindOpenChannel.seqNo) {
closeChannel$default(this, proxyConnectionFindOpenChannel, "sequence", 28);
return;
}
Object objOpt = data.opt("data");
CharSequence charSequenceNormalizeHost = objOpt instanceof String ? (String) objOpt : null;
if (charSequenceNormalizeHost == null) {
throw new ProxyException("invalid_request");
}
if (charSequenceNormalizeHost.length() > 43692 || !Pattern.compile("^[A-Za-z0-9+/]*={0,2}$").matcher(charSequenceNormalizeHost).matches()) {
throw new IllegalArgumentException("Failed requirement.");
}
byte[] bArrDecode = Base64.decode((String) charSequenceNormalizeHost, 2);
if (bArrDecode.length == 0 || bArrDecode.length > 32768 || !Intrinsics.areEqual(Base64.encodeToString(bArrDecode, 2), charSequenceNormalizeHost)) {
throw new IllegalArgumentException("Failed requirement.");
}
if (proxyConnectionFindOpenChannel.attempts + bArrDecode.length > 131072) {
closeChannel$default(this, proxyConnectionFindOpenChannel, "backpressure", 28);
return;
}
proxyConnectionFindOpenChannel.seqNo++;
proxyConnectionFindOpenChannel.attempts += bArrDecode.length;
proxyConnectionFindOpenChannel.queue.add(new WriteRecord(sequence, bArrDecode));
if (proxyConnectionFindOpenChannel.headersSent) {
return;
}
proxyConnectionFindOpenChannel.headersSent = true;
try {
this.writeExecutor.execute(new DrainTask(this, proxyConnectionFindOpenChannel, 0));
} catch (RejectedExecutionException unused) {
closeChannel$default(this, proxyConnectionFindOpenChannel, "limit", 28);
}
}

// Lets checked exceptions pass through methods that do not declare them.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
throw (T) thrown;
}
}
