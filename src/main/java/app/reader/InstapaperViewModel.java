/*
 * Holds the ApiClient and a MutableStateFlow of InstapaperUiState seeded with the empty state;
 * state is a read-only view of that flow, so observers see each value written to _uiState but
 * cannot write it themselves.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.translate.ApiClient;

public final class InstapaperViewModel extends ViewModel {
    public final ApiClient apiClient;
    public final MutableStateFlow _uiState;
    public final StateFlow state;

    public InstapaperViewModel(ApiClient apiClient) {
        q5.j_2.f("instapaperRepository", apiClient);
        this.apiClient = apiClient;
        MutableStateFlow stateflow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new InstapaperUiState());
        this._uiState = stateflow;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(stateflow);
    }
}
