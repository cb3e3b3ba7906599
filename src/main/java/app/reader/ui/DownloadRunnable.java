package app.reader.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * onToggleType of the clear-data dialog (kind 11): takes the kind of data out of the selection
 * state when it is chosen, else adds it. The state holds a new set each time, so the dialog
 * recomposes.
 */
public final class DownloadRunnable implements app.emulator.callbacks.Callback {
    public final Object capture;
    public final int kind;

    public DownloadRunnable(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object k(Object type) {
        U.W_2 selection = (U.W_2) capture;
        Set<Object> chosen = new LinkedHashSet<>((Set<?>) selection.getValue());
        if (!chosen.remove(type)) {
            chosen.add(type);
        }
        selection.setValue(chosen);
        return a5.y_2.a;
    }
}
