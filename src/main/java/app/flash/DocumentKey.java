/*
 * Value key for one document: two keys are equal only when both topUrl and generation match, and
 * hashCode mixes the same two fields.
 */
package app.flash;

public final class DocumentKey {
    public final String topUrl;
    public final long generation;

    public DocumentKey(String str, long j) {
        this.topUrl = str;
        this.generation = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentKey)) {
            return false;
        }
        DocumentKey documentKey = (DocumentKey) obj;
        return q5.j_2.a(this.topUrl, documentKey.topUrl) && this.generation == documentKey.generation;
    }

    public final int hashCode() {
        // Computed as topUrl.hashCode() * 31 + Long.hashCode(generation); a null topUrl throws
        // here.
        return Long.hashCode(this.generation) + (this.topUrl.hashCode() * 31);
    }

    public final String toString() {
        return "Document(topUrl=" + this.topUrl + ", generation=" + this.generation + ")";
    }
}
