package app.flash;

import app.reader.ui2.SearchEngineScreens;
import app.emulator.callbacks.Factory;
import app.download.ActionRunnable;
import q5.Intrinsics;
import app.emulator.callbacks.Function2;
import app.compose.ComposeFlags;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * One class serves two callbacks, chosen by mode. The three-argument constructor gives mode 0,
 * which applies a result. The four-argument constructor gives mode 1, which renders.
 */
public final class CallbackAction implements Function2 {
    public final int mode;
    public final String name;
    public final Object owner;
    public final Object data;

    public CallbackAction(String name, Factory onCancel, ActionRunnable runnable, int mask) {
        this.mode = 1;
        this.name = name;
        this.owner = onCancel;
        this.data = runnable;
    }

    public CallbackAction(TranslatorEngine engine, ArrayList items, String name) {
        this.mode = 0;
        this.owner = engine;
        this.data = items;
        this.name = name;
    }

    @Override
    public final Object applyPair(Object first, Object second) {
        switch (this.mode) {
            case 0:
                // first is an index into the items list and second is the result text. An
                // out-of-range index throws.
                int index = ((Integer) first).intValue();
                Object item = ((ArrayList) this.data).get(index);
                Intrinsics.checkNotNullExpressionValue("get(...)", item);
                TranslatorEngine.applyResult((TranslatorEngine) this.owner, (Entry) item, this.name, (String) second);
                return Unit.INSTANCE;
            default:
                // In this mode first is the composer and second the changed flags.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int changed = ((Integer) second).intValue();
                String name = this.name;
                Intrinsics.checkNotNullParameter("$name", name);
                Factory onCancel = (Factory) this.owner;
                Intrinsics.checkNotNullParameter("$onCancel", onCancel);
                ActionRunnable runnable = (ActionRunnable) this.data;
                SearchEngineScreens.render(name, onCancel, runnable, composer, ComposeFlags.changedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
