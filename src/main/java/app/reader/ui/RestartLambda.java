package app.reader.ui;

import app.download.ActionCallback;
import app.ui.SpeedSettingsKt;
import kotlin.jvm.functions.Function0;

/**
 * A restart block; kind 10, the only one a file makes, composes SpeedSettingsKt.SpeedSettingsSheet
 * (the H5 speed sheet) again with its arguments.
 */
public final class RestartLambda implements p5.e_2 {
    public final int value;
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public RestartLambda(int value, int changed, int kind, Object first, Object second) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object h(Object composer, Object flags) {
        SpeedSettingsKt.SpeedSettingsSheet(value, (Function0) first, (ActionCallback) second, (U.p_2) composer, U.d_2.Y(changed | 1));
        return a5.y_2.a;
    }
}
