package app.ui;

/**
 * Posted by AiChatDialogFragment.v (onStart) on the dialog window's decor view, kind 0 at once and
 * kind 1 about 120 ms later: each lays the status and navigation bars of the dialog's window out
 * again (updateSystemBars), once the window has settled.
 */
public final class LanguageEntry implements Runnable {
    public final AiChatDialogFragment fragment;
    public final int kind;

    public LanguageEntry(AiChatDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.updateSystemBars();
    }
}
