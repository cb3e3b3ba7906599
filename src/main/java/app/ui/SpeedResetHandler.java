package app.ui;

import app.download.ActionCallback;

/**
 * The H5 speed sheet's reset pill: back to 100 (1.00x) on the slider and applied; at 1.00x already
 * it does nothing.
 */
public final class SpeedResetHandler implements kotlin.jvm.functions.Function0 {
    public final boolean atDefault;
    public final U.W_2 sliderState;
    public final ActionCallback listener;
    public final U.W_2 appliedState;

    public SpeedResetHandler(boolean atDefault, U.W_2 sliderState, ActionCallback listener, U.W_2 appliedState) {
        this.atDefault = atDefault;
        this.sliderState = sliderState;
        this.listener = listener;
        this.appliedState = appliedState;
    }

    @Override
    public Object invoke() {
        if (!atDefault) {
            sliderState.setValue(Float.valueOf(100));
            SpeedSettingsKt.applySpeed(listener, appliedState, 100);
        }
        return a5.y_2.a;
    }
}
