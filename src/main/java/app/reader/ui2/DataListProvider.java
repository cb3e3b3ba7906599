/*
 * Supplies, as a Function0, one of two actions for a DataListActivity, chosen by kind.
 */
package app.reader.ui2;

import android.app.Activity;

import info.syvara.einkbro.activity.DataListActivity;

import app.dialog.ThemedDialogHelper;
import app.emulator.callbacks.Function0;
import q5.Intrinsics;
import kotlin.Unit;

public final class DataListProvider implements Function0 {
    public final int kind;
    public final DataListActivity activity;

    public DataListProvider(DataListActivity dataListActivity, int kind) {
        this.kind = kind;
        this.activity = dataListActivity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Kind 0 builds a new ThemedDialogHelper on every invoke. Any other kind finishes
                // the activity and returns Unit.
                return new ThemedDialogHelper(activity);
            default:
                Intrinsics.f("this$0", activity);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
