/*
 * Immutable snapshot of overlay settings: whether input is on, whether editing is active,
 * direction mode, button orientation, opacity, the portrait and landscape layouts, the button list
 * and an optional status text. Equality compares all nine fields and hashCode folds them in the
 * same order, so equal states hash alike.
 */
package app.controls2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class OverlayState {
    public final boolean inputEnabled;
    public final boolean editing;
    public final DirectionMode directionMode;
    public final ButtonOrientation buttonOrientation;
    public final double opacity;
    public final ControllerLayout portrait;
    public final ControllerLayout landscape;
    /**
     * Raw list that the constructor does not null-check, while equals and hashCode call it
     * directly, so callers pass a non-null list.
     */
    public final ArrayList buttons;
    /**
     * May be null: equals compares it null-safely and hashCode counts null as 0.
     */
    public final String status;

    /**
     * directionMode, buttonOrientation and both layouts are null-checked; buttons and status are
     * not.
     */
    public OverlayState(boolean inputEnabled, boolean editing, DirectionMode directionMode, ButtonOrientation buttonOrientation, double opacity, ControllerLayout portrait, ControllerLayout landscape, ArrayList buttons, String status) {
        Intrinsics.checkNotNullParameter(directionMode, "directionMode");
        Intrinsics.checkNotNullParameter(buttonOrientation, "buttonOrientation");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        Intrinsics.checkNotNullParameter(landscape, "landscape");
        this.inputEnabled = inputEnabled;
        this.editing = editing;
        this.directionMode = directionMode;
        this.buttonOrientation = buttonOrientation;
        this.opacity = opacity;
        this.portrait = portrait;
        this.landscape = landscape;
        this.buttons = buttons;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OverlayState) {
                OverlayState other2 = (OverlayState) other;
                // Enums compare by identity, opacity through Double.compare, and the button lists
                // element by element in order.
                if (this.inputEnabled == other2.inputEnabled && this.editing == other2.editing && this.directionMode == other2.directionMode && this.buttonOrientation == other2.buttonOrientation && Double.compare(this.opacity, other2.opacity) == 0 && Intrinsics.areEqual(this.portrait, other2.portrait) && Intrinsics.areEqual(this.landscape, other2.landscape) && this.buttons.equals(other2.buttons) && Intrinsics.areEqual(this.status, other2.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order. Example: inputEnabled true and editing false give
        // (1231 × 31 + 1237) × 31 = 1221338, since the Boolean hashes are 1231 and 1237.
        int h = (Boolean.hashCode(this.inputEnabled) * 31 + Boolean.hashCode(this.editing)) * 31;
        int h3 = (this.directionMode.hashCode() + h) * 31;
        int h4 = (this.buttonOrientation.hashCode() + h3) * 31;
        int portraitHashCode = ((((Double.hashCode(this.opacity) + h4) * 31 + this.portrait.hashCode()) * 31) + this.landscape.hashCode()) * 31;
        int buttonsHashCode = (portraitHashCode + this.buttons.hashCode()) * 31;
        String status = this.status;
        return buttonsHashCode + (status == null ? 0 : status.hashCode());
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order.
        StringBuilder sb = new StringBuilder("OverlayState(inputEnabled=");
        sb.append(this.inputEnabled);
        sb.append(", editing=");
        sb.append(this.editing);
        sb.append(", directionMode=");
        sb.append(this.directionMode);
        sb.append(", buttonOrientation=");
        sb.append(this.buttonOrientation);
        sb.append(", opacity=");
        sb.append(this.opacity);
        sb.append(", portrait=");
        sb.append(this.portrait);
        sb.append(", landscape=");
        sb.append(this.landscape);
        sb.append(", buttons=");
        sb.append(this.buttons);
        sb.append(", status=");
        return sb.append(this.status).append(")").toString();
    }
}
