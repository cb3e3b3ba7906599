/*
 * Pairs a WebView geolocation origin with the GeolocationPermissions.Callback that came with it.
 * Equality and hashing cover both fields, and toString prints both.
 */
package app.reader.ui2;

import android.webkit.GeolocationPermissions;

public final class PendingGeolocationRequest {
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    /**
     * The origin comes first in the constructor, although callback is declared first.
     */
    public PendingGeolocationRequest(String str, GeolocationPermissions.Callback callback) {
        this.origin = str;
        this.callback = callback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingGeolocationRequest)) {
            return false;
        }
        PendingGeolocationRequest pendingGeolocationRequest = (PendingGeolocationRequest) obj;
        GeolocationPermissions.Callback callback = pendingGeolocationRequest.callback;
        if (!q5.j_2.a(this.origin, pendingGeolocationRequest.origin) || !q5.j_2.a(this.callback, callback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null; the result is
        // origin.hashCode() * 31 + callback.hashCode().
        return this.callback.hashCode() + (this.origin.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingWebGeolocationPermissionRequest(origin=" + this.origin + ", callback=" + this.callback + ")";
    }
}
