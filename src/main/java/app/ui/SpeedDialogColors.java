/*
 * Immutable holder of ten long values for the parts of a speed dialog, with value equality. equals
 * compares each field with n0.v_2.c, hashCode combines them in field order using 31 as the
 * multiplier, and toString renders each one through n0.v_2.i. All three methods list the same ten
 * fields, so a field added to the constructor has to be added to each of them to keep equal
 * objects hashing and printing alike.
 */
package app.ui;

public final class SpeedDialogColors {
    public final long panel;
    public final long title;
    public final long primaryText;
    public final long secondaryText;
    public final long accent;
    public final long selectedChip;
    public final long control;
    public final long closeButton;
    public final long sliderThumb;
    public final long inactiveTrack;

    public SpeedDialogColors(long panel, long title, long primaryText, long secondaryText, long accent,
                             long selectedChip, long control, long closeButton, long sliderThumb,
                             long inactiveTrack) {
        this.panel = panel;
        this.title = title;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.accent = accent;
        this.selectedChip = selectedChip;
        this.control = control;
        this.closeButton = closeButton;
        this.sliderThumb = sliderThumb;
        this.inactiveTrack = inactiveTrack;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeedDialogColors)) {
            return false;
        }
        SpeedDialogColors speedDialogColors = (SpeedDialogColors) other;
        // Fields are compared through n0.v_2.c rather than ==, and && stops at the first field
        // that differs, in declaration order.
        return n0.v_2.c(this.panel, speedDialogColors.panel)
                && n0.v_2.c(this.title, speedDialogColors.title)
                && n0.v_2.c(this.primaryText, speedDialogColors.primaryText)
                && n0.v_2.c(this.secondaryText, speedDialogColors.secondaryText)
                && n0.v_2.c(this.accent, speedDialogColors.accent)
                && n0.v_2.c(this.selectedChip, speedDialogColors.selectedChip)
                && n0.v_2.c(this.control, speedDialogColors.control)
                && n0.v_2.c(this.closeButton, speedDialogColors.closeButton)
                && n0.v_2.c(this.sliderThumb, speedDialogColors.sliderThumb)
                && n0.v_2.c(this.inactiveTrack, speedDialogColors.inactiveTrack);
    }

    public final int hashCode() {
        // Panel's hash times 31 seeds a chain of p.b0_2.d calls, each given 31 and the next field
        // from title through sliderThumb. inactiveTrack's hash is added to the chain's result
        // last, outside it.
        return Long.hashCode(this.inactiveTrack)
                + p.b0_2.d(p.b0_2.d(
                p.b0_2.d(p.b0_2.d(
                p.b0_2.d(p.b0_2.d(
                p.b0_2.d(p.b0_2.d(Long.hashCode(this.panel) * 31, 31,
                this.title), 31, this.primaryText), 31, this.secondaryText), 31,
                this.accent), 31, this.selectedChip), 31, this.control), 31,
                this.closeButton), 31, this.sliderThumb);
    }

    public final String toString() {
        // All ten strings are produced before the builder starts, and they are then appended in
        // field order.
        String panelText = n0.v_2.i(this.panel);
        String titleText = n0.v_2.i(this.title);
        String primaryTextText = n0.v_2.i(this.primaryText);
        String secondaryTextText = n0.v_2.i(this.secondaryText);
        String accentText = n0.v_2.i(this.accent);
        String selectedChipText = n0.v_2.i(this.selectedChip);
        String controlText = n0.v_2.i(this.control);
        String closeButtonText = n0.v_2.i(this.closeButton);
        String sliderThumbText = n0.v_2.i(this.sliderThumb);
        String inactiveTrackText = n0.v_2.i(this.inactiveTrack);
        // The text starts with the label H5SpeedDialogColors( and lists the fields as name=value
        // pairs separated by commas, ending with a closing parenthesis.
        StringBuilder builder = B.P.o("H5SpeedDialogColors(panel=", panelText, ", title=", titleText,
                ", primaryText=");
        p.b0_2.o(builder, primaryTextText, ", secondaryText=", secondaryTextText, ", accent=");
        p.b0_2.o(builder, accentText, ", selectedChip=", selectedChipText, ", control=");
        p.b0_2.o(builder, controlText, ", closeButton=", closeButtonText, ", sliderThumb=");
        builder.append(sliderThumbText);
        builder.append(", inactiveTrack=");
        builder.append(inactiveTrackText);
        builder.append(")");
        return builder.toString();
    }
}
