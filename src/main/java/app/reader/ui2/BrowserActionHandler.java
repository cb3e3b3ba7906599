package app.reader.ui2;

import info.syvara.einkbro.activity.BrowserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behaviour is fixed by kind at construction. Each kind casts its argument to
 * a different type without checking, so passing the wrong type throws ClassCastException. Most
 * kinds return Unit; kind 2 returns a Boolean and kind 25 returns the observer it registers.
 * Built here: the kinds that open an address (11, 18, 21 in the current tab, 17, 24 in a window,
 * 28 in the current web view); the others wait in pending/ as BrowserActionHandler.2.java.
 */
public final class BrowserActionHandler implements Function1 {
    public final BrowserActivity activity;
    public final int kind;

    public BrowserActionHandler(BrowserActivity browserActivity, int i) {
        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 11:
                String it11 = (String) obj;
                this.activity.openUrl(it11);
                return Unit.INSTANCE;
            case 17:
                String it14 = (String) obj;
                this.activity.openUrlInWindow(it14);
                return Unit.INSTANCE;
            case 18:
                String it15 = (String) obj;
                this.activity.openUrl(it15);
                return Unit.INSTANCE;
            case 21:
                String it17 = (String) obj;
                this.activity.openUrl(it17);
                return Unit.INSTANCE;
            case 24:
                String it18 = (String) obj;
                this.activity.openUrlInWindow(it18);
                return Unit.INSTANCE;
            case 28:
                String it21 = (String) obj;
                // Loads into the current web view without the active-tab check that kind 5 makes.
                this.activity.browserState.currentWebView().loadUrl(it21);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("BrowserActionHandler kind " + kind + " waits in BrowserActionHandler.2.java");
        }
    }
}
