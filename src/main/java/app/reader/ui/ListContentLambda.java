/*
 * A PairCallback that, when applied, renders ReaderSettingsPanel.PageSlider from the stored items,
 * listState, rowStyle and listStyle. p1 is cast to U.p_2, p2 is ignored, and Unit is returned.
 * Both kinds make the same call with the same key, so kind does not change what is drawn.
 */
package app.reader.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.emulator.callbacks.PairCallback;
import app.reader.ui2.ReaderSearchCallbacks;
import kotlin.Unit;

import java.util.List;

public final class ListContentLambda implements PairCallback {
    public final int kind;
    public final Object items;
    public final PanelColors listState;
    public final ReaderSearchCallbacks rowStyle;
    public final g0.o_2 listStyle;
    public final int changedFlags;

    /**
     * items is taken as a List but held in an Object field, so applyPair has to cast it back to
     * List.
     */
    public ListContentLambda(List items, PanelColors listState, ReaderSearchCallbacks rowStyle, g0.o_2 listStyle, int changedFlags, int kind) {
        this.kind = kind;
        this.items = items;
        this.listState = listState;
        this.rowStyle = rowStyle;
        this.listStyle = listStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object applyPair(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // The key is computed from changedFlags with bit 0 forced on, so flags 0 and 1
                // both give computeKey(1).
                ReaderSettingsPanel.PageSlider((List) this.items, this.listState, this.rowStyle, this.listStyle, (U.p_2) p1, FlowUtils.computeKey(this.changedFlags | 1));
                break;
            default:
                // Reading the fields into Object locals and casting them back gives the same
                // values as the kind 0 branch.
                Object items = this.items;
                Object listState = this.listState;
                Object rowStyle = this.rowStyle;
                ReaderSettingsPanel.PageSlider((List) items, (PanelColors) listState, (ReaderSearchCallbacks) rowStyle, this.listStyle, (U.p_2) p1, FlowUtils.computeKey(this.changedFlags | 1));
                break;
        }

        return Unit.INSTANCE;
    }
}
