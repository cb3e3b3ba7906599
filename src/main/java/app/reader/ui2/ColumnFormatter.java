package app.reader.ui2;

import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

/**
 * The numbered line of a translation batch (kind 17, the only one the files make; FootnoteText's
 * joinBatch): a text at index i is written "[[i + 1]] text".
 */
public final class ColumnFormatter implements Function1<Object, Object> {
    public final int kind;

    public ColumnFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        IndexedValue line = (IndexedValue) arg;
        return "[[" + (line.getIndex() + 1) + "]] " + line.getValue();
    }
}
