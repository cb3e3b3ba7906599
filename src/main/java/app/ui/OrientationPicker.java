/*
 * Builds the orientation picker content for a ComposeDialogFragment. Variant 1 wraps a new variant
 * 0 in ThemeDefaults.SiteToggleRow. Variant 0 reads getRequestedOrientation from the fragment's
 * A() and maps the result onto a ScreenOrientation. It passes that orientation, together with two
 * remembered callbacks built on the fragment, to OrientationSelector. Both variants use the same
 * skip test on the flags argument.
 */
package app.ui;

import app.download.ActionCallback;
import app.callbacks.ActionHandler;
import app.reader.ui.ThemeDefaults;
import app.orientation.OrientationSelectorKt;

public final class OrientationPicker implements app.emulator.callbacks.Function2 {

    public final int variant;

    public final ComposeDialogFragment fragment;

    public OrientationPicker(ComposeDialogFragment composeDialogFragment, int i) {
        this.variant = i;
        this.fragment = composeDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenOrientation orientation;
        switch (this.variant) {
            case 0:
                U.p_2 composer = (U.p_2) obj;
                // Masking the flags with 11 keeps bits 0, 1 and 3. When the result is 2 and
                // composer.C() is true, only composer.P() runs. Example: flags 2 or 6 give 2 and
                // may skip, while flags 3 gives 3 and always builds.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    ComposeDialogFragment composeDialogFragment = this.fragment;
                    // Codes 0, 6 and 8 map to Landscape, and codes 1, 7 and 9 map to Portrait.
                    // Every other code, for example 4, becomes Auto.
                    int requestedOrientation = composeDialogFragment.A().getRequestedOrientation();
                    if (requestedOrientation != 0) {
                        if (requestedOrientation != 1) {
                            switch (requestedOrientation) {
                                case 6:
                                case 8:
                                    orientation = ScreenOrientation.Landscape;
                                    break;
                                case 7:
                                case 9:
                                    orientation = ScreenOrientation.Portrait;
                                    break;
                                default:
                                    orientation = ScreenOrientation.Auto;
                                    break;
                            }
                        } else {
                            orientation = ScreenOrientation.Portrait;
                        }
                    } else {
                        orientation = ScreenOrientation.Landscape;
                    }
                    // Each callback is remembered in its own block, opened by composer.V with a
                    // distinct key and closed by composer.q(false). A new object is built and
                    // passed to composer.f0 only when composer.f(fragment) is true or composer.L()
                    // returns U.l.a. Otherwise the object from composer.L() is reused.
                    composer.V(-129489559);
                    boolean changed = composer.f(composeDialogFragment);
                    Object remembered = composer.L();
                    U.P empty = U.l.a;
                    if (changed || remembered == empty) {
                        remembered = new ActionCallback(21, composeDialogFragment);
                        composer.f0(remembered);
                    }
                    app.emulator.callbacks.Function0 function0 = (app.emulator.callbacks.Function0) remembered;
                    composer.q(false);
                    composer.V(-129487272);
                    boolean changed2 = composer.f(composeDialogFragment);
                    Object remembered2 = composer.L();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ActionHandler(18, composeDialogFragment);
                        composer.f0(remembered2);
                    }
                    app.emulator.callbacks.Function1 function1 = (app.emulator.callbacks.Function1) remembered2;
                    composer.q(false);
                    // The selector gets the mapped orientation, the ActionCallback as a
                    // no-argument action and the ActionHandler as a one-argument action.
                    OrientationSelectorKt.OrientationSelector(orientation, function0, function1, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                U.p_2 composer2 = (U.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // The app theme wrapper, with the same false argument and flags 48 and 1 as
                    // its other callers.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(-1240909201, new OrientationPicker(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
