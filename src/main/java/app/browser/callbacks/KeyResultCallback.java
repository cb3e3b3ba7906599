/*
 * Receives a WebView script's string result and acts according to kind. Kind 0 ignores the result
 * and tells the owning BrowserWebView that the script for keyCode has been evaluated. Any other
 * kind cleans and decodes the result, then posts a BrowserCommandTask with keyCode to the owning
 * BrowserActivity's UI thread.
 */
package app.browser.callbacks;

import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import info.syvara.einkbro.activity.BrowserActivity;

import app.reader.ui2.BrowserCommandTask;

public final class KeyResultCallback implements ValueCallback {
    public final int kind;
    public final KeyEvent.Callback owner;
    public final int keyCode;

    public KeyResultCallback(KeyEvent.Callback owner, int keyCode, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.keyCode = keyCode;
    }

    @Override
    public final void onReceiveValue(Object received) {
        int keyCode = this.keyCode;
        KeyEvent.Callback owner = this.owner;
        int kind = this.kind;
        String text = (String) received;
        switch (kind) {
            case 0:
                q5.j_2.f("this$0", (BrowserWebView) owner);
                ((BrowserWebView) owner).onScriptEvaluated(keyCode);
                return;
            default:
                int limit = BrowserActivity.defaultValue;
                BrowserActivity activity = (BrowserActivity) owner;
                // A null result becomes an empty string, so the cleanup below never receives null.
                String result = text == null ? "" : text;
                // Uri.decode undoes percent-encoding in the trimmed string before it reaches the
                // task.
                String decoded = Uri.decode(y5.k_2.H0(y5.k_2.X0(result).toString(), "\""));
                activity.runOnUiThread(new BrowserCommandTask(activity, keyCode, decoded));
        }
    }
}
