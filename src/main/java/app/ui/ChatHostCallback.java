package app.ui;

/**
 * The chat page's call (FlashHost.openPanel) that opens the dialog's panel of saved queries over the
 * chat, under the title it gives; the panel's close (WebViewResetAction kind 0) clears it again.
 */
public final class ChatHostCallback implements p5.c_2 {
    public final AiChatDialogFragment fragment;

    public ChatHostCallback(AiChatDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object k(Object text) {
        fragment.pendingText.setValue((String) text);
        return a5.y_2.a;
    }
}
