/*
 * Broadcast receiver whose behaviour is fixed by the kind given at construction. Kind 0 reads
 * DownloadHelper.instance only while the browser activity is not finishing. Every other kind
 * reloads the browser's reader books when the action is com.quaralio.action.READER_BOOKS_CHANGED.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import info.syvara.einkbro.activity.BrowserActivity;

public final class BrowserReceiver extends BroadcastReceiver {
    public final BrowserActivity browser;
    public final int kind;

    public BrowserReceiver(BrowserActivity browser, int kind) {
        this.kind = kind;
        this.browser = browser;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BrowserActivity browser = this.browser;
        switch (this.kind) {
            case 0:
                q5.j_2.f("context", context);
                q5.j_2.f("intent", intent);
                if (!browser.isFinishing()) {
                    DownloadHelper downloadHelper = DownloadHelper.instance;
                }
                return;
            default:
                // A null intent gives a null action, which never matches, so the broadcast is
                // ignored.
                if (q5.j_2.a(intent != null ? intent.getAction() : null, "com.quaralio.action.READER_BOOKS_CHANGED")) {
                    int i3 = BrowserActivity.stableFlags;
                    this.browser.reloadReaderBooks(false);
                    return;
                }
                return;
        }
    }
}
