package g;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for AndroidX's ActivityResultLauncher under R8's name: a(input) is launch(input), handed
 * on to the launcher that the served registerForActivityResult returned.
 */
public final class c_2 {
    public final ActivityResultLauncher launcher;

    public c_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
