/*
 * Takes an identity result on the main thread and hands it to the host activity. Result code 1
 * with a bundle is unpacked into an Identity, with missing strings becoming empty. Code 1 without
 * a bundle passes null to the activity. Any other code, or an activity that is already gone, drops
 * the result.
 */
package app.embed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

import rs.rallavio.NativeFlashHostActivity;
import lang.Checks;

public final class IdentityReceiver extends ResultReceiver {
    /**
     * A weak reference, so a pending receiver does not keep the activity alive. get() returns null
     * once the activity has been collected.
     */
    public final WeakReference activityRef;

    public IdentityReceiver(NativeFlashHostActivity nativeFlashHostActivity) {
        // Results are delivered through a main-looper handler, so acceptIdentity runs on the UI
        // thread.
        super(new Handler(Looper.getMainLooper()));
        Checks.checkParameterNotNull("owner", nativeFlashHostActivity);
        this.activityRef = new WeakReference(nativeFlashHostActivity);
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        Identity identity = null;
        if (resultCode == 1) {
            NativeFlashHostActivity nativeFlashHostActivity = (NativeFlashHostActivity) this.activityRef.get();
            if (nativeFlashHostActivity != null) {
                if (bundle != null) {
                    String session = bundle.getString("session");
                    // Empty strings replace missing keys because the Identity constructor rejects
                    // a null digest or process name.
                    if (session == null) {
                        session = "";
                    }
                    // Missing int and long keys read as 0.
                    int pid = bundle.getInt("pid");
                    int uid = bundle.getInt("uid");
                    String processName = bundle.getString("process");
                    if (processName == null) {
                        processName = "";
                    }
                    long wall = bundle.getLong("wall");
                    long elapsed = bundle.getLong("elapsed");
                    long ticks = bundle.getLong("ticks");
                    String bootId = bundle.getString("boot");
                    if (bootId == null) {
                        bootId = "";
                    }
                    identity = new Identity(session, pid, uid, processName, wall, elapsed, ticks, bootId);
                }
                int stable = NativeFlashHostActivity.$stable;
                // identity is still null here when the bundle was null, so the activity receives
                // null in that case.
                nativeFlashHostActivity.acceptIdentity(identity);
                return;
            }
            return;
        }
    }
}
