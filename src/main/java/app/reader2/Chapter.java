/*
 * Holds one chapter as a value: its absolute path, title and list of parts, each required non-null
 * by the constructor. Two chapters are equal when path, title and parts all match, and hashCode
 * mixes those same three fields, so equal chapters hash alike.
 */
package app.reader2;

import java.util.List;

import app.util.HashHelper;
import q5.Intrinsics;

public final class Chapter {
    public final String absPath;
    /**
     * Raw List, so equality and hashing depend on the equals and hashCode of whatever elements it
     * holds.
     */
    public final List parts;
    public final String title;

    public Chapter(String absPath, String title, List parts) {
        Intrinsics.requireParameter("absPath", absPath);
        Intrinsics.requireParameter("title", title);
        Intrinsics.requireParameter("parts", parts);
        this.absPath = absPath;
        this.title = title;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chapter)) {
            return false;
        }
        Chapter chapter = (Chapter) obj;
        if (!Intrinsics.areEqual(this.absPath, chapter.absPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, chapter.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.parts, chapter.parts);
    }

    @Override
    public final int hashCode() {
        return this.parts.hashCode() + HashHelper.combine(this.absPath.hashCode() * 31, this.title, 31);
    }

    @Override
    public final String toString() {
        return "Chapter(absPath=" + this.absPath + ", title=" + this.title + ", parts=" + this.parts + ")";
    }
}
