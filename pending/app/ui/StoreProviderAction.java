/*
 * Supplies one object per kind for view-model lookup. Kind 0 gives the activity's ViewModelStore
 * and kind 1 the activity's default view-model provider factory. Any other kind gives an
 * EngineHost resolved from the root scope of the registry reached through b_2.w.
 */
package app.ui;

import androidx.lifecycle.ViewModelStore;

import app.speech.EngineHost;

public final class StoreProviderAction extends q5.k_2 implements p5.a_2 {
    public final int kind;

    public final FullscreenDialogFragment fragment;

    public StoreProviderAction(FullscreenDialogFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both use the activity, so view models obtained through them are
                // scoped to the activity, not the fragment.
                ViewModelStore viewModelStore = this.fragment.A().getViewModelStore();
                q5.j_2.e("requireActivity().viewModelStore", viewModelStore);
                return viewModelStore;
            case 1:
                return this.fragment.A().getDefaultViewModelProviderFactory();
            default:
                return android.support.v4.media.session.b_2.w(this.fragment).getScopeRegistry().getRootScope().get(q5.v_2.a(EngineHost.class), null, null);
        }
    }
}
