package app.reader.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The URL scheme dialog's state (SettingsComponents.UrlSchemeDialog; its items read it as
 * BrowserHost): handleUrl puts a link the dialog shows on the clipboard.
 */
public final class DialogState {
    public final Context context;

    public DialogState(Context context) {
        this.context = context;
    }

    public final void handleUrl(String url) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("URL Scheme", url));
    }
}
