package haptics;

/**
 * Stand-in for Compose's HapticFeedback under the descriptive name the files use: performHaptic()
 * asks for a feedback. The app's HapticPerformer implements it over the view that hosts a
 * composition (G0.q0_2; the file's app.ui.flows.ComposeViewHost was pointed there).
 */
public interface HapticSource {
    void performHaptic();
}
