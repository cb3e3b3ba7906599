/*
 * Wraps one deferred call, selected by kind, as a callable whose d() runs it against the current
 * player activity and returns that call's result, or null when there is nothing to call.
 */
package app.embed;

import android.os.IBinder;

import java.lang.ref.Reference;

import app.emulator.callbacks.Function0;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;

public final class EmbedCallTask implements Function0 {
    public final int kind;

    public final Object target;
    public final int left;
    public final int top;
    public final int flags;

    public EmbedCallTask(Object obj, int left, int top, int flags, int kind) {
        this.kind = kind;
        this.target = obj;
        this.left = left;
        this.top = top;
        this.flags = flags;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                PlayerActivity.Companion.getClass();
                // The activity is reached through a Reference, so both the reference and its
                // referent may be null; either case yields null instead of a call.
                Reference reference = PlayerActivity.current;

                if (reference != null) {
                    PlayerActivity activity = (PlayerActivity) reference.get();
                    if (activity != null) {
                        // For kind 0 the target must be an IBinder, or this cast throws
                        // ClassCastException.
                        return activity.embed$flash_native_release((IBinder) this.target, this.left, this.top, flags);
                    }
                }

                return null;
        }
        // Other kinds wait in pending/app/embed/EmbedCallTask.2.java.
        return null;
    }

}
