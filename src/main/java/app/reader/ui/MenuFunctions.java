package app.reader.ui;

import app.controls2.ButtonProfile;
import app.controls2.ControllerProfile;
import app.controls2.JoystickBindings;
import app.controls2.JoystickParameters;
import q5.Intrinsics;
import app.emulator.callbacks.Function1;

/**
 * One class for several small callbacks. kind picks the behavior, and threshold is used as a
 * color, a bound, a flag or a percentage. Built here: kinds 3 to 5 (the virtual controller's key set,
 * turbo rate and dead zone); kinds 0 to 2 wait in pending/ as MenuFunctions.2.java.
 */
public final class MenuFunctions implements Function1 {
    public final int threshold;
    public final int kind;

    @Override
    public final Object apply2(final Object arg) {
        switch (this.kind) {
            case 3: {
                final ControllerProfile profile = (ControllerProfile) arg;
                Intrinsics.checkNotNullParameter("p", profile);
                // Only a threshold of 1 selects the alternate bindings; any other value gives the
                // WASD set.
                return ControllerProfile.copy$default(profile, null, null, null, null, null, null, (this.threshold == 1) ? JoystickBindings.altBindings : JoystickBindings.wasdBindings, null, 0.0, null, null, 4031);
            }
            case 4: {
                final ButtonProfile buttonProfile = (ButtonProfile) arg;
                Intrinsics.checkNotNullParameter("it", buttonProfile);
                return ButtonProfile.copy(buttonProfile, null, null, false, this.threshold, 15);
            }
            default: {
                final ControllerProfile profile = (ControllerProfile) arg;
                Intrinsics.checkNotNullParameter("p", profile);
                // threshold is a percentage, so 15 gives a dead zone of 0.15. Both hysteresis
                // values are carried over from the current profile.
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
