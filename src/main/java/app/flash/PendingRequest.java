/*
 * Holds one prepared response: the URL it answers, its JSON value, the generation it was made for
 * and an expiry time, plus requested and started flags that PendingRequestCache sets as the
 * request moves on. Equality and hashing cover every field, the two mutable flags included, so the
 * hash changes once a flag flips.
 */
package app.flash;

import org.json.JSONObject;

import compose.animation.PrimeHash;

public final class PendingRequest {
    public final String url;
    public final JSONObject value;
    public final long generation;
    public final long expires;
    /**
     * Set by PendingRequestCache.request when a navigation to the same URL claims the entry for
     * its generation.
     */
    public boolean requested;
    /**
     * Set by PendingRequestCache.confirm once the matching load has begun; confirm accepts an
     * entry only once.
     */
    public boolean started;

    public PendingRequest(String url, JSONObject value, long generation, long expires) {
        this.url = url;
        this.value = value;
        this.generation = generation;
        this.expires = expires;
        this.requested = false;
        this.started = false;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PendingRequest) {
                PendingRequest pendingRequest = (PendingRequest) other;
                String otherUrl = pendingRequest.url;
                return this.url.equals(otherUrl) && this.value.equals(pendingRequest.value) && this.generation == pendingRequest.generation && this.expires == pendingRequest.expires && this.requested == pendingRequest.requested && this.started == pendingRequest.started;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.started) + PrimeHash.mixBoolean(PrimeHash.mixLong(PrimeHash.mixLong((this.value.hashCode() + (this.url.hashCode() * 31)) * 31, 31, this.generation), 31, this.expires), 31, this.requested);
    }

    public final String toString() {
        String url = this.url;
        JSONObject value = this.value;
        long generation = this.generation;
        long expires = this.expires;
        boolean requested = this.requested;
        boolean started = this.started;
        return "Pending(url=" + url + ", value=" + value + ", generation=" + generation + ", expires=" + expires + ", requested=" + requested + ", started=" + started + ")";
    }
}
