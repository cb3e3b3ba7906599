/*
 * Returns a copy of a ControllerProfile with one field set to the captured number, clamped into
 * 0.2..1.0.
 */
package app.controls2;

import app.emulator.callbacks.Function1;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClampedAlphaMapper implements Function1 {
    public final /* synthetic */ double f$0;

    public /* synthetic */ ClampedAlphaMapper(double d) {
        this.f$0 = d;
    }

    @Override // app.emulator.callbacks.Function1
    public final Object apply2(Object obj) {
        ControllerProfile it = (ControllerProfile) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // coerceIn clamps the captured value: 0.05 becomes 0.2, 1.7 becomes 1.0, and 0.6 stays
        // 0.6.
        return ControllerProfile.copy$default(it, null, null, null, null, null, null, null, null, RangesKt.coerceIn(this.f$0, 0.2d, 1.0d), null, null, 3839);
    }
}
