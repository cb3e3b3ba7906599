/*
 * Tracks a pending on/off flag and publishes it through a StateFlow that starts false and is
 * exposed read-only as expanded; the AppSettings2 argument is not stored.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.download.MulticastState;

import aiprovider.serializers.AppSettings2;

public final class TtsViewModel extends ViewModel {
    public final StateFlow expanded;
    public boolean started;
    public boolean pending;
    public final MutableStateFlow stateFlow;

    public TtsViewModel(AppSettings2 aiSettings) {
        q5.j_2.f("config", aiSettings);
        MutableStateFlow stateflow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.stateFlow = stateflow;
        this.expanded = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateflow);
    }

    public final void toggle() {
        boolean wasPending = this.pending;
        this.pending = !wasPending;
        // Only turning the flag off, from true to false, calls MulticastState.Companion.stop(),
        // and it does so before the new value is published.
        if (wasPending) {
            MulticastState.Companion.stop();
        }
        this.stateFlow.setValue(Boolean.valueOf(this.pending));
    }
}
