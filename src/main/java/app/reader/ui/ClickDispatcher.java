/*
 * Click handler that calls the stored two-argument callback with the item's currentText and the
 * boxed position, then returns Unit; the text is read at click time, not at construction.
 */
package app.reader.ui;

public final class ClickDispatcher implements p5.a_2 {
    public final p5.e_2 callback;
    public final TtsUiState item;
    public final int position;

    public ClickDispatcher(p5.e_2 callback, TtsUiState item, int position) {
        this.callback = callback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final Object d() {
        this.callback.h(this.item.currentText, Integer.valueOf(this.position));
        return a5.y_2.a;
    }
}
