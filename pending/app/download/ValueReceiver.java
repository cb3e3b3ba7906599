/*
 * Web callback whose two branches each cast the delivered value and read a static field, then
 * return; kind 0 expects a Boolean and any other kind a String.
 */
package app.download;

import android.webkit.ValueCallback;

import app.reader2.EpubReaderController;

public final class ValueReceiver implements ValueCallback {
    public final int kind;

    public ValueReceiver(int i) {
        this.kind = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean isTaskRoot = (Boolean) obj;
                BrowserUtils browserUtils = BrowserUtils.INSTANCE;
                return;
            default:
                String it = (String) obj;
                char[] chars = EpubReaderController.CHARS;
                return;
        }
    }
}
