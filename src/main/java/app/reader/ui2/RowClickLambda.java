package app.reader.ui2;

import app.emulator.callbacks.Factory;

/**
 * A custom engine row's tap (SearchEngineScreens.CustomEngineRow, kind 1): a row swiped open closes
 * again, a closed row is chosen through onSelect.
 */
public final class RowClickLambda implements Factory {
    public final Factory onSelect;
    public final U.W_2 offset;
    public final int kind;

    public RowClickLambda(Factory onSelect, U.W_2 offset, int kind) {
        this.onSelect = onSelect;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        if (((Number) offset.getValue()).floatValue() != 0.0F) {
            offset.setValue(0.0F);
            return a5.y_2.a;
        }
        return onSelect.create();
    }
}
