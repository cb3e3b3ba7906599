package app.reader;

import androidx.lifecycle.ViewModel;

import D5.C_2;
import D5.H_2;
import D5.S;

import app.download.MulticastState;

import aiprovider.serializers.AppSettings2;

/**
 * aiSettings is checked but not kept. expanded wraps stateFlow, which starts false.
 */
public final class TtsViewModel extends ViewModel {
    public final C_2 expanded;
    public boolean started;
    public boolean pending;
    public final S stateFlow;

    public TtsViewModel(AppSettings2 aiSettings) {
        q5.j_2.f("config", aiSettings);
        S stateflow = H_2.b(Boolean.FALSE);
        this.stateFlow = stateflow;
        this.expanded = new C_2(stateflow);
    }

    /**
     * stop runs only when pending goes from true to false. The new value is then published.
     */
    public final void toggle() {
        boolean wasPending = this.pending;
        this.pending = !wasPending;
        if (wasPending) {
            MulticastState.stop();
        }
        this.stateFlow.i(null, Boolean.valueOf(this.pending));
    }
}
