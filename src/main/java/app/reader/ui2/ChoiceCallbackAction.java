package app.reader.ui2;

import app.emulator.callbacks.Factory;

/**
 * A search engine row's tap (SearchSheetLambda mode 1): hands the row's engine to its callback, by
 * kind 7 a built-in engine's type to SearchEngineSelector 0, 8 a custom engine to
 * SearchEngineSelector 1, 9 a custom engine to the delete request.
 */
public final class ChoiceCallbackAction implements Factory {
    public final p5.c_2 callback;
    public final int kind;
    public final Object engine;

    public ChoiceCallbackAction(p5.c_2 callback, int kind, Object engine) {
        this.callback = callback;
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object create() {
        return callback.k(kind == 7 ? ((SearchEngineUi) engine).engine : engine);
    }
}
