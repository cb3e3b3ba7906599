package g;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stand-in for AndroidX's ActivityResultCallback under R8's name: k(result) is
 * onActivityResult(result), so a callback written to it registers with the served registry.
 */
public interface b_2<O> extends ActivityResultCallback<O> {
    void k(O result);

    @Override
    default void onActivityResult(O result) {
        k(result);
    }
}
