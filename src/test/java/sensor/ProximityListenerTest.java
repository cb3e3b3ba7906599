/*
 * Robolectric test that feeds four proximity readings to a ProximityListener registered with the
 * shadow SensorManager and checks the near and far states it posts. Readings 10, 200, 450 and 45
 * must give only three states, so one of them posts nothing.
 */
package sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ProximityListenerTest {
    @Test
    public void postsNearAndFarOnlyWhenAThresholdIsCrossed() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        List<Boolean> states = new ArrayList<>();
        ProximityListener listener = new ProximityListener();
        // With the handler on the main looper, the states are queued and the list stays empty
        // until the looper is idled after all events.
        listener.handler = new Handler(Looper.getMainLooper());
        // Each posted state is appended in order, so the assertion also checks the order.
        listener.callback = states::add;
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL);

        for (float value : new float[] {10f, 200f, 450f, 45f}) {
            shadowOf(manager).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {value}).build());
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true, false, true), states);
    }
}
