/*
 * Runs one navigation command on a screen's web view per run call; the mode and screen are fixed
 * at construction. For non-zero modes the view model's navigationSwap state is read afresh on each
 * run, so the same task can move in different directions over time.
 */
package app.flash;

import q5.Intrinsics;

/**
 * Navigation action for a LibraryScreen. Mode 0 reloads, mode 1 goes back, and any other mode goes
 * forward.
 */
public final class ToggleTask implements Runnable {
    public final int mode;
    public final LibraryScreen screen;

    public ToggleTask(LibraryScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Negative modes and any value above 1 reach default, so mode -1 goes forward unless
        // navigationSwap is active.
        switch (this.mode) {
            case 0:
                LibraryScreen libraryScreen = this.screen;
                // Reload never consults navigationSwap.
                libraryScreen.webView.reloadPage();
                return;
            case 1:
                LibraryScreen libraryScreen2 = this.screen;
                Intrinsics.checkNotNullParameter("this$0", libraryScreen2);
                // While navigationSwap is active, modes 1 and 2+ swap direction, so back becomes
                // forward.
                if (!libraryScreen2.getViewModel().navigationSwap.isActive()) {
                    libraryScreen2.webView.navigateBack();
                    return;
                } else {
                    libraryScreen2.webView.navigateForward();
                    return;
                }
            default:
                LibraryScreen libraryScreen3 = this.screen;
                Intrinsics.checkNotNullParameter("this$0", libraryScreen3);
                if (!libraryScreen3.getViewModel().navigationSwap.isActive()) {
                    libraryScreen3.webView.navigateForward();
                    return;
                } else {
                    libraryScreen3.webView.navigateBack();
                    return;
                }
        }
    }
}
