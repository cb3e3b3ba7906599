/*
 * Wraps a ToolbarConfigActivity as a no-argument callback that finishes that activity when invoked
 * and returns Unit.INSTANCE.
 */
package app.reader.ui2;

import android.app.Activity;

import info.syvara.einkbro.activity.ToolbarConfigActivity;

import app.emulator.callbacks.Function0;
import q5.Intrinsics;
import kotlin.Unit;

/**
 * Closes the toolbar settings activity; both branches do the same thing, so kind has no effect on
 * behaviour.
 */
public final class ToolbarConfigCloser implements Function0 {
    public final int kind;
    public final ToolbarConfigActivity activity;

    /**
     * Stores both values unchecked; the activity field is final, so each closer always finishes
     * the same activity.
     */
    public ToolbarConfigCloser(ToolbarConfigActivity toolbarConfigActivity, int kind) {
        this.kind = kind;
        this.activity = toolbarConfigActivity;
    }

    @Override
    public final Object invoke() {
        // Read into an Activity-typed local; finish is the standard Activity method, so each call
        // ends that activity.
        Activity activity = this.activity;
        switch (this.kind) {
            case 0:
                Intrinsics.f("this$0", activity);
                activity.finish();
                return Unit.INSTANCE;
            default:
                Intrinsics.f("this$0", activity);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
