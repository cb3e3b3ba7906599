/*
 * Function1 whose kind, fixed by the constructor, selects one of six unrelated jobs that share one
 * int: building a tinted CircleMenuView, keeping Pair entries above or below it, or copying a
 * controller or button profile with it applied. apply2 casts its argument to the type that kind
 * expects, so any other type throws ClassCastException. Kind 0 returns a view, kinds 1 and 2
 * return a Boolean, and the rest return a new profile.
 */
package app.reader.ui;

import android.content.Context;

import com.quaralio.R;

import app.controls2.ButtonProfile;
import app.controls2.ControllerProfile;
import app.controls2.JoystickBindings;
import app.controls2.JoystickParameters;
import kotlin.Pair;
import q5.Intrinsics;
import app.emulator.callbacks.Function1;

public final class MenuFunctions implements Function1 {
    public final int threshold;
    public final int kind;

    @Override
    public final Object apply2(final Object arg) {
        switch (this.kind) {
            case 0: {
                // Kind 0 uses threshold as the tint color and returns the new view rather than
                // Unit.
                final Context context = (Context) arg;
                Intrinsics.checkNotNullParameter("context", context);
                final CircleMenuView circleMenuView = new CircleMenuView(context);
                circleMenuView.setContentDescription(app.i18n.Strings.tr("\u6717\u8bfb\u83dc\u5355"));
                circleMenuView.setImageResource(R.drawable.zx_ic_circle_menu);
                circleMenuView.setColorFilter(this.threshold);
                return circleMenuView;
            }
            case 1: {
                final Pair entry = (Pair) arg;
                Intrinsics.checkNotNullParameter("it", entry);
                // Kinds 1 and 2 are strict comparisons, so an entry equal to threshold passes
                // neither. the pair's second value must be a Number, or the cast throws.
                return ((Number) entry.getSecond()).intValue() > this.threshold;
            }
            case 2: {
                final Pair entry = (Pair) arg;
                Intrinsics.checkNotNullParameter("it", entry);
                return ((Number) entry.getSecond()).intValue() < this.threshold;
            }
            case 3: {
                final ControllerProfile profile = (ControllerProfile) arg;
                Intrinsics.checkNotNullParameter("p", profile);
                // Only the bindings value is supplied: threshold 1 picks altBindings and any other
                // value picks wasdBindings, while the null and 0.0 placeholders are filled from
                // profile through the copy$default mask.
                return ControllerProfile.copy$default(profile, null, null, null, null, null, null, (this.threshold == 1) ? JoystickBindings.altBindings : JoystickBindings.wasdBindings, null, 0.0, null, null, 4031);
            }
            case 4: {
                final ButtonProfile buttonProfile = (ButtonProfile) arg;
                Intrinsics.checkNotNullParameter("it", buttonProfile);
                // Only threshold is passed in; the other positions are placeholders kept from
                // buttonProfile.
                return ButtonProfile.copy(buttonProfile, null, null, false, this.threshold, 15);
            }
            default: {
                final ControllerProfile profile = (ControllerProfile) arg;
                Intrinsics.checkNotNullParameter("p", profile);
                // Kind 5 and above read threshold as a percentage, so 25 gives a dead zone of
                // 0.25; both hysteresis values are copied from the current parameters.
                final double deadZone = this.threshold / 100.0;
                final JoystickParameters joystickParameters = profile.joystickParameters;
                final double radialHysteresis = joystickParameters.radialHysteresis;
                return ControllerProfile.copy$default(profile, null, null, null, null, null, null, null, new JoystickParameters(deadZone, radialHysteresis, joystickParameters.angularHysteresisDegrees), 0.0, null, null, 3967);
            }
        }
    }

    public MenuFunctions(final int threshold, final int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }
}
