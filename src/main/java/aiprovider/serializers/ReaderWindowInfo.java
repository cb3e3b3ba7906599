/*
 * Value type describing one reader window entry: a title, a URI, the long values updatedAt and
 * openedAt, and a cover index. Equality and hashing cover all five fields. getDisplayTitle
 * substitutes fallback text for a blank title without altering the stored one.
 */
package aiprovider.serializers;

import app.controls.ComposeNodeInserter;
import compose.animation.PrimeHash;
import app.util.HashHelper;
import text.StringBuilderExt;
import lang.Checks;
import text.StringUtils;

public final class ReaderWindowInfo {
    public final int coverIndex;
    public final long openedAt;
    public final String title;
    public final long updatedAt;
    public final String uri;

    /**
     * No argument is checked. However, hashCode calls title.hashCode() directly, so title must be
     * non-null for instances that are hashed.
     */
    public ReaderWindowInfo(String title, String uri, long updatedAt, int coverIndex, long openedAt) {
        this.title = title;
        this.uri = uri;
        this.updatedAt = updatedAt;
        this.coverIndex = coverIndex;
        this.openedAt = openedAt;
    }

    /**
     * A blank title falls back to the app's text for the default name (app.i18n.Strings); the
     * stored title itself is not changed.
     */
    public final String getDisplayTitle() {
        String str = this.title;
        boolean isBlank = StringUtils.isBlank(str);
        // Only the returned text changes. equals, hashCode and toString still use the raw title.
        return isBlank ? app.i18n.Strings.tr("小说阅读") : str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderWindowInfo)) {
            return false;
        }
        ReaderWindowInfo other = (ReaderWindowInfo) obj;
        return Checks.areEqual(this.title, other.title) && Checks.areEqual(this.uri, other.uri) && this.updatedAt == other.updatedAt && this.coverIndex == other.coverIndex && this.openedAt == other.openedAt;
    }

    @Override
    public final int hashCode() {
        // The hash starts at title.hashCode() * 31, then folds in uri, updatedAt and coverIndex,
        // and finally adds the hash of openedAt.
        return Long.hashCode(this.openedAt) + PrimeHash.combine(this.coverIndex, ComposeNodeInserter.combineLong(HashHelper.combine(this.title.hashCode() * 31, this.uri, 31), 31, this.updatedAt), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReaderWindowInfo(title=");
        sb.append(this.title);
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", coverIndex=");
        sb.append(this.coverIndex);
        sb.append(", openedAt=");
        return StringBuilderExt.closeWithLong(sb, this.openedAt, ")");
    }
}
