package A0;

import java.util.ArrayDeque;

import androidx.compose.ui.unit.Velocity;

/**
 * Stand-in for Compose's VelocityTracker (androidx.compose.ui.input.pointer.util.VelocityTracker,
 * a Kotlin alias of this class) under its R8 name, which the reorderable list's drag handle
 * remembers: positions are added with their times (addPosition, the offset packed as
 * androidx.compose.ui.geometry.Offset packs it), and calculateVelocity fits a straight line to the
 * samples of the last 100 ms on each axis (least squares), giving pixels per second, held within a
 * maximum; resetTracking forgets the samples.
 */
public final class d_2 {
    private static final long HORIZON_MS = 100;
    private static final int MAX_SAMPLES = 20;

    private final ArrayDeque<double[]> samples = new ArrayDeque<>();

    public void addPosition(long timeMillis, long position) {
        float x = Float.intBitsToFloat((int) (position >>> 32));
        float y = Float.intBitsToFloat((int) position);
        samples.addLast(new double[]{timeMillis, x, y});
        while (samples.size() > MAX_SAMPLES) samples.removeFirst();
    }

    public Velocity calculateVelocity() {
        return calculateVelocity(new Velocity(Float.MAX_VALUE, Float.MAX_VALUE));
    }

    public Velocity calculateVelocity(Velocity maximum) {
        return new Velocity(clamp(slope(1), maximum.getX()), clamp(slope(2), maximum.getY()));
    }

    public void resetTracking() {
        samples.clear();
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }

    /** The least-squares slope of one axis over time, in pixels per second; 0 with fewer than two samples. */
    private float slope(int axis) {
        if (samples.isEmpty()) return 0f;
        double newest = samples.peekLast()[0];
        double n = 0, st = 0, sv = 0, stt = 0, stv = 0;
        for (double[] s : samples) {
            if (newest - s[0] > HORIZON_MS) continue;
            double t = (s[0] - newest) / 1000.0;
            n++;
            st += t;
            sv += s[axis];
            stt += t * t;
            stv += t * s[axis];
        }
        double denominator = n * stt - st * st;
        if (n < 2 || denominator == 0) return 0f;
        return (float) ((n * stv - st * sv) / denominator);
    }
}
