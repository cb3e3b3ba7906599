package callbacks;

/**
 * Receives the proximity state that sensor.ProximityListener posts: true when something is near
 * the sensor, false when it has moved away.
 */
public interface ProximityCallback {
	void onProximityChanged(boolean near);
}
