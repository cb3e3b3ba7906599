/*
 * Connects a seek bar to a label and two callbacks, shifting raw progress by offset so that a bar
 * starting at 0 can stand for a range that starts elsewhere. The label follows every change, while
 * onStop receives the value once the user lets go.
 */
package app.controls2;

import android.widget.SeekBar;
import android.widget.TextView;
import app.emulator.callbacks.Function1;

public final class SeekChangeListener implements SeekBar.OnSeekBarChangeListener {
	public final TextView label;
	public final Function1 valueFormatter;
	public final int offset;
	public final LayoutEditorLambda onProgress;
	public final Function1 onStop;

	public SeekChangeListener(TextView label, Function1 fmt, int offset, LayoutEditorLambda onInteracted,
							  Function1 callback) {
		this.label = label;
		this.valueFormatter = fmt;
		this.offset = offset;
		this.onProgress = onInteracted;
		this.onStop = callback;
	}

	@Override
	public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
		// With offset 2, progress 0 shows and reports 2.
		var newValue = progress + offset;
		label.setText((CharSequence) valueFormatter.apply2(newValue));
		// Changes set from code update the label but skip onProgress, which may be null.
		if (fromUser && onProgress != null) {
			onProgress.k(newValue);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar bar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar bar) {
		// onStop has no null check, unlike onProgress, so it must be set.
		onStop.apply2(bar.getProgress() + offset);
	}
}
