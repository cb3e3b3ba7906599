/*
 * Pairs a part's absolute path with its body text; only the body is checked for null on
 * construction. Equality and hashing both use path and body.
 */
package app.reader2;

import q5.Intrinsics;
import text.StringBuilderExt;

public final class ChapterPart {
    public final String absPath;
    public final String body;

    public ChapterPart(String absPath, String body) {
        Intrinsics.requireParameter("body", body);
        this.absPath = absPath;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterPart)) {
            return false;
        }
        ChapterPart chapterPart = (ChapterPart) obj;
        if (!Intrinsics.areEqual(this.absPath, chapterPart.absPath)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, chapterPart.body);
    }

    @Override
    public final int hashCode() {
        // Example: absPath "a" (hash 97) and body "b" (hash 98) give 97 * 31 + 98 = 3105.
        return this.body.hashCode() + (this.absPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChapterPart(absPath=");
        sb.append(this.absPath);
        sb.append(", body=");
        return StringBuilderExt.appendAndFinish(sb, this.body, ")");
    }
}
