/*
 * Cancelling the dialog this listener is attached to calls handleCancel on the BrowserWebView
 * passed to the constructor, so that view handles the cancel.
 */
package app.reader.ui2;

import android.content.DialogInterface;

import app.browser.callbacks.BrowserWebView;

public final class SourceCancelListener implements DialogInterface.OnCancelListener {
    public final BrowserWebView source;

    public SourceCancelListener(BrowserWebView source) {
        this.source = source;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BrowserWebView browserWebView = this.source;
        browserWebView.handleCancel();
    }
}
