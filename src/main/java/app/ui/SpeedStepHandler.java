package app.ui;

import app.download.ActionCallback;

/**
 * The H5 speed sheet's step buttons: direction 0 (the "-" button) lowers the shown speed by one
 * step, 1 (the "+" button) raises it. A step is 5 hundredths, the grain the sheet snaps every
 * speed to; the result is snapped and kept within 10..5000 as the slider's, then it is shown on
 * the slider and applied.
 */
public final class SpeedStepHandler implements kotlin.jvm.functions.Function0 {
    private static final int STEP = 5;

    public final int speed;
    public final U.W_2 sliderState;
    public final ActionCallback listener;
    public final U.W_2 appliedState;
    public final int direction;

    public SpeedStepHandler(int speed, U.W_2 sliderState, ActionCallback listener, U.W_2 appliedState, int direction) {
        this.speed = speed;
        this.sliderState = sliderState;
        this.listener = listener;
        this.appliedState = appliedState;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        int next = SpeedSettingsKt.snapIntSpeed(direction == 0 ? speed - STEP : speed + STEP);
        sliderState.setValue(Float.valueOf(next));
        SpeedSettingsKt.applySpeed(listener, appliedState, next);
        return a5.y_2.a;
    }
}
