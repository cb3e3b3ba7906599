/*
 * Forwards a click on the item at position to callback, either directly or after handler approves
 * it.
 */
package app.controls2;

import android.view.View;
import app.reader.ui2.SwitchLambda;

public final class ProfileClickListener implements View.OnClickListener {
	public final boolean wantsToggle;
	public final SwitchLambda handler;
	public final int position;
	public final OptionSheetLambda callback;

	public ProfileClickListener(boolean wantsToggle, SwitchLambda onFieldChanged, int position, OptionSheetLambda onRelease) {
		this.wantsToggle = wantsToggle;
		this.handler = onFieldChanged;
		this.position = position;
		this.callback = onRelease;
	}

	@Override
	public void onClick(View v) {
		// When wantsToggle is true, handler is never called; otherwise its result is unboxed as a
		// Boolean, so it must return a non-null Boolean.
		if (wantsToggle || (Boolean) handler.invoke(position)) {
			callback.apply2(position);
		}
	}
}
