/*
 * Records a renderer's page URL and title, its mode flags, whether it crashed and an optional
 * memory failure. It also decides through isSafeUrl whether the URL may be used. isSafeUrl refuses
 * whenever the ramOnly, providerLease or configuredFlash flag is set. Otherwise it accepts only a
 * URL that parses, is 1 to 8192 characters long, uses the http, https, file or content scheme, has
 * no user info and contains no control characters. For http and https the host must also be
 * present. Any exception raised while checking counts as a refusal. equals, hashCode and toString
 * cover every field.
 */
package app.flash;

import java.net.URI;

public final class RendererRecoverySnapshot {
    public final boolean configuredFlash;
    public final boolean didCrash;
    public final FlashMemoryFailure flashMemoryFailure;
    public final boolean incognito;
    public final boolean providerLease;
    public final boolean ramOnly;
    public final String title;
    public final String url;

    public RendererRecoverySnapshot(String url, String title, boolean incognito, boolean ramOnly, boolean configuredFlash, boolean didCrash, boolean providerLease, FlashMemoryFailure flashMemoryFailure) {
        q5.j_2.f("url", url);
        q5.j_2.f("title", title);
        this.url = url;
        this.title = title;
        this.incognito = incognito;
        this.ramOnly = ramOnly;
        this.configuredFlash = configuredFlash;
        this.didCrash = didCrash;
        this.providerLease = providerLease;
        this.flashMemoryFailure = flashMemoryFailure;
    }

    public final boolean isSafeUrl() {
        String url = this.url;
        // These flags end the check before any parsing; incognito, didCrash and flashMemoryFailure
        // play no part in it.
        if (this.ramOnly || this.providerLease || this.configuredFlash) {
            return false;
        }
        Object result;
        try {
            // A malformed URL makes this throw, which the catch turns into a failure and so into
            // false.
            URI uri = new URI(url);
            int length = url.length();
            boolean valid = false;
            // Bounds are inclusive at 1 and 8192, so an empty string or a URL of 8193 characters
            // is refused.
            if (1 <= length && length < 8193
                    && b5.K_2.c0(new String[]{"http", "https", "file", "content"}).contains(uri.getScheme())) {
                boolean hostOk = true;
                if (b5.K_2.c0(new String[]{"http", "https"}).contains(uri.getScheme())) {
                    String host = uri.getHost();
                    hostOk = host != null && !y5.k_2.x0(host);
                }
                if (hostOk && uri.getRawUserInfo() == null) {
                    // Reject control characters anywhere in the URL
                    valid = true;
                    for (int i = 0; i < url.length(); i++) {
                        char charAt = url.charAt(i);
                        // Tab and newline are below space, so they are refused as well, and so is
                        // DEL; characters above DEL pass.
                        if (charAt < ' ' || charAt == '\u007f') {
                            valid = false;
                            break;
                        }
                    }
                }
            }
            result = valid;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        // A caught exception counts as false, so the method itself never throws once the flag
        // checks are passed.
        if ((result instanceof kotlin.Result.Failure) ? false : ((Boolean) result).booleanValue()) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendererRecoverySnapshot)) {
            return false;
        }
        RendererRecoverySnapshot that = (RendererRecoverySnapshot) obj;
        if (!q5.j_2.a(this.url, that.url)) {
            return false;
        }
        if (!q5.j_2.a(this.title, that.title)) {
            return false;
        }
        if (this.incognito != that.incognito) {
            return false;
        }
        if (this.ramOnly != that.ramOnly) {
            return false;
        }
        if (this.configuredFlash != that.configuredFlash) {
            return false;
        }
        if (this.didCrash != that.didCrash) {
            return false;
        }
        if (this.providerLease != that.providerLease) {
            return false;
        }
        if (!q5.j_2.a(this.flashMemoryFailure, that.flashMemoryFailure)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.url.hashCode();
        hashCode = (hashCode * 31) + this.title.hashCode();
        hashCode = (hashCode * 31) + Boolean.hashCode(this.incognito);
        hashCode = (hashCode * 31) + Boolean.hashCode(this.ramOnly);
        hashCode = (hashCode * 31) + Boolean.hashCode(this.configuredFlash);
        hashCode = (hashCode * 31) + Boolean.hashCode(this.didCrash);
        hashCode = ((hashCode * 31) + Boolean.hashCode(this.providerLease)) * 31;
        FlashMemoryFailure flashMemoryFailure = this.flashMemoryFailure;
        // A missing flashMemoryFailure contributes 0, matching equals, which treats two null
        // values as equal.
        return hashCode + (flashMemoryFailure == null ? 0 : flashMemoryFailure.hashCode());
    }

    public final String toString() {
        return "RendererRecoverySnapshot(url=" + this.url + ", title=" + this.title + ", incognito=" + this.incognito + ", ramOnly=" + this.ramOnly + ", configuredFlash=" + this.configuredFlash + ", didCrash=" + this.didCrash + ", providerLease=" + this.providerLease + ", flashMemoryFailure=" + this.flashMemoryFailure + ")";
    }
}
