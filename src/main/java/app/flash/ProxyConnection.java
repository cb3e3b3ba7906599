package app.flash;

import java.net.Socket;
import java.util.ArrayDeque;
import java.util.concurrent.Semaphore;

import app.util2.AppUiUtils;

/**
 * A socket channel of the page: id, the page's request id (requestLine) and document (responder),
 * the navigation it was opened in (startTime) and its open deadline. Written to the server: the
 * page's writes in sequence (seqNo the next one expected, queue the bytes waiting, attempts their
 * size, headersSent while a drain runs). Read from the server: data events numbered from 1 (ackNo
 * the next), at most four unacknowledged (slots, retryCount), sentNo the next acknowledgement
 * expected and bytesSent the last event posted to the page.
 */
public final class ProxyConnection {
    public final String id;
    public final String requestLine;
    public final DebugChannel responder;
    public final long startTime;
    public final long deadline;
    public final ArrayDeque<WriteRecord> queue = new ArrayDeque<>();
    public final Semaphore slots = new Semaphore(4);
    public volatile boolean closed;
    public volatile boolean finished;
    public Socket socket;
    public Socket secondarySocket;
    public int attempts;
    public long seqNo = 1;
    public boolean headersSent;
    public long ackNo = 1;
    public long sentNo = 1;
    public long bytesSent;
    public int retryCount;

    public ProxyConnection(String id, String requestLine, DebugChannel responder, long startTime, int timeoutMs) {
        this.id = id;
        this.requestLine = requestLine;
        this.responder = responder;
        this.startTime = startTime;
        this.deadline = AppUiUtils.currentMillis() + timeoutMs;
    }
}
