/*
 * Immutable value holder whose equality, hash and string form cover both fields, so two categories
 * match only with the same title resource and equal entry lists.
 */
package app.flash;

import java.util.List;

// Grouped presentation model: a category title resource plus its entries.
public final class BrowserActionCategory {
    public final int titleResId;
    public final List entries;

    public BrowserActionCategory(int titleResId, List entries) {
        this.titleResId = titleResId;
        this.entries = entries;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrowserActionCategory)) return false;
        BrowserActionCategory that = (BrowserActionCategory) other;
        // Entry lists compare element by element through List.equals, so two lists with the same
        // entries in a different order are not equal.
        return titleResId == that.titleResId && entries.equals(that.entries);
    }

    public int hashCode() {
        int result = Integer.hashCode(titleResId);
        result = 31 * result + entries.hashCode();
        return result;
    }

    public String toString() {
        return "BrowserActionCategory(" + "titleResId=" + titleResId + ", entries=" + entries + ')';
    }
}
