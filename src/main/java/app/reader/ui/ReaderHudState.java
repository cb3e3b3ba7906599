/*
 * Immutable five-field value with hand-written equality: equals compares all five fields, hashCode
 * draws on the same five, and toString prints them with their names.
 */
package app.reader.ui;

public final class ReaderHudState {
    public final String title;
    public final String chapterProgressText;
    public final String readingProgressText;
    public final int batteryPercent;
    public final String timeText;

    /**
     * Parameter order differs from field order: batteryPercent comes first here but fourth in
     * equals, hashCode and toString. Only title and chapterProgressText pass through q5.j_2.f.
     */
    public ReaderHudState(int batteryPercent, String title, String chapterProgressText, String readingProgressText, String timeText) {
        q5.j_2.f("title", title);
        q5.j_2.f("chapterProgressText", chapterProgressText);

        this.title = title;
        this.chapterProgressText = chapterProgressText;
        this.readingProgressText = readingProgressText;
        this.batteryPercent = batteryPercent;
        this.timeText = timeText;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReaderHudState)) {
            return false;
        }
        ReaderHudState other = (ReaderHudState) obj;

        // Text fields compare through q5.j_2.a and batteryPercent with !=, so two states differing
        // only in battery percent are not equal.
        if (!q5.j_2.a(this.title, other.title)) {
            return false;
        }
        if (!q5.j_2.a(this.chapterProgressText, other.chapterProgressText)) {
            return false;
        }
        if (!q5.j_2.a(this.readingProgressText, other.readingProgressText)) {
            return false;
        }
        if (this.batteryPercent != other.batteryPercent) {
            return false;
        }
        if (!q5.j_2.a(this.timeText, other.timeText)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // title's hash times 31 is combined with chapterProgressText and then readingProgressText
        // through HashHelper, then with batteryPercent through PrimeHash, and timeText's own hash
        // is added last.
        return this.timeText.hashCode() + compose.animation.PrimeHash.combine(this.batteryPercent, app.util.HashHelper.combine(app.util.HashHelper.combine(this.title.hashCode() * 31, this.chapterProgressText, 31), this.readingProgressText, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Fields appear in declared order, title through timeText, with batteryPercent printed as
        // a plain number.
        StringBuilder sb = new StringBuilder("QuaralioReaderHudState(title=");
        sb.append(this.title);
        sb.append(", chapterProgressText=");
        sb.append(this.chapterProgressText);
        sb.append(", readingProgressText=");
        sb.append(this.readingProgressText);
        sb.append(", batteryPercent=");
        sb.append(this.batteryPercent);
        sb.append(", timeText=");
        return Y5.a_2.r(sb, this.timeText, ")");
    }
}
