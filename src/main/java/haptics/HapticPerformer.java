/*
 * Plays the TEXT_HANDLE_MOVE haptic feedback on the held view each time performHaptic is called.
 */
package haptics;
import android.view.HapticFeedbackConstants;

import G0.q0_2;

public final class HapticPerformer implements HapticSource {
	public final q0_2 view;

	public HapticPerformer(q0_2 view) {
		this.view = view;
	}

	public final void performHaptic() {
		view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
	}
}
