package app.reader.ui;

import app.reader.ui2.ReaderActionHandler;
import reader.ReaderStyle;

/**
 * The click of one eye-care tone card in ReaderSettingsPanel.eyeCarePanel: eye care is turned on
 * when it is off, then the tone at index is chosen.
 */
public final class ToneSelectAction implements p5.a_2 {
    public final ReaderStyle state;
    public final ReaderActionHandler onEnabledChange;
    public final ReaderActionHandler onToneSelected;
    public final int index;

    public ToneSelectAction(ReaderStyle state, ReaderActionHandler onEnabledChange, ReaderActionHandler onToneSelected, int index) {
        this.state = state;
        this.onEnabledChange = onEnabledChange;
        this.onToneSelected = onToneSelected;
        this.index = index;
    }

    @Override
    public final Object d() {
        if (!state.getTintEnabled()) {
            onEnabledChange.k(Boolean.TRUE);
        }
        onToneSelected.k(Integer.valueOf(index));
        return a5.y_2.a;
    }
}
