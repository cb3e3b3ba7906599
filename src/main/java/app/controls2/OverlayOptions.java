/*
 * Immutable overlay options: a name, enabled and visible flags and an optional Factory hint,
 * resolved once in the constructor from a defaults bit mask.
 */
package app.controls2;

import app.emulator.callbacks.Factory;

public final class OverlayOptions {
    public final String name;
    public final boolean enabled;
    public final boolean visible;
    public final Factory hint;

    // Set bits in defaultsMask select the default for the matching argument.
    public OverlayOptions(int defaultsMask, String name, Factory hint, boolean enabled) {
        // Bit 2 forces enabled to false, bit 8 makes visible false, and bit 16 drops the hint;
        // visible has no argument of its own. Example: mask 10 (2 + 8) gives enabled false and
        // visible false and keeps the hint.
        boolean resolvedEnabled = (defaultsMask & 2) != 0 ? false : enabled;
        boolean resolvedVisible = (defaultsMask & 8) == 0;
        Factory resolvedHint = (defaultsMask & 16) != 0 ? null : hint;
        this.name = name;
        this.enabled = resolvedEnabled;
        this.visible = resolvedVisible;
        this.hint = resolvedHint;
    }
}
