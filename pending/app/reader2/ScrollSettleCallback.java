/*
 * Checks a string result reported back to a WebView-style ValueCallback against a target scroll
 * position. A matching value completes the settle. A missing or distant value retries on the next
 * animation frame until the deadline, then gives up. The shared done flag ensures the completion
 * path runs at most once across all retries.
 */
package app.reader2;

import android.os.SystemClock;
import android.webkit.ValueCallback;
import app.download.DeferredRunnable;
import app.flash.LazyProvider;
import kotlin.jvm.internal.Ref.BooleanRef;

import text.StringUtils;

public final class ScrollSettleCallback implements ValueCallback<String> {
    /**
     * Shared between this callback and its retries; once set, any later callback returns without
     * doing anything.
     */
    public final BooleanRef done;
    public final int target;
    public final int tolerance;
    public final EpubReaderController controller;
    public final long deadline;
    public final LazyProvider onSettled;
    public final float ratio;

    public ScrollSettleCallback(float f8, int i7, int i8, long j8, LazyProvider lazyProvider, EpubReaderController epubReaderController, BooleanRef boolRef) {
        this.done = boolRef;
        this.target = i7;
        this.tolerance = i8;
        this.controller = epubReaderController;
        this.deadline = j8;
        this.onSettled = lazyProvider;
        this.ratio = f8;
    }

    @Override
    public final void onReceiveValue(String str) {
        Integer num;
        BooleanRef boolRef = this.done;
        int i7 = this.target;
        int i8 = this.tolerance;
        EpubReaderController epubReaderController = this.controller;
        LazyProvider lazyProvider = this.onSettled;
        if (!boolRef.element) {
            Double d8 = null;
            // The value is trimmed and stripped of surrounding double quotes before parsing, so a
            // quoted 499.6 parses to 499.6 and rounds to 500.
            if (str != null) {
                String trimmed = StringUtils.trim(str).toString();
                if (trimmed != null) {
                    String unquoted = StringUtils.trimChar(trimmed, '\"');
                    if (unquoted != null) {
                        d8 = StringUtils.toDoubleOrNull(unquoted);
                    }
                }
            }
            if (d8 != null) {
                num = kotlin.math.MathKt.roundToInt(d8);
            } else {
                num = null;
            }
            // A value that does not parse counts as unsettled; with target 500 and tolerance 2,
            // readings from 498 to 502 settle.
            if (num == null || Math.abs(num.intValue() - i7) > i8) {
                long uptimeMillis = SystemClock.uptimeMillis();
                long j8 = this.deadline;
                // Before the deadline, a DeferredScroll carrying the same ratio, target, tolerance
                // and deadline is posted. After the deadline, the flag is set and onSettled is
                // handed to a posted DeferredRunnable.
                if (uptimeMillis < j8) {
                    epubReaderController.postOnAnimation(new DeferredScroll(boolRef, epubReaderController, this.ratio, i7, i8, j8, lazyProvider, 1));
                } else if (!boolRef.element) {
                    boolRef.element = true;
                    epubReaderController.postOnAnimation(new DeferredRunnable(1, lazyProvider, epubReaderController, 8));
                }
            } else {
                epubReaderController.onScrollSettled();
                if (!boolRef.element) {
                    boolRef.element = true;
                    lazyProvider.invoke();
                }
            }
        }
    }
}
