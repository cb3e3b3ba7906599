/*
 * Value that identifies one document by URL, token and generation, compared field by field.
 * isPendingValid relies on this equality to tell whether a request still belongs to the document
 * cached for the page.
 */
package app.flash;

import q5.Intrinsics;
import text.StringBuilderExt;
import app.util.HashHelper;

public final class DocumentToken {
    public final String url;
    public final String token;
    public final long generation;

    public DocumentToken(String url, String token, long generation) {
        this.url = url;
        this.token = token;
        this.generation = generation;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentToken)) {
            return false;
        }
        DocumentToken document = (DocumentToken) other;
        return Intrinsics.areEqual(this.url, document.url) && Intrinsics.areEqual(this.token, document.token) && this.generation == document.generation;
    }

    public final int hashCode() {
        // Mixes the URL hash, the token and the generation, so tokens that are equal always hash
        // alike, as equals requires.
        return Long.hashCode(this.generation) + HashHelper.combine((this.url.hashCode() * 31) + 0, this.token, 31);
    }

    public final String toString() {
        return StringBuilderExt.appendLast(new StringBuilder("Document(url=").append(this.url).append(", token=").append(this.token).append(", generation="), this.generation, ")");
    }
}
