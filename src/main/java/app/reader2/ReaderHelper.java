package app.reader2;

import android.content.Context;

/**
 * The helper that app.browser.ViewModelFactory kind 1 makes from the print host's context; no file
 * reads a member of it, so it holds its context alone.
 */
public final class ReaderHelper {
    public final Context context;

    public ReaderHelper(Context context) {
        this.context = context;
    }
}
