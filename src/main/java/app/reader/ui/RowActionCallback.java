package app.reader.ui;

/**
 * A stepper's decrease (kind 0) and increase (kind 1) buttons in ReaderSettingsPanel.StepperRow: the
 * value one step down or up, kept within min and max, handed to onSelect.
 */
public final class RowActionCallback implements app.emulator.callbacks.Factory {
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int value;
    public final int min;
    public final int max;
    public final int kind;

    public RowActionCallback(kotlin.jvm.functions.Function1 onSelect, int value, int min, int max, int kind) {
        this.onSelect = onSelect;
        this.value = value;
        this.min = min;
        this.max = max;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int next = kind == 0 ? value - 1 : value + 1;
        onSelect.invoke(Integer.valueOf(Math.max(min, Math.min(max, next))));
        return a5.y_2.a;
    }
}
