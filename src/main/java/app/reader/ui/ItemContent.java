package app.reader.ui;

import java.util.List;

/**
 * A line of the read-aloud text list (ReaderSettingsPanel.renderSuggestions): the line being read
 * stands out in the accent colour, the others are dimmer (more so when the list is compact under
 * another panel); a tap hands the text shown and the line's index to the list's line action.
 */
public final class ItemContent implements p5.g_2 {
    public final List lines;
    public final boolean compact;
    public final int highlightIndex;
    public final float maxHeight;
    public final List items;
    public final p5.e_2 onLine;
    public final TtsUiState state;

    public ItemContent(List lines, boolean compact, int highlightIndex, float maxHeight, List items, p5.e_2 onLine,
            TtsUiState state) {
        this.lines = lines;
        this.compact = compact;
        this.highlightIndex = highlightIndex;
        this.maxHeight = maxHeight;
        this.items = items;
        this.onLine = onLine;
        this.state = state;
    }

    @Override
    public final Object n(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        String line = (String) lines.get(index);
        boolean current = index == highlightIndex;
        long color = current ? graphics.ColorFactory.fromLong(4294933084L)
                : graphics.ColorOps.withAlpha(compact ? 0.46F : 0.72F, graphics.ColorOps.white);
        p5.a_2 onClick = () -> onLine.h(state.currentText, index);
        app.ui.compose.TextRenderer.text(line,
                androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.c(g0.l.a, 1.0F), false, null, onClick, 7), 0.0F, 6, 1),
                color, units.TextUnits.sp(compact ? 15 : 18), current ? T0.m.Bold : null, null, 0L, null,
                units.TextUnits.sp(compact ? 22 : 28), 0, false, 0, 0, null, null, composer, 0, 0, 0);
        return a5.y_2.a;
    }
}
