/*
 * Table sized to the ControlMode constants for switching over them; slot 4 holds case 1 and every
 * other slot stays 0.
 */
package app.controls2;

public abstract class ModeSwitchMap {
    // Maps ControlMode ordinals to switch case numbers
    public static final int[] $SwitchMap$app$controls2$ControlMode;

    static {
        int[] ordinals = new int[ControlMode.values().length];
        try {
            Object mode = ControlMode.FIFTH;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$controls2$ControlMode = ordinals;
    }
}
