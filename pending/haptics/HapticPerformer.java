package haptics;

import app.ui.flows.ComposeViewHost;

/**
 * Holds no state of its own. Every haptic request goes through the wrapped view.
 */
public final class HapticPerformer implements HapticSource {
	public final ComposeViewHost view;

	public HapticPerformer(ComposeViewHost view) {
		this.view = view;
	}

	public final void performHaptic() {
		view.performHapticFeedback(9);
	}
}
