package app.reader.ui;

import app.controls2.ControllerBinding;
import app.controls2.ControllerProfile;
import app.controls2.JoystickBindings;
import app.emulator.callbacks.Function1;
import q5.Intrinsics;

/**
 * One Function1 serving four behaviours chosen by kind: 0 draws a cover shape, 1 reports a toggle,
 * 2 builds chapter text, and any other value rewrites one controller binding. The types of
 * captured and of the argument must match the kind, otherwise the casts in k throw
 * ClassCastException. Built here: the controller binding; kinds 0 to 2 wait in pending/ as
 * LambdaAdapter.2.java.
 */
public final class LambdaAdapter implements Function1 {

    public final int kind;
    public final int index;
    public final Object captured;

    public LambdaAdapter(int index, Object captured, int kind) {
        this.kind = kind;
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.kind) {
            default: {
                ControllerProfile profile = (ControllerProfile) arg;
                ControllerBinding binding = (ControllerBinding) this.captured;
                Intrinsics.f("p", profile);
                int slot = this.index;
                JoystickBindings bindings = profile.joystickBindings;
                ControllerBinding first;
                ControllerBinding second;
                ControllerBinding third;
                ControllerBinding fourth;
                int mask;
                // only the selected slot is replaced, the others keep their current value
                if (slot != 0) {
                    // Bit n of mask stands for slot n and is set for every slot except the chosen
                    // one. Slot 0 gives 14 (1110), 1 gives 13 (1101) and 2 gives 11 (1011). Any
                    // other value, negatives included, targets the fourth slot with 7 (0111).
                    if (slot != 1) {
                        if (slot != 2) {
                            second = null;
                            third = null;
                            fourth = binding;
                            first = null;
                            mask = 7;
                        } else {
                            second = null;
                            fourth = null;
                            third = binding;
                            first = null;
                            mask = 11;
                        }
                    } else {
                        third = null;
                        fourth = null;
                        second = binding;
                        first = null;
                        mask = 13;
                    }
                } else {
                    third = null;
                    fourth = null;
                    second = null;
                    first = binding;
                    mask = 14;
                }
                // 4031 is binary 1111 1011 1111, every bit of the low twelve except bit 6. Bit 6
                // lines up with the seventh argument, the new JoystickBindings.
                return ControllerProfile.copy$default(profile, null, null, null, null, null, null,
                        JoystickBindings.copy(bindings, first, second, third, fourth, mask), null, 0.0, null, null, 4031);
            }
        }
    }
}
