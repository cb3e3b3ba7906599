package app.flash;

import app.reader.ui2.SearchEngineScreens;
import app.emulator.callbacks.Factory;
import app.download.UiActionLambda;
import q5.Intrinsics;
import app.emulator.callbacks.Function2;
import app.compose.ComposeFlags;
import kotlin.Unit;

/**
 * One class serves two callbacks, chosen by mode. The three-argument constructor gives mode 0,
 * which applies a result (it waits in pending/ as CallbackAction.2.java: TranslatorEngine is in no
 * file). The four-argument constructor gives mode 1, which renders: the restart of the search engine
 * screen's SearchEngineScreens.DeleteEngineDialog.
 */
public final class CallbackAction implements Function2 {
    public final int mode;
    public final String name;
    public final Object owner;
    public final Object data;

    public CallbackAction(String name, Factory onCancel, UiActionLambda runnable, int mask) {
        this.mode = 1;
        this.name = name;
        this.owner = onCancel;
        this.data = runnable;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        switch (this.mode) {
            default:
                // In this mode first is the composer and second the changed flags.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = ((Integer) second).intValue();
                String name = this.name;
                Intrinsics.checkNotNullParameter("$name", name);
                Factory onCancel = (Factory) this.owner;
                Intrinsics.checkNotNullParameter("$onCancel", onCancel);
                UiActionLambda runnable = (UiActionLambda) this.data;
                SearchEngineScreens.DeleteEngineDialog(name, onCancel, runnable, composer, ComposeFlags.changedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
