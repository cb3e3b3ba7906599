package app.tracking;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.flash.DebugChannel;
import app.flash.FileItem;

/** The socket channels that ended at their end, by channel id, kept until their entries expire. */
public final class SequenceTracker {
    public final int kind;
    public final LinkedHashMap<String, FileItem> entries = new LinkedHashMap<>();

    public SequenceTracker(int kind) {
        this.kind = kind;
    }

    /** Drops the entries expired at now. */
    public void advance(long now) {
        Iterator<FileItem> items = entries.values().iterator();
        while (items.hasNext()) {
            if (items.next().expiresAt <= now) {
                items.remove();
            }
        }
    }

    /** The entry of channelId, if it was the responder's request in this navigation. */
    public FileItem find(DebugChannel responder, String requestId, String channelId, long epoch) {
        FileItem item = entries.get(channelId);
        if (item == null || item.responder != responder || !item.requestId.equals(requestId) || item.epoch != epoch) {
            return null;
        }
        return item;
    }
}
