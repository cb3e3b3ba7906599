/*
 * Holds a target language, start and end times, an optional PatchPayload, an optional callback and
 * a pending HashSet. A mask argument decides which of the optional values are kept.
 */
package app.flash;

import java.util.HashSet;

import app.browser.coroutines.CompletionCallback;

public final class RecordEntry {
    public final String targetLang;
    public final long startMillis;
    public final long endMillis;
    public final PatchPayload parent;
    public final CompletionCallback callback;
    public final HashSet pending;

    public RecordEntry(String targetLang, long startMillis, long endMillis, PatchPayload parent, CompletionCallback callback, int mask) {
        // Bits 8 and 32 of the mask leave the payload and the callback unset.
        PatchPayload parentOrNull = (mask & 8) != 0 ? null : parent;
        CompletionCallback callbackOrNull = (mask & 32) != 0 ? null : callback;
        this.targetLang = targetLang;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        // Bits other than 8 and 32 have no effect. Mask 40 sets both, so parent and callback are
        // null, while mask 0 keeps both. The pending set always starts empty.
        this.parent = parentOrNull;
        this.callback = callbackOrNull;
        this.pending = new HashSet();
    }
}
