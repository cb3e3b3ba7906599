package actions;

import android.app.Activity;

/** onClose of the clear-data dialog: closes the activity that shows it. */
public final class CloseAction implements p5.a_2 {
    public final Activity activity;

    public CloseAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object d() {
        activity.finish();
        return a5.y_2.a;
    }
}
