/*
 * Runs one of several deferred jobs on an EpubReaderController, chosen by the variant given at
 * construction. Variants 0 and 1 form a two-frame redraw chain. Variant 2 re-applies pending text,
 * 3 resets the scroll and re-renders the stored content, and 4 and 5 trigger a scheduled update
 * and a refresh. Any other value drives one frame of smooth auto-scrolling. That frame reads and
 * writes timing, position and cache fields on the controller and calls scheduleAutoScroll for the
 * next frame, so state passes between frames only through the controller.
 */
package app.reader2;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import app.util2.AppUtils2;
import text.StringUtils;

public final class FrameTask implements Runnable {
    /**
     * Values 0 to 5 each have their own branch in run; every other value runs the auto-scroll
     * frame.
     */
    public final int variant;
    public final EpubReaderController controller;

    public FrameTask(EpubReaderController epubReaderController, int i7) {
        this.variant = i7;
        this.controller = epubReaderController;
    }

    @Override
    public final void run() {
        View rootView;
        switch (this.variant) {
            // Invalidates the controller and, when its root view is a ViewGroup, that root too,
            // then posts variant 1 so the same redraw repeats on the next animation frame.
            case 0:
                EpubReaderController epubReaderController = this.controller;
                epubReaderController.invalidate();
                View rootView2 = epubReaderController.getRootView();
                if (rootView2 instanceof ViewGroup) {
                    rootView = (ViewGroup) rootView2;
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    rootView.invalidate();
                }
                epubReaderController.postOnAnimation(new FrameTask(epubReaderController, 1));
                return;
            // The second half of the chain does the same invalidation without reposting, so the
            // chain stops here.
            case 1:
                EpubReaderController epubReaderController2 = this.controller;
                epubReaderController2.invalidate();
                View rootView3 = epubReaderController2.getRootView();
                if (rootView3 instanceof ViewGroup) {
                    rootView = (ViewGroup) rootView3;
                } else {
                    rootView = null;
                }
                if (rootView != null) {
                    rootView.invalidate();
                    return;
                }
                return;
            case 2:
                EpubReaderController epubReaderController3 = this.controller;
                String str = epubReaderController3.pendingText;
                // Blank pending text leaves nothing to apply. Otherwise the text is re-applied
                // unless a deferred restore is pending, the content is ready, the index is
                // non-negative and neither the chapter nor the start/end range has changed.
                if (!StringUtils.isBlank(str)) {
                    int i7 = epubReaderController3.pendingIndex;
                    if (epubReaderController3.restoreDeferred && epubReaderController3.isContentReady() && i7 >= 0 && !epubReaderController3.isChapterChanged(i7) && !epubReaderController3.isRangeChanged(epubReaderController3.pendingStart, epubReaderController3.pendingEnd)) {
                        return;
                    }
                    epubReaderController3.applyPendingText(epubReaderController3.pendingStart, epubReaderController3.pendingEnd, str, false);
                    return;
                }
                return;
            // Scrolls to the top before re-rendering from the content fields saved on the
            // controller, with false as the last flag.
            case 3:
                EpubReaderController epubReaderController4 = this.controller;
                epubReaderController4.scrollTo(0, 0);
                epubReaderController4.renderContent(epubReaderController4.contentHtml, epubReaderController4.contentBaseUrl, epubReaderController4.contentChapter, epubReaderController4.contentTitle, epubReaderController4.contentStyle, epubReaderController4.contentAnchor, epubReaderController4.contentProgress, false);
                return;
            case 4:
                EpubReaderController.runScheduledUpdate(this.controller);
                return;
            case 5:
                EpubReaderController epubReaderController5 = this.controller;
                // The stored task reference is dropped before refreshing, so the controller no
                // longer records this task as pending once it runs.
                epubReaderController5.pendingRefreshTask = null;
                epubReaderController5.performRefresh();
                return;
            default:
                // Auto-scroll frame: advances the scroll position by the time elapsed since the last frame
                EpubReaderController epubReaderController6 = this.controller;
                // The task has fired, so the controller's reference to it is dropped before any
                // next frame is scheduled.
                epubReaderController6.autoScrollTask = null;
                if (epubReaderController6.autoScrolling) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long j8 = epubReaderController6.lastAutoScrollFrame;
                    // Zero means there was no previous frame, so only the timestamp is recorded
                    // and the next frame is scheduled, and a fresh start moves no distance.
                    if (j8 == 0) {
                        epubReaderController6.lastAutoScrollFrame = uptimeMillis;
                        epubReaderController6.scheduleAutoScroll();
                    } else {
                        // Elapsed time is clamped to 1..34 ms so a stalled frame cannot cause a
                        // jump; at a speed of 60 px/s and 16 ms the step is 60*16/1000 = 0.96 px.
                        long coerceInLong = AppUtils2.coerceInLong(uptimeMillis - j8, 1, 34);
                        epubReaderController6.lastAutoScrollFrame = uptimeMillis;
                        float f9 = epubReaderController6.autoScrollSpeed;
                        float f10 = (f9 * ((float) coerceInLong)) / 1000.0f;
                        if (f10 > 0.0f && epubReaderController6.getHeight() > 0 && epubReaderController6.getWidth() > 0) {
                            Integer num;
                            int cachedMaxScroll = epubReaderController6.cachedMaxScroll;
                            Integer cached = cachedMaxScroll;
                            // A non-positive cached value counts as missing, so the maximum scroll
                            // is computed and cached on demand.
                            if (cachedMaxScroll <= 0) {
                                cached = null;
                            }
                            if (cached != null) {
                                num = Integer.valueOf(cached.intValue());
                            } else {
                                int computedMaxScroll = epubReaderController6.computeMaxScroll();
                                epubReaderController6.cachedMaxScroll = computedMaxScroll;
                                num = Integer.valueOf(computedMaxScroll);
                            }
                            int intValue = num.intValue();
                            // With nothing to scroll, the frame clock is reset so the next frame
                            // restarts without a jump.
                            if (intValue <= 0) {
                                epubReaderController6.lastAutoScrollFrame = 0;
                            } else {
                                float f11 = epubReaderController6.autoScrollPosition;
                                float f12 = (float) intValue;
                                float f13 = f12 - 1.0f;
                                // Within one pixel of the end the position stops advancing and the
                                // frame clock is reset.
                                if (f11 >= f13) {
                                    epubReaderController6.lastAutoScrollFrame = 0;
                                } else {
                                    // If the view is already further down than the stored
                                    // position, the position catches up to the real scroll so the
                                    // view is never pulled back up.
                                    if (f11 < ((float) epubReaderController6.getScrollY())) {
                                        epubReaderController6.autoScrollPosition = (float) epubReaderController6.getScrollY();
                                    }
                                    float f14 = f10 < 0.0f ? 0.0f : f10;
                                    float f15 = epubReaderController6.autoScrollPosition + f14;
                                    float f16 = f12;
                                    if (f15 > f16) {
                                        f15 = f16;
                                    }
                                    epubReaderController6.autoScrollPosition = f15;
                                    // The position is split into whole pixels for scrollTo and a
                                    // fraction for translation: 121.36 scrolls to 121 and shifts
                                    // the view up by 0.36 px.
                                    int floor = (int) ((float) Math.floor((double) f15));
                                    int coerceInInt = AppUtils2.coerceInInt(floor, 0, intValue);
                                    float coerceInFloat = AppUtils2.coerceInFloat(f15 - ((float) coerceInInt), 0.0f, 0.999f);
                                    int scrollX = epubReaderController6.getScrollX();
                                    ValueAnimator valueAnimator = epubReaderController6.scrollAnimator;
                                    // Cancels any running scroll animation so it does not compete
                                    // with the per-frame scroll.
                                    if (valueAnimator != null) {
                                        valueAnimator.cancel();
                                    }
                                    epubReaderController6.scrollAnimator = null;
                                    if (coerceInInt != epubReaderController6.getScrollY()) {
                                        // Marks this scroll as self-made while scrollTo runs;
                                        // finally clears the flag even if scrollTo throws.
                                        epubReaderController6.programmaticScroll = true;
                                        try {
                                            epubReaderController6.scrollTo(scrollX, coerceInInt);
                                        } finally {
                                            epubReaderController6.programmaticScroll = false;
                                        }
                                    }
                                    float coerceInFloat2 = AppUtils2.coerceInFloat(coerceInFloat, 0.0f, 0.999f);
                                    // Translation is only written when it differs by more than
                                    // 0.01 px, which avoids redundant updates for the same offset.
                                    if (Math.abs(epubReaderController6.getTranslationY() - (-coerceInFloat2)) > 0.01f) {
                                        epubReaderController6.setTranslationY(-coerceInFloat2);
                                    }
                                    long uptimeMillis2 = SystemClock.uptimeMillis();
                                    long j9 = epubReaderController6.lastPositionSync;
                                    // Position sync is throttled. It runs on the first sync, 1600
                                    // ms after the last one, or within 2 px of the maximum, so
                                    // reaching the end is recorded.
                                    if (j9 == 0 || uptimeMillis2 - j9 >= 1600 || coerceInInt >= intValue - 2) {
                                        epubReaderController6.lastPositionSync = uptimeMillis2;
                                        if (epubReaderController6.syncEnabled) {
                                            epubReaderController6.resetSync();
                                            epubReaderController6.syncToScroll(coerceInInt, true);
                                        }
                                        if (!epubReaderController6.isPositionLocked()) {
                                            EpubReaderController.updateReadingPosition(epubReaderController6, false, 0, null, 7);
                                        }
                                        epubReaderController6.scheduleIdle(900);
                                    }
                                    // Reaching the last pixel resets the frame clock so the next
                                    // frame begins as a fresh start.
                                    if (f15 >= f13) {
                                        epubReaderController6.lastAutoScrollFrame = 0;
                                    }
                                }
                            }
                        }
                        // While auto-scrolling is on, each timed frame schedules the next one,
                        // even when nothing moved.
                        epubReaderController6.scheduleAutoScroll();
                    }
                }
                return;
        }
    }
}
