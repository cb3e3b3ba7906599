/*
 * Runnable whose kind selects a deferred action. Kind 1 unembeds the current player activity if
 * its weak reference is still live, kind 2 kills this process at once, kind 3 delegates to
 * PlayerActivity.killProcessDelayed, and kind 0 and any other kind only read a static field.
 */
package app.download;

import info.syvara.einkbro.activity.BrowserActivity;

import android.os.Process;

import java.lang.ref.Reference;

import rs.rallavio.PlayerActivity;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;

    public DeferredActionRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BrowserUtils browserUtils = BrowserUtils.INSTANCE;
                return;
            case 1:
                // Both the reference and its referent may be null, and either case does nothing.
                Reference reference = PlayerActivity.current;
                if (reference != null) {
                    PlayerActivity playerActivity = (PlayerActivity) reference.get();
                    if (playerActivity != null) {
                        playerActivity.unembed$flash_native_release();
                        return;
                    }
                }
                return;
            case 2:
                // Ends the current process, so nothing queued after this runnable on any thread
                // gets to run.
                Process.killProcess(Process.myPid());
                return;
            case 3:
                PlayerActivity.killProcessDelayed();
                return;
            default:
                int i = BrowserActivity.instanceCount;
                return;
        }
    }
}
