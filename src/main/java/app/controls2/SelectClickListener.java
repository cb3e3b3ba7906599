/*
 * Click handler for one choice among several, carrying its own value and the value selected when
 * it was built.
 */
package app.controls2;

import android.view.View;
import app.emulator.callbacks.Function1;

public final class SelectClickListener implements View.OnClickListener {
	public final int value;
	public final int selected;
	public final Function1 onSelect;

	public SelectClickListener(int value, int selected, Function1 callback) {
		this.value = value;
		this.selected = selected;
		this.onSelect = callback;
	}

	@Override
	public void onClick(View v) {
		// Compared with the selection captured at construction, so tapping the already selected
		// choice does nothing.
		if (value != selected) {
			onSelect.apply2(value);
		}
	}
}
