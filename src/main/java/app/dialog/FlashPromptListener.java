package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

/**
 * The click listener of two choice dialogs, picked by kind. Kind 1 is the Flash memory dialog's
 * "use the native player" button (WebBridgeHandler mode 0, built as (activity, web view, 1)): it
 * stores that the native player is loading, the policy the page script of FlashController reads,
 * and loads the page again. Kind 0, the read-aloud language picker's (LanguagePickerAction, built
 * as (sorted locales, dialog, 0)), is written when its caller comes back from pending/.
 */
public final class FlashPromptListener implements DialogInterface.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public FlashPromptListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
                Context activity = (Context) this.first;
                WebView view = (WebView) this.second;
                // Mode 0 is Context.MODE_PRIVATE, as the page's policy reads the same file.
                activity.getSharedPreferences("quaralio_flash_native", Context.MODE_PRIVATE).edit()
                        .putBoolean("native_loading.v1", true).apply();
                view.reload();
                return;
            default:
                throw new UnsupportedOperationException("FlashPromptListener kind " + this.kind + " waits on LanguagePickerAction (pending)");
        }
    }
}
