package app.reader.ui;

import app.reader.ui2.ReaderSearchCallbacks;
import java.util.List;

/**
 * The end of a drag on the reader toolbar's chapter slider (ReaderSettingsPanel.PageSlider): the
 * slider is let go and the chapter under the thumb is handed to the reader's callbacks.
 */
public final class SliderFinishedLambda implements p5.a_2 {
    public final ReaderSearchCallbacks actions;
    public final List chapters;
    public final int shownIndex;
    public final U.W_2 dragging;

    public SliderFinishedLambda(ReaderSearchCallbacks actions, List chapters, int shownIndex, U.W_2 dragging) {
        this.actions = actions;
        this.chapters = chapters;
        this.shownIndex = shownIndex;
        this.dragging = dragging;
    }

    @Override
    public final Object d() {
        this.dragging.setValue(Boolean.FALSE);
        this.actions.k(this.chapters.get(this.shownIndex));
        return a5.y_2.a;
    }
}
