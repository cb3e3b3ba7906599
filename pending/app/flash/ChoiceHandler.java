/*
 * Adapts one of two actions on a FlashCaptureManager to a one-argument function, chosen by $arity:
 * 0 takes a callback and requests a capture with the true flag, and any other value takes a
 * PageLabel and hands it to the owner's web view.
 */
package app.flash;

import app.browser.callbacks.BrowserWebView;
import kotlin.Unit;
import app.emulator.callbacks.Function1;

public final class ChoiceHandler implements Function1 {
    public final int $arity;
    public final FlashCaptureManager owner;

    public ChoiceHandler(FlashCaptureManager owner, int arity) {
        this.$arity = arity;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object flag) {
        switch (this.$arity) {
            case 0:
                Function1 done = (Function1) flag;
                q5.j_2.f("this$0", this.owner);
                q5.j_2.f("done", done);
                // True is passed as the second argument, and this branch returns Unit after the
                // switch.
                this.owner.requestCapture(done, true);
                break;
            default:
                PageLabel tab = (PageLabel) flag;
                q5.j_2.f("this$0", this.owner);
                q5.j_2.f("choice", tab);
                // This branch returns whatever handleChoice$default yields for the web view, the
                // label, null and 2, instead of Unit.
                return BrowserWebView.handleChoice$default(this.owner.webView, tab, null, 2);
        }
        return Unit.INSTANCE;
    }
}
