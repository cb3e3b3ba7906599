/*
 * Serializable value holding a title, a string pattern and an enabled flag. The two-argument
 * constructor builds new items with enabled set to true. The constructor taking an int mask is the
 * one the serializer calls after decoding, and it accepts the data only when all three fields were
 * read.
 */
package aiprovider.serializers;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import lang.Checks;
import app.util.HashHelper;
import text.StringBuilderExt;

@Serializable
public final class SplitSearchItemInfo {
    public final boolean enabled;
    public final String stringPattern;
    public static final SplitSearchItemInfoCompanion Companion = new SplitSearchItemInfoCompanion();
    public final String title;

    public SplitSearchItemInfo(String title, int i, String stringPattern, boolean enabled) {
        // Bits 1, 2 and 4 mark title, stringPattern and enabled, so 7 means all three were
        // decoded. For example, input missing enabled gives mask 3, and the call below reports
        // which fields are missing against the serializer's descriptor.
        if ((i & 7) == 7) {
            this.title = title;
            this.stringPattern = stringPattern;
            this.enabled = enabled;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 7, SplitSearchItemInfoSerializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached. It only
            // tells the compiler that this branch ends.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitSearchItemInfo)) {
            return false;
        }
        SplitSearchItemInfo splitSearchItemInfo = (SplitSearchItemInfo) obj;
        return Checks.areEqual(this.title, splitSearchItemInfo.title) && Checks.areEqual(this.stringPattern, splitSearchItemInfo.stringPattern) && this.enabled == splitSearchItemInfo.enabled;
    }

    @Override
    public final int hashCode() {
        // title is hashed directly and must be non-null. stringPattern goes through
        // HashHelper.combine, and the boolean hash is added last.
        return Boolean.hashCode(this.enabled) + HashHelper.combine(this.title.hashCode() * 31, this.stringPattern, 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.stringPattern;
        boolean z = this.enabled;
        StringBuilder sb = new StringBuilder("SplitSearchItemInfo(title=");
        sb.append(str);
        sb.append(", stringPattern=");
        sb.append(str2);
        sb.append(", enabled=");
        return StringBuilderExt.closeWithBoolean(")", sb, z);
    }

    public SplitSearchItemInfo(String title, String stringPattern) {
        Checks.checkParameter("title", title);
        Checks.checkParameter("stringPattern", stringPattern);
        this.title = title;
        this.stringPattern = stringPattern;
        // Items built this way always start enabled.
        this.enabled = true;
    }
}
