/*
 * Immutable value pairing a URL with an incognito flag; two previews are equal only when both
 * fields match.
 */
package app.reader.ui;

public final class AddressPreview {
    public final String url;
    public final boolean isIncognito;

    public AddressPreview(String url, boolean isIncognito) {
        q5.j_2.f("url", url);
        this.url = url;
        this.isIncognito = isIncognito;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressPreview)) {
            return false;
        }
        AddressPreview preview = (AddressPreview) other;
        return q5.j_2.a(this.url, preview.url) && this.isIncognito == preview.isIncognito;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the URL hash plus Boolean.hashCode, which is 1231 for true and 1237
        // for false, so the same URL hashes differently in and out of incognito.
        int hashCode = this.url.hashCode();
        return Boolean.hashCode(this.isIncognito) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "QuaralioAddressPreview(url=" + this.url + ", isIncognito=" + this.isIncognito + ")";
    }
}
