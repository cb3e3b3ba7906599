package app.flash;

import app.browser.callbacks.BrowserWebView;
import scripts.ScriptUtils;
import tasks.Cancellable;

// Tracks the game-text script registered on a WebView and removes it again.
public final class GameTextController {

    public Cancellable cancelTask;
    public boolean gameTextInjected;
    public final BrowserWebView view;

    public GameTextController(BrowserWebView view) {
        this.view = view;
    }

    // Unless skipCleanup is set, removes what was registered; the tracked state is cleared either way.
    public final void release(boolean skipCleanup) {
        // Each step catches and drops its own failure, so a failing cancel still lets the script
        // removal run.
        if (!skipCleanup) {
            Cancellable task = cancelTask;
            if (task != null) {
                try {
                    task.cancel();
                } catch (Throwable t) {
                    kotlin.ResultKt.createFailure(t);
                }
            }
            if (gameTextInjected) {
                try {
                    ScriptUtils.removeScript(view, "__quaralioGameText");
                } catch (Throwable t) {
                    kotlin.ResultKt.createFailure(t);
                }
            }
        }

        // Tracked state is cleared on both paths.
        cancelTask = null;
        gameTextInjected = false;
    }
}
