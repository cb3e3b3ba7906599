package app.browser.callbacks;

import android.webkit.ValueCallback;

import app.browser.FindResult;
import app.browser.PageFindController;

/**
 * A script result handed to one owner, with kind picking the handling. Kind 3 is the result of
 * PageFindController.stepFind's highlight step, "[active,total]": it goes to the find counter; a
 * null result (the page's find state is gone) leaves the counter as it is. No file names the other
 * kinds.
 */
public final class FindCounterCallback implements ValueCallback {
    public final int kind;
    public final Object owner;

    public FindCounterCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind) {
            case 3: {
                PageFindController controller = (PageFindController) owner;
                FindResult result = PageFindController.parsePageIndex((String) value);
                if (result != null) {
                    controller.updateCounter(result);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("FindCounterCallback kind " + kind);
        }
    }
}
