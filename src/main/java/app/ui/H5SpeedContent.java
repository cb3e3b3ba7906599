package app.ui;

import app.download.ActionCallback;
import app.download.ChildFinder;
import app.reader.ui.ThemeDefaults;

/**
 * Variant 0 composes the H5 speed sheet for the fragment: its speed, the close handler
 * (ChildFinder kind 27) and the speed handler (ActionCallback kind 30), both remembered per
 * fragment. Other variants wrap a new variant-0 instance in the app theme.
 */
public final class H5SpeedContent implements app.emulator.callbacks.Function2 {
    public final H5SpeedDialogFragment fragment;
    public final int variant;

    public H5SpeedContent(H5SpeedDialogFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        U.p_2 composer = (U.p_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        if (variant != 0) {
            ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1370541688, new H5SpeedContent(fragment, 0), composer), composer, 48, 1);
            return kotlin.Unit.INSTANCE;
        }
        composer.V(-1370538410);
        boolean changed = composer.f(fragment);
        Object onDismiss = composer.L();
        if (changed || onDismiss == U.l.a) {
            onDismiss = new ChildFinder(27, fragment);
            composer.f0(onDismiss);
        }
        composer.q(false);
        composer.V(-1370536203);
        boolean changed2 = composer.f(fragment);
        Object onSpeed = composer.L();
        if (changed2 || onSpeed == U.l.a) {
            onSpeed = new ActionCallback(30, fragment);
            composer.f0(onSpeed);
        }
        composer.q(false);
        SpeedSettingsKt.SpeedSettingsSheet(fragment.initialSpeed, (ChildFinder) onDismiss, (ActionCallback) onSpeed, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
