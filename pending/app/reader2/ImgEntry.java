package app.reader2;

import java.util.regex.Pattern;

import q5.Intrinsics;

/**
 * Holds no fields. toString always reports a null path and yrel 0.0.
 */
public final class ImgEntry {
    static {
        // The pattern is compiled when the class loads and then dropped. An invalid pattern would
        // fail class initialization.
        Intrinsics.requireExpressionValue("compile(...)", Pattern.compile("^\\W*<img .*>.+</img>\\W*$"));
    }

    /**
     * Any two ImgEntry instances compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImgEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return Float.compare(0.0f, 0.0f) == 0;
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImgEntry(path=");
        sb.append((String) null);
        sb.append(", yrel=");
        sb.append(0.0f);
        sb.append(")");
        return sb.toString();
    }
}
