package app.lazylist;

import info.syvara.einkbro.activity.QuaralioHomeSettingsActivity;

/**
 * The home page settings' close action, kind 14: the same as kind 14 of app.lazylist.SwitchLambda
 * (pending), which finishes the screen.
 */
public final class ActivityAction implements p5.a_2 {
    public final int kind;
    public final QuaralioHomeSettingsActivity activity;

    public ActivityAction(int kind, QuaralioHomeSettingsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object d() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
