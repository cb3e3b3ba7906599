/*
 * Compose content for ConfigDialogFragment, with two behaviours chosen by type. Type 1 wraps a new
 * type-0 instance in ThemeDefaults.SiteToggleRow. Type 0 shows FontPicker.FontPickerScreen with
 * the fragment's settings, its ApplyCallback and a reference to its dismiss method. Both call P()
 * instead when the flags masked by 11 equal 2 and C() returns true.
 */
package app.ui;

import aiprovider.serializers.AppSettings2;
import app.reader.ui.ThemeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int type;
    public final ConfigDialogFragment fragment;

    public DialogContentLambda(ConfigDialogFragment configDialogFragment, int i) {
        this.type = i;
        this.fragment = configDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ConfigDialogFragment configDialogFragment = this.fragment;
                    // The settings are fetched again on every run of this branch; they are not
                    // stored in the composer.
                    AppSettings2 settings = configDialogFragment.getAppSettings();
                    composer.V(1617173432);
                    // The dismiss reference is rebuilt only when f reports true for the fragment
                    // or L() returns U.l.a, so across ordinary runs the same object is handed to
                    // the picker.
                    boolean f = composer.f(configDialogFragment);
                    Object L = composer.L();
                    if (f || L == U.l.a) {
                        // reference to the fragment's dismiss(), used as the sheet's close action
                        G0.p_2 dismissReference = new G0.p_2(0, configDialogFragment, ConfigDialogFragment.class, "dismiss", "dismiss()V", 0, 3);
                        composer.f0(dismissReference);
                        L = dismissReference;
                    }
                    G0.p_2 functionReference = (G0.p_2) L;
                    composer.q(false);
                    // The object from L() must be both a G0.p_2 and a p5.a_2, or one of the casts throws
                    // ClassCastException.
                    p5.a_2 onDismiss = (p5.a_2) functionReference;
                    FontPicker.FontPickerScreen(settings, configDialogFragment.settingsConfig, onDismiss, composer, 8);
                }
                return Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Each run builds a fresh type-0 instance; only the type-1 path reaches the
                    // font picker from the fragment.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(1972572707, new DialogContentLambda(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
