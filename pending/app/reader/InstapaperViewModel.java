package app.reader;

import androidx.lifecycle.ViewModel;

import D5.C_2;
import D5.H_2;
import D5.S;

import app.translate.ApiClient;

public final class InstapaperViewModel extends ViewModel {
    public final ApiClient apiClient;
    public final S _uiState;
    public final C_2 state;

    public InstapaperViewModel(ApiClient apiClient) {
        q5.j_2.f("instapaperRepository", apiClient);
        this.apiClient = apiClient;
        // Starts from the all-default state. state wraps this same flow.
        S stateflow = H_2.b(new InstapaperUiState());
        this._uiState = stateflow;
        this.state = new C_2(stateflow);
    }
}
