/*
 * Turns native WebView find callbacks into the controller's "active/total" counter text. A blank
 * query forces "0/0". While the controller uses highlights (usingHighlights), the callback changes
 * nothing. Once the native search reports done, it marks the find active and replays any direction
 * queued in pendingForward.
 */
package app.browser;

import android.webkit.WebView;

import text.StringUtils;

public final class FindResultListener implements WebView.FindListener {

    public final PageFindController owner;

    public FindResultListener(final PageFindController owner) {
        this.owner = owner;
    }

    @Override
    public final void onFindResultReceived(final int activeMatch, final int total, final boolean done){
        final  PageFindController source = owner;
        if (StringUtils.isBlank(source.currentQuery)) {
            source.matchCounter.setValue("0/0");
            return;
        }
        if (!source.usingHighlights) {
            String value = "0/0";
            if (total > 0) {
                // activeMatch is zero-based, so index 0 of 7 matches shows as "1/7"; a position
                // below 1 is clamped to 1.
                final int position = activeMatch + 1;
                value = (position < 1 ? 1 : position) + "/" + total;
            }
            source.matchCounter.setValue(value);
            if (done) {
                source.findActive = true;
                final  Boolean value2 = source.pendingForward;
                if (value2 != null) {
                    final  boolean boolean1 = value2;
                    source.pendingForward = null;
                    source.stepFind(boolean1);
                }
            }
        }
    }
}
