/*
 * Holds seven long values: six come from the constructor, and text is set in the constructor from
 * one fixed constant passed through n0.O.d. equals compares all seven through n0.v_2.c, hashCode
 * folds them in field order, and toString prints each through n0.v_2.i.
 */
package app.reader.ui;

public final class CoverStyle {
    public final long start;
    public final long mid;
    public final long end;
    public final long glow;
    public final long art;
    public final long soft;
    public final long text;

    public CoverStyle(long start, long mid, long end, long glow, long art, long soft) {
        // text is not a constructor argument, so any two instances built from equal arguments also
        // agree on text.
        long textColor = n0.O.d(4280622354L);
        this.start = start;
        this.mid = mid;
        this.end = end;
        this.glow = glow;
        this.art = art;
        this.soft = soft;
        this.text = textColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverStyle)) {
            return false;
        }
        CoverStyle coverStyle = (CoverStyle) obj;
        if (!n0.v_2.c(this.start, coverStyle.start) || !n0.v_2.c(this.mid, coverStyle.mid) || !n0.v_2.c(this.end, coverStyle.end) || !n0.v_2.c(this.glow, coverStyle.glow) || !n0.v_2.c(this.art, coverStyle.art) || !n0.v_2.c(this.soft, coverStyle.soft) || !n0.v_2.c(this.text, coverStyle.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unused = n0.v_2.i;
        // start times 31 seeds the hash, and p.b0_2.d folds in mid, end, glow, art and soft in
        // that order. text's hash is added last, so keep this order in step with equals when
        // adding a field.
        return Long.hashCode(this.text) + p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(Long.hashCode(this.start) * 31, 31, this.mid), 31, this.end), 31, this.glow), 31, this.art), 31, this.soft);
    }

    @Override
    public final String toString() {
        String startString = n0.v_2.i(this.start);
        String midString = n0.v_2.i(this.mid);
        String endString = n0.v_2.i(this.end);
        String glowString = n0.v_2.i(this.glow);
        String artString = n0.v_2.i(this.art);
        String softString = n0.v_2.i(this.soft);
        String textString = n0.v_2.i(this.text);
        StringBuilder builder = B.P.o("QuaralioReaderCoverStyle(start=", startString, ", mid=", midString, ", end=");
        p.b0_2.o(builder, endString, ", glow=", glowString, ", art=");
        p.b0_2.o(builder, artString, ", soft=", softString, ", text=");
        return Y5.a_2.r(builder, textString, ")");
    }
}
