/*
 * Holds a chapter number parsed from heading text: the number, an optional unit character, a
 * series key, and two flags for container headings and word-form numbers. Equality and hashing
 * cover all five fields, and a null unit contributes 0 to the hash. A second constructor derives
 * the two flags from a bit mask.
 */
package app.reader2;

import app.util.HashHelper;
import text.StringBuilderExt;
import app.controls.ComposeNodeInserter;
import q5.Intrinsics;

public final class ParsedTextChapterNumber {

    public final int number;
    public final Character unit;
    public final String seriesKey;
    public final boolean containerHeading;
    public final boolean localizedWordNumber;

    // Flag 8 forces containerHeading to false; flag 0x10 clears localizedWordNumber
    public ParsedTextChapterNumber(int number, Character unit, String seriesKey, boolean containerHeading, int flags) {
        // Only bits 8 and 0x10 are read; all other bits are ignored. Example: flags 0 keeps
        // containerHeading as passed and sets localizedWordNumber true. Flags 0x18 force both to
        // false.
        this(number, unit, seriesKey, (flags & 8) != 0 ? false : containerHeading, (flags & 0x10) == 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedTextChapterNumber)) {
            return false;
        }
        ParsedTextChapterNumber chapterNumber = (ParsedTextChapterNumber) obj;
        if (this.number != chapterNumber.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, chapterNumber.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesKey, chapterNumber.seriesKey)) {
            return false;
        }
        if (this.containerHeading != chapterNumber.containerHeading) {
            return false;
        }
        return this.localizedWordNumber == chapterNumber.localizedWordNumber;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.number) * 31;
        Character unit = this.unit;
        // unit is nullable, so it adds 0 when absent. Otherwise it adds its Character hash, the
        // char code, before seriesKey and containerHeading are folded in with factor 31.
        int withHeading = ComposeNodeInserter.hashBoolean(HashHelper.combine((hash + (unit == null ? 0 : unit.hashCode())) * 31, this.seriesKey, 31), 31, this.containerHeading);
        return Boolean.hashCode(this.localizedWordNumber) + withHeading;
    }

    @Override
    public final String toString() {
        return StringBuilderExt.appendBooleanAndSuffix(")",
                new StringBuilder("ParsedTextChapterNumber(number=").append(this.number).append(", unit=").append(this.unit)
                .append(", seriesKey=").append(this.seriesKey).append(", containerHeading=").append(this.containerHeading)
                .append(", localizedWordNumber="), this.localizedWordNumber);
    }

    public ParsedTextChapterNumber(int number, Character unit, String seriesKey, boolean containerHeading, boolean localizedWordNumber) {
        // seriesKey must be non-null. unit may be null, and number has no range check, so zero or
        // negative values are kept.
        Intrinsics.checkNotNullParameter("seriesKey", seriesKey);
        this.number = number;
        this.unit = unit;
        this.seriesKey = seriesKey;
        this.containerHeading = containerHeading;
        this.localizedWordNumber = localizedWordNumber;
    }
}
