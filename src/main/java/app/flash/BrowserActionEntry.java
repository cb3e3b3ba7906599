/*
 * Value type pairing an action with a label resource. Equality and hash use both fields, and
 * getActionName gives the action's Kotlin simple class name.
 */
package app.flash;

import info.syvara.einkbro.browser.BrowserAction;
import q5.Intrinsics;
import kotlin.jvm.internal.Reflection;

// An action paired with its label resource.
public final class BrowserActionEntry {

    public final BrowserAction action;
    public final int labelResId;

    public BrowserActionEntry(BrowserAction action, int labelResId) {
        // Rejects a null action up front, so equals, hashCode and getActionName can dereference it
        // without further checks.
        Intrinsics.checkNotNullParameter("action", action);
        this.action = action;
        this.labelResId = labelResId;
    }

    // Simple class name of the action, or an empty string when it has none.
    public final String getActionName() {
        // Anonymous and local classes have no simple name and give null here, which the next line
        // turns into an empty string.
        String simpleName = Reflection.getOrCreateKotlinClass(action.getClass()).getSimpleName();
        return simpleName == null ? "" : simpleName;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrowserActionEntry)) return false;
        BrowserActionEntry that = (BrowserActionEntry) other;
        return Intrinsics.areEqual(this.action, that.action) && labelResId == that.labelResId;
    }

    public int hashCode() {
        int result = action.hashCode();
        result = 31 * result + Integer.hashCode(labelResId);
        return result;
    }

    public String toString() {
        return "BrowserActionEntry(" + "action=" + action + ", labelResId=" + labelResId + ')';
    }
}
