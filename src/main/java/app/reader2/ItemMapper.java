package app.reader2;

import app.controls2.ArrowKey;
import app.controls2.ControllerKey;
import app.emulator.callbacks.Function1;
import q5.Intrinsics;

/**
 * A single Function1 whose behavior is chosen by variant. Each case casts its argument to one
 * fixed type, so an argument of any other type throws ClassCastException. Any variant not listed,
 * including a negative one, takes the default branch.
 *
 * Built here: variants 27 and up (the virtual controller's key labels); variants 0 to 26 wait in
 * pending/ as ItemMapper.2.java.
 */
public final class ItemMapper implements Function1 {
    public final int variant;

    @Override
    public final Object apply2(Object obj) {
        switch (this.variant) {
            case 27:
                ControllerKey controllerKey = (ControllerKey) obj;
                Intrinsics.checkNotNullParameter("key", controllerKey);
                ArrowKey binding = controllerKey.findBinding();
                String label;
                // A non-null binding value takes priority over the key's own label.
                if (binding != null) {
                    label = binding.displayName;
                    if (label != null) {
                        return label;
                    }
                }
                label = controllerKey.label();
                // Arrow glyphs become words. All other labels are returned unchanged.
                switch (label) {
                    case "\u2190":
                        label = "Left";
                        break;
                    case "\u2191":
                        label = "Up";
                        break;
                    case "\u2192":
                        label = "Right";
                        break;
                    case "\u2193":
                        label = "Down";
                        break;
                    default:
                        break;
                }
                return label;
            case 28:
                ControllerKey controllerKey2 = (ControllerKey) obj;
                Intrinsics.checkNotNullParameter("it", controllerKey2);
                return controllerKey2.label();
            default:
                ControllerKey controllerKey3 = (ControllerKey) obj;
                Intrinsics.checkNotNullParameter("it", controllerKey3);
                return controllerKey3.label();
        }
    }

    public ItemMapper(int i) {
        this.variant = i;
    }
}
