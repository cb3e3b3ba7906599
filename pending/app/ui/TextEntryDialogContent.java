/*
 * Supplies the body of the text-entry dialog to a composer in two stages chosen by caseIndex.
 * Index 1 wraps a fresh index-0 instance in c0.g_2.b under a fixed key and passes it to
 * ThemeDefaults.SiteToggleRow. Index 0 then reads the fragment's title and initial text and hands
 * them, with a dismiss callback and a save callback, to android.support.v4.media.session.b_2.d.
 * Both branches do no work beyond calling composer.P() when the flags test holds.
 */
package app.ui;

import app.download.ActionCallback;
import app.download.ChildFinder;
import app.reader.ui.ThemeDefaults;
import app.emulator.callbacks.Function0;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Function2;

public final class TextEntryDialogContent implements Function2 {
    public final int caseIndex;
    public final TextEntryDialogFragment fragment;

    public TextEntryDialogContent(TextEntryDialogFragment textEntryDialogFragment, int i4) {
        this.caseIndex = i4;
        this.fragment = textEntryDialogFragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0:
                {
                    U.p_2 composer = (U.p_2) p0;
                    // The flags are masked with 0xB. Flags 2 gives 2, so when composer.C() is also
                    // true only composer.P() runs; flags 3 gives 3, so the content is built.
                    if ((((Number) p1).intValue() & 0xB) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        TextEntryDialogFragment fragment = this.fragment;
                        String title = fragment.title;
                        composer.V(2070507413);
                        boolean changed = composer.f(fragment);
                        Object dismiss = composer.L();
                        U.P empty = U.l.a;
                        // The stored ActionCallback is reused unless composer.f(fragment) reports
                        // a change or the slot still holds the U.l.a marker; only then is a new
                        // callback made and stored with f0.
                        if (changed || dismiss == empty) {
                            dismiss = new ActionCallback(14, fragment);
                            composer.f0(dismiss);
                        }
                        Function1 dismissCallback = (Function1) dismiss;
                        composer.q(false);
                        composer.V(2070511590);
                        boolean changed1 = composer.f(fragment);
                        Object onSave = composer.L();
                        // The ChildFinder save callback follows the same reuse rule, inside its
                        // own V/q group with its own key.
                        if (changed1 || onSave == empty) {
                            onSave = new ChildFinder(14, fragment);
                            composer.f0(onSave);
                        }
                        Function0 onSaveCallback = (Function0) onSave;
                        composer.q(false);
                        android.support.v4.media.session.b_2.d(title, fragment.initialText, dismissCallback, onSaveCallback, composer, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    U.p_2 composer = (U.p_2) p0;
                    if ((((Number) p1).intValue() & 0xB) == 2 && composer.C()) {
                        composer.P();
                    } else {
                        ThemeDefaults.SiteToggleRow(false,
                                c0.g_2.b(-1214586279, new TextEntryDialogContent(this.fragment, 0), composer), composer, 48, 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
