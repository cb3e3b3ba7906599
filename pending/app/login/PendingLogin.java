/*
 * Value holder for the single in-flight OAuth login: the platform, the URL tail to echo back in
 * the callback, and a weak reference to the web view that asked for the login.
 */
package app.login;

import app.util.HashHelper;

import q5.Intrinsics;

import java.lang.ref.WeakReference;

public final class PendingLogin {
    public final LoginPlatform type;
    public final String suffix;
    public final WeakReference webView;

    public PendingLogin(LoginPlatform type, String suffix, WeakReference webView) {
        this.type = type;
        this.suffix = suffix;
        this.webView = webView;
    }

    /**
     * WeakReference does not override equals. Two entries are therefore equal only when they share
     * the same reference object, not merely the same web view.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingLogin)) {
            return false;
        }
        PendingLogin pendingLogin = (PendingLogin) other;
        if (this.type != pendingLogin.type || !Intrinsics.areEqual(this.suffix, pendingLogin.suffix) || !Intrinsics.areEqual(this.webView, pendingLogin.webView)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same three fields that equals compares, so equal entries produce the same hash.
     */
    public int hashCode() {
        return this.webView.hashCode() + HashHelper.mixHash(this.type.hashCode() * 31, this.suffix, 31);
    }

    public String toString() {
        return "PendingLogin(type=" + this.type + ", suffix=" + this.suffix + ", webView=" + this.webView + ")";
    }
}
