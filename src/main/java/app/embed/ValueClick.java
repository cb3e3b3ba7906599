package app.embed;

import android.content.pm.ActivityInfo;

import app.emulator.callbacks.Factory;
import kotlin.Unit;

/**
 * A value tile of the float menu: kind 0 sets the orientation (0 auto, 1 portrait, 2 landscape,
 * the options of the orientation page), kind 1 the speed in percent. The page is built again to
 * mark the new choice.
 */
public final class ValueClick implements Factory {
    public final FloatMenu owner;
    public final int value;
    public final int kind;

    public ValueClick(FloatMenu owner, int value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        FloatMenu menu = this.owner;
        if (this.kind == 0) {
            int orientation = this.value == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                    : this.value == 2 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            menu.activity.setRequestedOrientation(orientation);
        } else {
            menu.activity.setSpeedPercent(this.value);
        }
        menu.buildMenu();
        return Unit.INSTANCE;
    }
}
