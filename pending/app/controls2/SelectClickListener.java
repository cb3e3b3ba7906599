package app.controls2;

import android.view.View;
import app.emulator.callbacks.Callback;

public final class SelectClickListener implements View.OnClickListener {
	public final int value;
	public final int selected;
	public final Callback onSelect;

	public SelectClickListener(int value, int selected, Callback callback) {
		this.value = value;
		this.selected = selected;
		this.onSelect = callback;
	}

	@Override
	public void onClick(View v) {
		// Clicking the value that is already selected does nothing, so onSelect fires only on a
		// change.
		if (value != selected) {
			onSelect.apply(value);
		}
	}
}
