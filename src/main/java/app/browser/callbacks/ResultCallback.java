package app.browser.callbacks;

import android.webkit.ValueCallback;

import java.util.AbstractCollection;

/**
 * The meaning of owner, payload and target changes with kind, and each case casts them to its own
 * types. Built here: kind 0 (BrowserWebView.evaluateJavascript's answer, handed on once); kinds 1
 * and 2 (the print to PDF) wait in pending/ as ResultCallback.2.java.
 */
public final class ResultCallback implements ValueCallback {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object target;

    public ResultCallback(Object owner, Object payload, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onReceiveValue(Object received) {
        try {
            switch (this.kind) {
                default: {
                    String text = (String) received;
                    BrowserWebView owner = (BrowserWebView) this.owner;
                    q5.j_2.f("this$0", owner);
                    q5.u_2 once = (q5.u_2) this.payload;
                    q5.j_2.f("$once", once);
                    AbstractCollection collection = owner.pendingCallbacks;
                    Object callback = once.g;
                    if (callback == null) {
                        q5.j_2.k("once");
                        throw null;
                    }
                    // remove succeeds only while the callback is still pending. So the value is
                    // forwarded at most once, and never after the entry is gone.
                    if (collection.remove((ValueCallback) callback)) {
                        ((ValueCallback) this.target).onReceiveValue(text);
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // Checked exceptions, such as IO failures from the copy, escape onReceiveValue even
            // though it declares none.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
