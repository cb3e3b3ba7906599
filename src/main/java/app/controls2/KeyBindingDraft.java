/*
 * Holds a binding and an alpha fixed at construction, an enabled flag that starts true, and a
 * scale that stays 0.0 until assigned.
 */
package app.controls2;

import kotlin.jvm.internal.Intrinsics;

public final class KeyBindingDraft {
    public final double alpha;
    public final ControllerBinding binding;
    public boolean enabled = true;
    public double scale;

    public KeyBindingDraft(ControllerBinding initialBinding, double initialAlpha) {
        Intrinsics.checkNotNullParameter(initialBinding, "binding");
        this.binding = initialBinding;
        this.alpha = initialAlpha;
    }
}
