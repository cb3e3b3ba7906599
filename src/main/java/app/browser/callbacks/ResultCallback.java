/*
 * Handles a WebView string result according to kind, casting owner, payload and target to that
 * kind's types. All three branches run inside one try block. Any Throwable, checked exceptions
 * included, therefore leaves onReceiveValue unchanged through sneakyThrow.
 */
package app.browser.callbacks;

import android.net.Uri;
import android.webkit.ValueCallback;

import app.browser.PrintHost;
import app.browser.PrintResultJob;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;

/**
 * The meaning of owner, payload and target changes with kind, and each case casts them to its own
 * types. Built here: kind 0 (BrowserWebView.evaluateJavascript's answer, handed on once) and kind 1
 * (a file copied into the print's picked file; no file makes that kind) and kind 2 (a page kept as a
 * file by app.browser.PrintResultJob; no file makes that kind either).
 */
public final class ResultCallback implements ValueCallback {
    /**
     * Kinds 1 and 2 have their own cases; every other value takes the default branch, which is
     * kind 0.
     */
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
                case 1: {
                    // The copy starts when the callback arrives; the received string plays no part
                    // in it.
                    String text = (String) received;
                    PrintHost printHost = (PrintHost) this.payload;
                    Uri uri = (Uri) this.target;
                    File file = new File((String) this.owner);
                    OutputStream output = printHost.activity.getContentResolver().openOutputStream(uri);
                    // If the content resolver gives no stream, nothing is copied and no error is
                    // raised.
                    if (output != null) {
                        try {
                            FileInputStream input = new FileInputStream(file);
                            try {
                                a7.u_2.J(input, output);
                            } catch (Throwable copyError) {
                                // On a copy failure, l3.a_2.t receives the input stream and the
                                // error before the error is rethrown. The outer block does the
                                // same with the output stream.
                                l3.a_2.t(input, copyError);
                                throw copyError;
                            }
                            // On success the input is closed first, then the output at the end of
                            // the outer block.
                            input.close();
                        } catch (Throwable error) {
                            l3.a_2.t(output, error);
                            throw error;
                        }
                        output.close();
                    }
                    return;
                }
                case 2: {
                    String text = (String) received;
                    PrintHost printHost = (PrintHost) this.owner;
                    String label = (String) this.payload;
                    String detail = (String) this.target;
                    // The received text is passed into PrintResultJob together with the host,
                    // label and detail.
                    A5.E_2.u(androidx.lifecycle.X_2.h(printHost.activity), A5.M_2.b, 0, new PrintResultJob(text, printHost, label, detail, null), 2);
                    return;
                }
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
                    // The removal succeeds only while the callback is still pending, so the target
                    // receives at most one answer per registration. If the callback was already
                    // taken out, the answer is dropped.
                    if (collection.remove((ValueCallback) callback)) {
                        ((ValueCallback) this.target).onReceiveValue(text);
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // The generic return type only lets this call be written as a throw statement;
            // sneakyThrow never returns normally.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
