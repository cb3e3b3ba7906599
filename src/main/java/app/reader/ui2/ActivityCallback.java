package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity;

/**
 * The home page settings' save action, kind 5: hands on to kind 5 of app.reader.ui2.SwitchLambda
 * (the address becomes the home page and the screen closes).
 */
public final class ActivityCallback implements p5.c_2 {
    public final int kind;
    public final QuaralioHomeSettingsActivity activity;

    public ActivityCallback(int kind, QuaralioHomeSettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object k(Object value) {
        return new SwitchLambda(kind, activity).invoke(value);
    }
}
