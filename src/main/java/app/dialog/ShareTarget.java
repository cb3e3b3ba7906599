/*
 * Value holder for a share choice: a label, an icon that may be null, and an intent. equals and
 * hashCode cover all three fields.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * A share target with its label, optional icon and intent.
 */
public final class ShareTarget {
    public final String label;
    public final Drawable icon;
    public final Intent intent;

    public ShareTarget(String label, Drawable icon, Intent intent) {
        q5.j_2.f("label", label);
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareTarget)) {
            return false;
        }
        ShareTarget target = (ShareTarget) other;
        if (!q5.j_2.a(this.label, target.label))
            return false;
        if (!q5.j_2.a(this.icon, target.icon))
            return false;
        if (!q5.j_2.a(this.intent, target.intent))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (31 * label hash + icon hash) * 31 + intent hash, using 0 for a null icon.
        // For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int i = this.label.hashCode() * 31;
        Drawable icon = this.icon;
        int i2 = (icon == null) ? 0 : icon.hashCode();
        int i3 = this.intent.hashCode();
        return (i + i2) * 31 + i3;
    }

    @Override
    public final String toString() {
        // The printed name is Target, not ShareTarget.
        return "Target(label=" + this.label + ", icon=" + this.icon + ", intent=" + this.intent + ")";
    }
}
