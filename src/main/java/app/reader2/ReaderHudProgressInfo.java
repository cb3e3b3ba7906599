/*
 * An immutable pair of a chapter page label and a reading progress percentage for the reader HUD,
 * with value equality.
 */
package app.reader2;

public final class ReaderHudProgressInfo {

    public final String chapterPageText;
    public final float readingProgressPercent;

    public ReaderHudProgressInfo(String chapterPageText, float readingProgressPercent) {
        q5.j_2.f("chapterPageText", chapterPageText);
        this.chapterPageText = chapterPageText;
        this.readingProgressPercent = readingProgressPercent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ReaderHudProgressInfo)) return false;
        ReaderHudProgressInfo that = (ReaderHudProgressInfo) obj;
        if (!q5.j_2.a(this.chapterPageText, that.chapterPageText)) return false;
        // Uses Float.compare rather than ==, so two NaN percentages count as equal while 0.0 and
        // -0.0 do not, which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.readingProgressPercent, that.readingProgressPercent) != 0) return false;
        return true;
    }

    public final int hashCode() {
        // The hash is the label's hash times 31 plus the percentage's Float.hashCode.
        int code = this.chapterPageText.hashCode() * 31;
        return Float.hashCode(this.readingProgressPercent) + code;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReaderHudProgressInfo(chapterPageText=");
        sb.append(this.chapterPageText);
        sb.append(", readingProgressPercent=");
        sb.append(this.readingProgressPercent);
        sb.append(')');
        return sb.toString();
    }
}
