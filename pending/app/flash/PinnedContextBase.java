/*
 * Final FlashSession subclass that passes its three constructor arguments straight to the base
 * constructor.
 */
package app.flash;

import android.content.Context;

public final class PinnedContextBase extends FlashSession {

    public PinnedContextBase(Context sourceOrigin, String sourceLabel, String requestedOrigin) {
        super(sourceOrigin, sourceLabel, requestedOrigin);
    }
}
