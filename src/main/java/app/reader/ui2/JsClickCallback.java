package app.reader.ui2;

import android.webkit.ValueCallback;

import info.syvara.einkbro.activity.BrowserActivity;

/**
 * The answer of BrowserCommandTask kind 1's click on a selector of the home page (true clicked,
 * false when nothing matched yet), with the try it was (the task starts at 0): while the page has
 * not drawn the element, the click is tried again 100 ms later, up to MAX_TRIES tries.
 */
public final class JsClickCallback implements ValueCallback<String> {
    static final int MAX_TRIES = 10;
    public final BrowserActivity activity;
    public final String selector;
    public final int attempt;

    public JsClickCallback(BrowserActivity activity, String selector, int attempt) {
        this.activity = activity;
        this.selector = selector;
        this.attempt = attempt;
    }

    @Override
    public void onReceiveValue(String value) {
        if (!"true".equals(value) && attempt + 1 < MAX_TRIES) {
            activity.tabSession.getBinding().view.postDelayed(new BrowserCommandTask(activity, selector, attempt + 1), 100L);
        }
    }
}
