package app.browser.callbacks;

import android.webkit.ValueCallback;

import app.browser.PrintHost;
import app.browser.PrintResultJob;

import java.util.AbstractCollection;

/**
 * The rest of ResultCallback (src/main/java/app/browser/callbacks/ResultCallback.java, which holds
 * kinds 0 and 1): kind 2 (the default here), which launches app.browser.PrintResultJob, in no file.
 * Not compiled.
 *
 * The meaning of owner, payload and target changes with kind, and each case casts them to its own
 * types.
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
                    PrintHost printHost = (PrintHost) this.owner;
                    String label = (String) this.payload;
                    String detail = (String) this.target;
                    // The result is handled inside a PrintResultJob launched from the activity's
                    // lifecycle scope, not inside this callback.
                    A5.E_2.u(androidx.lifecycle.X_2.h(printHost.activity), A5.M_2.b, 0, new PrintResultJob(text, printHost, label, detail, null), 2);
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
