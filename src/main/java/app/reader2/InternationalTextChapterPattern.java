/*
 * Immutable value with a series key, a container-heading flag and a y5.i_2 pattern. equals,
 * hashCode and toString are all built from those three fields.
 */
package app.reader2;

public final class InternationalTextChapterPattern {
    public final boolean containerHeading;
    public final y5.i_2 regex;
    public final String seriesKey;

    public InternationalTextChapterPattern(String str, boolean z, y5.i_2 regex2) {
        this.seriesKey = str;
        this.containerHeading = z;
        this.regex = regex2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternationalTextChapterPattern)) {
            return false;
        }
        InternationalTextChapterPattern internationalTextChapterPattern = (InternationalTextChapterPattern) obj;
        // seriesKey and regex on this instance must be non-null, since their equals is called
        // directly.
        if (!this.seriesKey.equals(internationalTextChapterPattern.seriesKey) || this.containerHeading != internationalTextChapterPattern.containerHeading || !this.regex.equals(internationalTextChapterPattern.regex)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the seriesKey hash times 31 with the flag through p.b0_2.f and adds the regex
        // hash. It uses the same three fields as equals.
        return this.regex.hashCode() + (p.b0_2.f(this.seriesKey.hashCode() * 31, 31, this.containerHeading));
    }

    @Override
    public final String toString() {
        String str = this.seriesKey;
        boolean z = this.containerHeading;
        y5.i_2 regex2 = this.regex;
        return "InternationalTextChapterPattern(seriesKey=" + str + ", containerHeading=" + z + ", regex=" + regex2 + ")";
    }
}
