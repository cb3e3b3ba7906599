package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the lifecycle-ktx scopes that R8 merged under X_2: h(owner) is the owner's
 * lifecycleScope and j(viewModel) the view model's viewModelScope, each handed on to the served
 * lifecycle-runtime-ktx and lifecycle-viewmodel-ktx.
 */
public final class X_2 {
    private X_2() {
    }

    public static LifecycleCoroutineScope h(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope j(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
