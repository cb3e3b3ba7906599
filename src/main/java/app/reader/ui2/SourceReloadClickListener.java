/*
 * Dialog click listener bound to one tab: kind 0 calls restoreState on the tab, and any other kind
 * reloads it.
 */
package app.reader.ui2;

import android.content.DialogInterface;

import app.browser.callbacks.BrowserWebView;

import info.syvara.einkbro.activity.BrowserActivity;

public final class SourceReloadClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BrowserWebView tab;

    public SourceReloadClickListener(BrowserWebView webView, int i) {
        this.kind = i;
        this.tab = webView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BrowserWebView browserWebView = this.tab;
        switch (this.kind) {
            case 0: {
                int clinit = BrowserActivity.$r8$clinit;
                browserWebView.restoreState();
                return;
            }
            default: {
                int clinit = BrowserActivity.$r8$clinit;
                browserWebView.reload();
                return;
            }
        }
    }
}
