package browser;

import android.webkit.ValueCallback;

import app.emulator.callbacks.Function1;

/**
 * The answer of a page script, by kind. The reader's search mark (FindHighlightTask) makes kind 8:
 * its script answers true when it marked the match, and whether it did goes to the retry handler.
 */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final int kind;
    public final Function1 handler;

    public ScriptResultCallback(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(String value) {
        handler.invoke("true".equals(value));
    }
}
