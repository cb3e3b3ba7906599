package app.flash;

/** After a data event reached the page: the channel's last posted event is ackSequence. */
public final class EventCallback implements Runnable {
    public final FlashSocketHandler handler;
    public final long ackSequence;
    public final ProxyConnection connection;

    public EventCallback(FlashSocketHandler handler, long ackSequence, ProxyConnection connection) {
        this.handler = handler;
        this.ackSequence = ackSequence;
        this.connection = connection;
    }

    @Override
    public void run() {
        synchronized (handler.lock) {
            if (connection.bytesSent < ackSequence) {
                connection.bytesSent = ackSequence;
            }
        }
    }
}
