/*
 * Describes one on-screen button: its id, display name, key binding and turbo settings. copy
 * builds a changed profile where mask bits decide, field by field, whether the profile's value or
 * the argument wins, and only then null-checks the merged values. Equality covers all five fields,
 * and hashCode hashes the binding's key list, which matches the binding's own hash.
 */
package app.controls2;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonProfile {
    public final String id;
    public final String displayName;
    public final ControllerBinding binding;
    public final boolean turboEnabled;
    public final double turboRate;

    /**
     * Only id is null-checked here; displayName and binding are stored as given.
     */
    public ButtonProfile(String id, String displayName, ControllerBinding binding, boolean turboEnabled, double turboRate) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.displayName = displayName;
        this.binding = binding;
        this.turboEnabled = turboEnabled;
        this.turboRate = turboRate;
    }

    public ButtonProfile(
            String id,
            String displayName,
            ControllerBinding itemKey) {
        // Defaults: turbo off, rate 10.0.
        this(id, displayName, itemKey, false, 10.0d);
    }

    // Bits of mask select which values are taken over from profile
    public static ButtonProfile copy(ButtonProfile profile, String displayName, ControllerBinding binding, boolean turboEnabled, double turboRate, int mask) {
        // Bit 2 keeps the profile's displayName, 4 its binding, 8 its turboEnabled and 16 its
        // turboRate; id always comes from profile. Example: mask 0x1C takes the given displayName
        // and everything else from profile.
        String newDisplayName = displayName;
        String id = profile.id;
        if ((mask & 2) != 0) {
            newDisplayName = profile.displayName;
        }
        if ((mask & 4) != 0) {
            binding = profile.binding;
        }
        boolean newTurboEnabled = (mask & 8) != 0 ? profile.turboEnabled : turboEnabled;
        double newTurboRate = (mask & 0x10) != 0 ? profile.turboRate : turboRate;
        // The checks run after merging, so a null argument passes when its mask bit takes the
        // value from profile instead.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newDisplayName, "displayName");
        Intrinsics.checkNotNullParameter(binding, "binding");
        return new ButtonProfile(id, newDisplayName, binding, newTurboEnabled, newTurboRate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
        } else {
            if (!(other instanceof ButtonProfile)) {
                return false;
            }
            ButtonProfile other2 = (ButtonProfile) other;
            if (!Intrinsics.areEqual(this.id, other2.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, other2.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.binding, other2.binding)) {
                return false;
            }
            if (this.turboEnabled != other2.turboEnabled) {
                return false;
            }
            // Double.compare makes NaN rates equal and keeps equals consistent with
            // Double.hashCode.
            return Double.compare(this.turboRate, other2.turboRate) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 0x1F + this.displayName.hashCode();
        result = result * 0x1F + this.binding.keys.hashCode();
        result = result * 0x1F + Boolean.hashCode(this.turboEnabled);
        return result * 0x1F + Double.hashCode(this.turboRate);
    }

    @Override
    public final String toString() {
        return "ButtonProfile(id=" + this.id + ", displayName=" + this.displayName + ", binding=" + this.binding + ", turboEnabled=" + this.turboEnabled + ", turboRate=" + this.turboRate + ')';
    }
}
