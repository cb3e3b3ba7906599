/*
 * Value type pairing a language tag with its name in that language, compared and hashed on both
 * fields.
 */
package app.download;

import q5.Intrinsics;
import text.StringBuilderExt;

public final class AppLanguage {
    public final String tag;
    public final String nativeName;

    public AppLanguage(String tag, String nativeName) {
        this.tag = tag;
        this.nativeName = nativeName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;

        if (!(object instanceof AppLanguage)) return false;

        AppLanguage that = (AppLanguage)object;

        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;

        if (!Intrinsics.areEqual(this.nativeName, that.nativeName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields as tag hash times 31 plus name hash, so instances equal under
        // equals share a hash.
        return nativeName.hashCode() + tag.hashCode() * 31;
    }

    @Override
    public String toString() {
        // Example output: QuaralioAppLanguage(tag=en, nativeName=English).
        return StringBuilderExt.appendAndBuild(new StringBuilder("QuaralioAppLanguage(tag=").append(tag).append(", nativeName="), nativeName, ")");
    }
}
