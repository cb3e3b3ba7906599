/*
 * Fragment that holds an activity-result launcher and the font folder URI stored under the
 * sp_font_folder_uri preference. The constructor registers the launcher, with results going to
 * ActivityResultLambda mode 3. setupContent then copies the saved URI into compose state and shows
 * ErrorScreenContent.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import app.common.ResultRegistryProvider;
import app.download.ActivityResultLambda;

public final class FontFolderFragment extends BaseComposeFragment {

    public final boolean isEnabled;
    public final U.d0_2 fontFolderUri;
    public final androidx.fragment.app.n_2 activityResultLauncher;

    public FontFolderFragment(boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.fontFolderUri = U.d_2.N(null, U.P.m);
        androidx.fragment.app.H_2 initializer = new androidx.fragment.app.H_2(3);
        ActivityResultLambda callback = new ActivityResultLambda(3, this);
        ResultRegistryProvider resultContract = new ResultRegistryProvider(20, this);
        // Registering for a result is only allowed before the fragment has been created.
        if (g <= 1) {
            AtomicReference atomicReference = new AtomicReference<>();
            androidx.fragment.app.q_2 pendingRegistration = new androidx.fragment.app.q_2(this, resultContract, atomicReference, initializer, callback);
            // When g is 0 or more the registration runs now; a negative g queues it in Z. Either
            // way the launcher below wraps the same AtomicReference.
            if (g >= 0) {
                pendingRegistration.a();
            } else {
                Z.add(pendingRegistration);
            }
            this.activityResultLauncher = new androidx.fragment.app.n_2(atomicReference);
            return;
        }
        // Reached when g is above 1, so this constructor would throw if it ran after the fragment
        // had been created.
        throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).");
    }

    @Override
    public final void setupContent() {
        this.u0 = true;
        // A missing preference yields null and leaves fontFolderUri empty. The value is read again
        // each time setupContent runs, so a stored change is picked up.
        String string = getAppSettings().preferences.sharedPreferences.getString("sp_font_folder_uri", null);
        this.fontFolderUri.setValue(string);
        G0.q0_2 composeView = getComposeView();
        ErrorScreenContent content = new ErrorScreenContent(this, 1);
        composeView.setContent(new c0.b_2(-1746499596, content, true));
    }
}
