package app.flash;

/**
 * A limit of the page bridges' messages: at most {@code messages} in each second, and of them at
 * most {@code opens} that open something (a grant, a channel).
 */
public final class RequestLimiter {
    public final int messages;
    public final int opens;
    public long windowStart = Long.MIN_VALUE;
    public int messageCount;
    public int openCount;

    public RequestLimiter(int messages, int opens) {
        this.messages = messages;
        this.opens = opens;
    }

    /** Counts a message at now (an open if opening) when the second's limits allow it. */
    public synchronized boolean tryAcquire(long now, boolean opening) {
        roll(now);
        if (messageCount >= messages || (opening && openCount >= opens)) {
            return false;
        }
        update(now, opening);
        return true;
    }

    /** Counts a message at now (an open if opening) whatever the limits. */
    public synchronized void update(long now, boolean opening) {
        roll(now);
        messageCount++;
        if (opening) {
            openCount++;
        }
    }

    private void roll(long now) {
        if (windowStart == Long.MIN_VALUE || now - windowStart >= 1000L || now < windowStart) {
            windowStart = now;
            messageCount = 0;
            openCount = 0;
        }
    }
}
