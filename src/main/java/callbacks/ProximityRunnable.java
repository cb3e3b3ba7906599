package callbacks;

import sensor.ProximityListener;

/**
 * Posted by sensor.ProximityListener on its handler: hands the near/far state to the listener's
 * callback on the handler's thread. kind is the lambda's case number in the caller (2).
 */
public final class ProximityRunnable implements Runnable {
	public final int kind;
	public final ProximityListener listener;
	public final boolean near;

	public ProximityRunnable(int kind, ProximityListener listener, boolean near) {
		this.kind = kind;
		this.listener = listener;
		this.near = near;
	}

	@Override
	public final void run() {
		ProximityCallback callback = listener.callback;
		if (callback != null) {
			callback.onProximityChanged(near);
		}
	}
}
