/*
 * Describes a possible chapter heading found in text: its title, where it starts, an optional
 * number with an optional unit character, an optional series key, and four boolean flags. Only the
 * title is checked for null; number, unit and seriesKey may be null. Equality and hashing cover
 * all nine fields.
 */
package app.reader2;

import app.controls.ComposeNodeInserter;
import compose.animation.PrimeHash;
import q5.Intrinsics;
import text.StringBuilderExt;

public final class TextChapterCandidate {
    public final String title;
    public final int start;
    /**
     * Boxed Integer, so null is allowed; hashCode counts a null as 0.
     */
    public final Integer number;
    /**
     * Nullable Character; a null unit contributes 0 to the hash.
     */
    public final Character unit;
    public final String seriesKey;
    public final boolean containerHeading;
    public final boolean markdownHeading;
    public final boolean specialHeading;
    public final boolean matchedTocTitle;

    /**
     * Nine positional arguments with four adjacent booleans, whose order must be containerHeading,
     * markdownHeading, specialHeading, matchedTocTitle; the compiler cannot catch a swap.
     */
    public TextChapterCandidate(String title, int start, Integer number, Character unit, String seriesKey, boolean containerHeading, boolean markdownHeading, boolean specialHeading, boolean matchedTocTitle) {
        Intrinsics.requireParameter("title", title);
        this.title = title;
        this.start = start;
        this.number = number;
        this.unit = unit;
        this.seriesKey = seriesKey;
        this.containerHeading = containerHeading;
        this.markdownHeading = markdownHeading;
        this.specialHeading = specialHeading;
        this.matchedTocTitle = matchedTocTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextChapterCandidate) {
                TextChapterCandidate textChapterCandidate = (TextChapterCandidate) obj;
                if (Intrinsics.areEqual(this.title, textChapterCandidate.title) && this.start == textChapterCandidate.start && Intrinsics.areEqual(this.number, textChapterCandidate.number) && Intrinsics.areEqual(this.unit, textChapterCandidate.unit) && Intrinsics.areEqual(this.seriesKey, textChapterCandidate.seriesKey) && this.containerHeading == textChapterCandidate.containerHeading && this.markdownHeading == textChapterCandidate.markdownHeading && this.specialHeading == textChapterCandidate.specialHeading && this.matchedTocTitle == textChapterCandidate.matchedTocTitle) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from title.hashCode() * 31 with start folded in, then adds each nullable
        // field's hash, or 0 when null, multiplying by 31 after each.
        int hash = PrimeHash.combine(this.start, this.title.hashCode() * 31, 31);
        Integer num = this.number;
        int hashCode = (hash + (num == null ? 0 : num.hashCode())) * 31;
        Character ch = this.unit;
        int hashCode2 = (hashCode + (ch == null ? 0 : ch.hashCode())) * 31;
        String str = this.seriesKey;
        // The first three flags are folded through combineBoolean in field order, and
        // matchedTocTitle's Boolean.hashCode, 1231 for true or 1237 for false, is added last.
        return Boolean.hashCode(this.matchedTocTitle) + ComposeNodeInserter.combineBoolean(ComposeNodeInserter.combineBoolean(ComposeNodeInserter.combineBoolean((hashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.containerHeading), 31, this.markdownHeading), 31, this.specialHeading);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChapterCandidate(title=");
        sb.append(this.title);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", seriesKey=");
        sb.append(this.seriesKey);
        sb.append(", containerHeading=");
        sb.append(this.containerHeading);
        sb.append(", markdownHeading=");
        sb.append(this.markdownHeading);
        sb.append(", specialHeading=");
        sb.append(this.specialHeading);
        sb.append(", matchedTocTitle=");
        return StringBuilderExt.appendBooleanAndFinish(")", sb, this.matchedTocTitle);
    }
}
