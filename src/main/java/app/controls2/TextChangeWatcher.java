/*
 * Passes the text of an edit field to onChange after every edit; the other two hooks do nothing.
 */
package app.controls2;

import android.text.Editable;
import android.text.TextWatcher;
import app.emulator.callbacks.Function1;

public final class TextChangeWatcher implements TextWatcher {
	public final Function1 onChange;

	public TextChangeWatcher(Function1 onAmount) {
		this.onChange = onAmount;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A null Editable becomes "", so onChange always receives a non-null String.
		var v = s != null ? s.toString() : null;
		if (v == null) v = "";
		onChange.apply2(v);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
