package androidx.fragment.app;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Fragment's registration made before it is attached, under R8's name, as a fragment's
 * inlined registerForActivityResult makes it (app/ui FontFolderFragment): a() registers the contract
 * and the callback, for the fragment's life, with the registry that the provider gives, and keeps
 * the launcher in ref (which the fragment's launcher n_2 shares). k.C_2 runs it when the fragment
 * attaches.
 */
public final class q_2 {
    private static final AtomicInteger next = new AtomicInteger();

    private final Fragment fragment;
    private final androidx.arch.core.util.Function<Void, ActivityResultRegistry> registryProvider;
    private final AtomicReference<Object> ref;
    private final ActivityResultContract<Object, Object> contract;
    private final ActivityResultCallback<Object> callback;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public q_2(Fragment fragment, androidx.arch.core.util.Function registryProvider, AtomicReference ref,
               ActivityResultContract contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.registryProvider = registryProvider;
        this.ref = ref;
        this.contract = contract;
        this.callback = callback;
    }

    public void a() {
        String key = "fragment_" + System.identityHashCode(fragment) + "_rq#" + next.getAndIncrement();
        ref.set(registryProvider.apply(null).register(key, fragment, contract, callback));
    }
}
