package app.layout;

import android.app.Activity;

/** The emulator core's way back to the player screen that started it. */
public final class LayoutEditorHolder {
    public final Activity activity;

    public LayoutEditorHolder(Activity activity) {
        this.activity = activity;
    }
}
