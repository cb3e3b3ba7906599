package sensor;

import callbacks.ProximityCallback;
import callbacks.ProximityRunnable;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximityListener implements SensorEventListener {
	public Handler handler;
	public ProximityCallback callback;

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public final void onSensorChanged(SensorEvent event) {
		// values[0] is read even when no callback is set; the event is then dropped.
		final float value = event.values[0];
		if (callback == null) {
			return;
		}
		// Posts true at or below the low threshold and false at or above the high one.
		if (value <= 45f) {
			// Readings strictly between 45 and 450 post nothing, so the previous state stands
			// until the opposite threshold is crossed.
			handler.post(new ProximityRunnable(2, this, true));
		} else if (value >= 450f) {
			handler.post(new ProximityRunnable(2, this, false));
		}
	}
}
