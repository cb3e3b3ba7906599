package app.controls2;

import android.text.Editable;
import android.text.TextWatcher;
import app.emulator.callbacks.Callback;

public final class TextChangeWatcher implements TextWatcher {
	public final Callback onChange;

	public TextChangeWatcher(Callback onAmount) {
		this.onChange = onAmount;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// A null Editable is passed on as an empty string, so the callback always gets non-null
		// text.
		var v = s != null ? s.toString() : null;
		if (v == null) v = "";
		onChange.apply(v);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
