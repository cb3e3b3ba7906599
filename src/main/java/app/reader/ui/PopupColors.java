/*
 * An immutable set of popup colors for a day or night look. It holds ten long color values, and
 * nine of them, scrim through accent, are also converted once by i6.l.l into int fields when the
 * object is built. danger has no int copy. equals, hashCode and toString use only isNight and the
 * long colors, so the int copies add nothing to identity.
 */
package app.reader.ui;

public final class PopupColors {
    public final boolean isNight;
    public final long scrim;
    public final long panel;
    public final long panelBorder;
    public final long control;
    public final long controlBorder;
    public final long text;
    public final long mutedText;
    public final long icon;
    public final long accent;
    public final long danger;
    public final int scrimArgb;
    public final int panelArgb;
    public final int panelBorderArgb;
    public final int controlArgb;
    public final int controlBorderArgb;
    public final int textArgb;
    public final int mutedTextArgb;
    public final int iconArgb;
    public final int accentArgb;

    /**
     * Parameters follow field order from isNight through danger. Because the ints are derived here
     * from j through j9, they always match the longs given.
     */
    public PopupColors(boolean z, long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10) {
        this.isNight = z;
        this.scrim = j;
        this.panel = j2;
        this.panelBorder = j3;
        this.control = j4;
        this.controlBorder = j5;
        this.text = j6;
        this.mutedText = j7;
        this.icon = j8;
        this.accent = j9;
        this.danger = j10;
        this.scrimArgb = i6.l.l(j);
        this.panelArgb = i6.l.l(j2);
        this.panelBorderArgb = i6.l.l(j3);
        this.controlArgb = i6.l.l(j4);
        this.controlBorderArgb = i6.l.l(j5);
        this.textArgb = i6.l.l(j6);
        this.mutedTextArgb = i6.l.l(j7);
        this.iconArgb = i6.l.l(j8);
        this.accentArgb = i6.l.l(j9);
    }

    /**
     * Two objects are equal when isNight matches and all ten long colors match under n0.v_2.c. The
     * int fields are skipped because they come from those longs.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PopupColors) {
                PopupColors popupColors = (PopupColors) obj;
                if (this.isNight == popupColors.isNight && n0.v_2.c(this.scrim, popupColors.scrim) && n0.v_2.c(this.panel, popupColors.panel) && n0.v_2.c(this.panelBorder, popupColors.panelBorder) && n0.v_2.c(this.control, popupColors.control) && n0.v_2.c(this.controlBorder, popupColors.controlBorder) && n0.v_2.c(this.text, popupColors.text) && n0.v_2.c(this.mutedText, popupColors.mutedText) && n0.v_2.c(this.icon, popupColors.icon) && n0.v_2.c(this.accent, popupColors.accent) && n0.v_2.c(this.danger, popupColors.danger)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Boolean.hashCode(isNight) times 31. Scrim through accent each go through
        // p.b0_2.d with 31, and Long.hashCode(danger) is added last.
        return Long.hashCode(this.danger) + p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(p.b0_2.d(Boolean.hashCode(this.isNight) * 31, 31, this.scrim), 31, this.panel), 31, this.panelBorder), 31, this.control), 31, this.controlBorder), 31, this.text), 31, this.mutedText), 31, this.icon), 31, this.accent);
    }

    public final String toString() {
        // Each color is formatted by n0.v_2.i before it is appended. isNight prints as true or
        // false.
        String i = n0.v_2.i(this.scrim);
        String i2 = n0.v_2.i(this.panel);
        String i3 = n0.v_2.i(this.panelBorder);
        String i4 = n0.v_2.i(this.control);
        String i5 = n0.v_2.i(this.controlBorder);
        String i6 = n0.v_2.i(this.text);
        String i7 = n0.v_2.i(this.mutedText);
        String i8 = n0.v_2.i(this.icon);
        String i9 = n0.v_2.i(this.accent);
        String i10 = n0.v_2.i(this.danger);
        StringBuilder sb = new StringBuilder("QuaralioPopupColors(isNight=");
        sb.append(this.isNight);
        sb.append(", scrim=");
        sb.append(i);
        sb.append(", panel=");
        p.b0_2.o(sb, i2, ", panelBorder=", i3, ", control=");
        p.b0_2.o(sb, i4, ", controlBorder=", i5, ", text=");
        p.b0_2.o(sb, i6, ", mutedText=", i7, ", icon=");
        p.b0_2.o(sb, i8, ", accent=", i9, ", danger=");
        return Y5.a_2.r(sb, i10, ")");
    }
}
