/*
 * Holds the tuning numbers for a virtual joystick: a deadzone, a radial hysteresis and an angular
 * hysteresis in degrees. isValid checks all three against fixed ranges. Equality, hashing and
 * toString compare or print the three doubles in the same order.
 */
package app.controls2;

public final class JoystickParameters {
    public final double deadzone;
    public final double radialHysteresis;
    public final double angularHysteresisDegrees;

    public JoystickParameters(double deadzone, double radialHysteresis, double angularHysteresisDegrees) {
        this.deadzone = deadzone;
        this.radialHysteresis = radialHysteresis;
        this.angularHysteresisDegrees = angularHysteresisDegrees;
    }

    /**
     * Valid only when all three are finite, deadzone is in [0.05, 0.5], radialHysteresis is in [0,
     * 0.1] and strictly below deadzone, and the angle is in [0, 15] degrees. Example: (0.2, 0.05,
     * 10) passes; (0.05, 0.05, 0) fails because the hysteresis equals the deadzone.
     */
    public final boolean isValid() {
        double dz = this.deadzone;
        if (!Double.isInfinite(dz) && !Double.isNaN(dz) && 0.05d <= dz && dz <= 0.5d
                && !Double.isInfinite(this.radialHysteresis) && !Double.isNaN(this.radialHysteresis)
                && 0.0d <= this.radialHysteresis && this.radialHysteresis <= 0.1d
                && this.radialHysteresis < dz
                && !Double.isInfinite(this.angularHysteresisDegrees) && !Double.isNaN(this.angularHysteresisDegrees)
                && 0.0d <= this.angularHysteresisDegrees && this.angularHysteresisDegrees <= 15.0d) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JoystickParameters)) {
            return false;
        }
        JoystickParameters parameters = (JoystickParameters) other;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.deadzone, parameters.deadzone) != 0) {
            return false;
        }
        if (Double.compare(this.radialHysteresis, parameters.radialHysteresis) != 0) {
            return false;
        }
        return Double.compare(this.angularHysteresisDegrees, parameters.angularHysteresisDegrees) == 0;
    }

    @Override
    public final int hashCode() {
        // Result is (h(deadzone) * 31 + h(radialHysteresis)) * 31 + h(angularHysteresisDegrees).
        int hash = Double.hashCode(this.deadzone) * 31;
        int hash2 = (Double.hashCode(this.radialHysteresis) + hash) * 31;
        return Double.hashCode(this.angularHysteresisDegrees) + hash2;
    }

    @Override
    public final String toString() {
        return "JoystickParameters(deadzone=" + this.deadzone + ", radialHysteresis=" + this.radialHysteresis
                + ", angularHysteresisDegrees=" + this.angularHysteresisDegrees + ")";
    }
}
