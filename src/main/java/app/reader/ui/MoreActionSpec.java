/*
 * Immutable value for one menu action: a label, an icon resource id and a SettingsDestination,
 * compared by all three.
 */
package app.reader.ui;

import lang.Checks;
import app.settings.SettingsDestination;
import compose.animation.PrimeHash;

public final class MoreActionSpec {
    public final String label;
    public final int iconResId;
    public final SettingsDestination action;

    /**
     * label and action must be non-null; iconResId is taken as is.
     */
    public MoreActionSpec(String str, int i, SettingsDestination action) {
        Checks.checkNotNull("label", str);
        Checks.checkNotNull("action", action);
        this.label = str;
        this.iconResId = i;
        this.action = action;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreActionSpec)) {
            return false;
        }
        MoreActionSpec other = (MoreActionSpec) obj;
        // action is compared by reference and label through Checks.equal.
        if (!Checks.equal(this.label, other.label) || this.iconResId != other.iconResId || this.action != other.action) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode mixes the same three fields that equals compares, with label and icon folded
        // through PrimeHash.combine.
        return this.action.hashCode() + PrimeHash.combine(this.iconResId, this.label.hashCode() * 31, 31);
    }

    public final String toString() {
        return "QuaralioMoreActionSpec(label=" + this.label + ", iconResId=" + this.iconResId + ", action=" + this.action + ")";
    }
}
