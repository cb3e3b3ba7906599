package e;

/** Stand-in for activity-compose's restart block of the back handler (app/util2 AppUtils2.BackHandlerEffect) under its R8 name. */
public final class l implements app.emulator.callbacks.Function2 {
    private final boolean enabled;
    private final app.emulator.callbacks.Function2 onBack;
    private final int changed;

    public l(boolean enabled, app.emulator.callbacks.Function2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        app.util2.AppUtils2.BackHandlerEffect(enabled, onBack, (androidx.compose.runtime.Composer) composer,
                app.compose.runtime.FlowUtils.updateChangedFlags(changed | 1));
        return a5.y_2.a;
    }
}
