/*
 * Guards a single PendingRequest with a generation counter and a clock, with every method
 * synchronized. request bumps the generation and keeps the entry only if it was made for exactly
 * that new generation, for the same URL, is not yet requested and has not expired. confirm marks a
 * requested entry as started, or else bumps the generation and drops it. take hands out the value
 * once, for a matching GET, and clears the entry.
 */
package app.flash;

import app.browser.callbacks.ValueSupplier;
import q5.Intrinsics;
import text.StringUtils;

public final class PendingRequestCache {
    public long generation;
    public PendingRequest pending;
    public final ValueSupplier clock;

    public PendingRequestCache(ValueSupplier valueSupplier) {
        this.clock = valueSupplier;
    }

    public final synchronized void request(String url) {
        Intrinsics.checkNotNullParameter("url", url);
        boolean valid;
        // For example, at generation 4 the counter becomes 5: an entry stored for generation 5 and
        // this URL survives, while one stored for 4 or 6 is dropped.
        long next = this.generation + 1;
        this.generation = next;
        PendingRequest kept = null;
        if (this.pending != null) {
            PendingRequest pendingRequest = this.pending;
            valid = !pendingRequest.requested && pendingRequest.generation == next && pendingRequest.url.equals(url) && ((Number) this.clock.create()).longValue() < pendingRequest.expires;
            if (valid) {
                pendingRequest.requested = true;
                kept = pendingRequest;
            }
        }
        this.pending = kept;
    }

    public final synchronized void confirm(String url) {
        PendingRequest pendingRequest;
        if (this.pending != null) {
            pendingRequest = this.pending;
            // URLs are compared here without fragments, whereas request compares them whole, so a
            // load of "p#a" confirms an entry for "p".
            if (!(pendingRequest.requested && !pendingRequest.started && pendingRequest.generation == this.generation && url != null && StringUtils.substringBefore(pendingRequest.url, '#', pendingRequest.url).equals(StringUtils.substringBefore(url, '#', url)) && ((Number) this.clock.create()).longValue() < pendingRequest.expires)) {
                this.generation++;
                this.pending = null;
            } else {
                pendingRequest.started = true;
            }
        } else {
            this.generation++;
            this.pending = null;
        }
    }

    public final synchronized Object take(boolean eligible, String url, String method) {
        PendingRequest pendingRequest = this.pending;
        if (pendingRequest == null) {
            return null;
        }
        // An expired entry is cleared. One that is not yet requested stays for later.
        if (((Number) this.clock.create()).longValue() >= pendingRequest.expires) {
            this.pending = null;
            return null;
        } else if (!pendingRequest.requested) {
            return null;
        } else {
            if (pendingRequest.generation != this.generation) {
                this.pending = null;
                return null;
            } else if (eligible && method.equals("GET")) {
                if (!StringUtils.substringBefore(pendingRequest.url, '#', pendingRequest.url).equals(StringUtils.substringBefore(url, '#', url))) {
                    this.pending = null;
                    return null;
                }
                this.pending = null;
                return pendingRequest.value;
            } else {
                return null;
            }
        }
    }
}
