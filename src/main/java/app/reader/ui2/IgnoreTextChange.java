package app.reader.ui2;

import kotlin.Unit;

/** ScriptInstallHelper.LabeledField's change handler when its caller gives none: the typed text is dropped. */
public final class IgnoreTextChange implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public IgnoreTextChange(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        return Unit.INSTANCE;
    }
}
