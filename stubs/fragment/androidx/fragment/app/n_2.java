package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the launcher that a fragment's inlined registerForActivityResult returns, under R8's
 * name: it hands each call on to the registry's launcher that its registration (q_2) keeps in ref;
 * a(input) launches. Used before the registration ran, it throws as AndroidX's does.
 */
public final class n_2 extends ActivityResultLauncher<Object> {
    private final AtomicReference<Object> ref;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public n_2(AtomicReference ref) {
        this.ref = ref;
    }

    @SuppressWarnings("unchecked")
    private ActivityResultLauncher<Object> launcher() {
        Object launcher = ref.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        return (ActivityResultLauncher<Object>) launcher;
    }

    public void a(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher().launch(input, options);
    }

    @Override
    public void unregister() {
        Object launcher = ref.getAndSet(null);
        if (launcher != null) {
            ((ActivityResultLauncher<?>) launcher).unregister();
        }
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher().getContract();
    }
}
