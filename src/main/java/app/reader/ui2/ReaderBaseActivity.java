package app.reader.ui2;

import androidx.fragment.app.FragmentActivity;

/**
 * The base of the app's own screens (reader, settings, downloads, library, Flash host, emulator):
 * a FragmentActivity, so each has a lifecycle scope, view models, fragments and Compose content.
 */
public class ReaderBaseActivity extends FragmentActivity {
}
