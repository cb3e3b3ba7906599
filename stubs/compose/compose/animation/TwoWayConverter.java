package compose.animation;

/**
 * A descriptive name of Compose's TwoWayConverter: how a value maps to an animation vector
 * (convertToVector); no frames are run here.
 */
public class TwoWayConverter {
    public final app.emulator.callbacks.Function1 convertToVector;

    public TwoWayConverter(app.emulator.callbacks.Function1 convertToVector) {
        this.convertToVector = convertToVector;
    }
}
