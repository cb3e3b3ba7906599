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
 * Mode 0 of CallbackAction (mode 1 is in src/main/java). Not compiled.
 * One class serves two callbacks, chosen by mode. The three-argument constructor gives mode 0,
 * which applies a result. The four-argument constructor gives mode 1, which renders.
 */
public final class CallbackAction implements Function2 {
    public final int mode;
    public final String name;
    public final Object owner;
    public final Object data;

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
                return null;
        }
    }
}
