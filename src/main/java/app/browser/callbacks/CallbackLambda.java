package app.browser.callbacks;

import app.download.QuaralioDownloadSnapshot;

/**
 * A download card's button (SpeedDialogLambda's card mode), bound to its download: kinds 22, 23
 * and 24 hand it to the list's open, install and share functions (InstallFlowFunction), kind 25 to
 * its ReaderNavigator (none: the card binds no control to it).
 */
public final class CallbackLambda implements p5.a_2 {
    public final p5.c_2 handler;
    public final int kind;
    public final QuaralioDownloadSnapshot snapshot;

    public CallbackLambda(p5.c_2 handler, int kind, QuaralioDownloadSnapshot snapshot) {
        this.handler = handler;
        this.kind = kind;
        this.snapshot = snapshot;
    }

    @Override
    public final Object d() {
        handler.k(snapshot);
        return a5.y_2.a;
    }
}
