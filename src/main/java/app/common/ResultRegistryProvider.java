package app.common;

import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;

/**
 * The registry a fragment's result registration uses, one kind per caller. Kind 20 (app/ui
 * FontFolderFragment's folder pick): the registry of the activity the fragment is attached to.
 */
public final class ResultRegistryProvider implements androidx.arch.core.util.Function<Void, ActivityResultRegistry> {
    public final int kind;
    public final Fragment fragment;

    public ResultRegistryProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public ActivityResultRegistry apply(Void input) {
        if (kind != 20) {
            throw new UnsupportedOperationException("ResultRegistryProvider kind " + kind);
        }
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
