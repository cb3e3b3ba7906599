/*
 * Value holder for one rendered page: its HTML markup plus a start and an end position, with
 * equality and hashing over all three fields.
 */
package app.reader2;

import app.util.HashHelper;
import q5.Intrinsics;
import compose.animation.PrimeHash;

public final class NativeTextReaderPage {

    public final String html;
    public final int start;
    public final int end;

    /**
     * html must be non-null. start and end are stored without checks, so an empty or inverted
     * range is kept as given.
     */
    public NativeTextReaderPage(String html, int start, int end) {
        Intrinsics.checkNotNullParameter("html", html);
        this.html = html;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeTextReaderPage)) {
            return false;
        }
        NativeTextReaderPage nativeTextReaderPage = (NativeTextReaderPage) obj;
        if (!Intrinsics.areEqual(this.html, nativeTextReaderPage.html)) {
            return false;
        }
        if (this.start != nativeTextReaderPage.start) {
            return false;
        }
        if (this.end != nativeTextReaderPage.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals: html's hash times 31, then start folded in with
        // factor 31, then end's hash added last. Pages that are equal therefore always hash alike.
        return Integer.hashCode(this.end) + PrimeHash.combine(this.start, this.html.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeTextReaderPage(html=");
        sb.append(this.html);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return HashHelper.appendInt(this.end, ")", sb);
    }
}
