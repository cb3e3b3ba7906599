/*
 * Restores a reader's scroll position as a callback object whose variant picks the job: variant 1
 * only queues a fresh variant-0 copy of itself through postPageTask, and variant 0 does the
 * restore. Variant 0 chooses one of two paths by isReady(). On the ready path the target page
 * comes from the saved text offset, the tab index, the saved chapter or the current chapter, in
 * that order. The other path takes it from the tab index, an anchor, the saved scroll position or
 * the current chapter. Both paths clear pendingRestore when it matches $tabIndex and fire $onDone
 * at most once across all tasks sharing $done.
 */
package app.reader2;

import collections.CollectionUtils2;
import collections.ListUtils;
import kotlin.Unit;
import app.emulator.callbacks.Factory;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;
import app.sequences.SequenceIterator;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import app.sequences.SequenceOps;
import app.util2.AppUtils2;
import app.view.ViewUpdateTask;
import java.util.ArrayList;
import java.util.List;

public final class ScrollRestoreTask implements Factory {
    /**
     * 0 runs the restore now and 1 reposts a variant-0 copy. It is set only by which constructor
     * is used.
     */
    public final int variant;
    public final boolean $animate;
    /**
     * Shared with every task built from the same ref; once it is true, $onDone is not called
     * again.
     */
    public final BooleanRef $done;
    /**
     * Passed to pageForAnchor on the not-ready path, and only when $tabIndex is null.
     */
    public final Integer $fallbackIndex;
    public final Factory $onDone;
    /**
     * Passed through to resolvePage and nowhere else.
     */
    public final int $scrollCurrent;
    /**
     * Set to true at the start of every variant-0 run, before the readiness check.
     */
    public final BooleanRef $scrolled;
    /**
     * Removed from the controller's callbacks when the restore runs.
     */
    public final ViewUpdateTask $this_run;
    /**
     * Preferred page source when set; it is also compared with pendingRestore to decide whether to
     * clear it.
     */
    public final Integer $tabIndex;
    /**
     * Saved progress. When it is null the code falls back to the current chapter and skips
     * updateNavigation.
     */
    public final ReaderProgressState $target;
    public final EpubReaderController this$0;

    /**
     * Builds the variant-0 task that does the restore. The variant-1 constructor below takes the
     * same values in a different parameter order.
     */
    public ScrollRestoreTask(BooleanRef boolRef, EpubReaderController epubReaderController, ViewUpdateTask viewUpdateTask, ReaderProgressState readerProgressState, Integer num, boolean z, int i, Integer num2, BooleanRef boolRef2, Factory factory) {
        this.variant = 0;
        this.$scrolled = boolRef;
        this.this$0 = epubReaderController;
        this.$this_run = viewUpdateTask;
        this.$target = readerProgressState;
        this.$tabIndex = num;
        this.$animate = z;
        this.$scrollCurrent = i;
        this.$fallbackIndex = num2;
        this.$done = boolRef2;
        this.$onDone = factory;
    }

    @Override
    public final Object create() {
        switch (this.variant) {
            case 0: {
                int chapterPageStart;
                Integer num;
                Integer num2;
                Object num3;
                int lastIndex;
                Integer num4;
                BooleanRef boolRef = this.$scrolled;
                EpubReaderController epubReaderController = this.this$0;
                Intrinsics.checkNotNullParameter("this$0", epubReaderController);
                ViewUpdateTask viewUpdateTask = this.$this_run;
                BooleanRef boolRef2 = this.$done;
                boolRef.element = true;
                // Removes the pending view update so that it does not run after this restore.
                epubReaderController.removeCallbacks(viewUpdateTask);
                if (epubReaderController.isReady()) {
                    ReaderProgressState readerProgressState = this.$target;
                    if (readerProgressState != null) {
                        int i2 = readerProgressState.textOffset;
                        // Negative offsets count as absent. An offset of -1 leaves num4 null, and
                        // the page is then chosen by tab index or chapter.
                        num4 = i2 >= 0 ? Integer.valueOf(i2) : null;
                    } else {
                        num4 = null;
                    }
                    if (num4 != null) {
                        chapterPageStart = epubReaderController.pageForTextOffset(num4.intValue());
                    } else {
                        Integer num5 = this.$tabIndex;
                        if (num5 != null) {
                            chapterPageStart = num5.intValue();
                        } else {
                            if (readerProgressState != null) {
                                num = Integer.valueOf(epubReaderController.pageForChapterNumber(readerProgressState.chapterNumber));
                            } else {
                                num = null;
                            }
                            // With no target and no tab index, the page comes from the
                            // controller's current chapter.
                            chapterPageStart = num != null ? num.intValue() : epubReaderController.pageForChapterNumber(epubReaderController.currentChapter);
                        }
                    }
                    if (num4 != null) {
                        // A known text offset also fixes the position inside the chapter, measured
                        // from the chosen chapter page.
                        num2 = Integer.valueOf(epubReaderController.relativeChapterOffset(chapterPageStart, num4.intValue()));
                    } else if (readerProgressState != null) {
                        int i3 = readerProgressState.textPageIndex;
                        Integer num6 = i3 > 0 ? Integer.valueOf(i3) : null;
                        // textPageIndex is one-based, with 0 meaning unset. A stored 3 gives index
                        // 2; a stored 0 gives null and later index 0.
                        num2 = num6 != null ? Integer.valueOf(num6.intValue() - 1) : null;
                    } else {
                        num2 = null;
                    }
                    // When animating, the view lands on the chapter's last page instead of the
                    // saved one. A missing chapter or a negative last index gives 0.
                    if (this.$animate) {
                        ChapterPages chapterPagesAt = epubReaderController.chapterPagesAt(chapterPageStart);
                        if (chapterPagesAt != null) {
                            lastIndex = ListUtils.lastIndex(chapterPagesAt.pages);
                            if (lastIndex < 0) {
                                lastIndex = 0;
                            }
                        } else {
                            lastIndex = 0;
                        }
                    } else {
                        lastIndex = num2 != null ? num2.intValue() : 0;
                    }
                    epubReaderController.showPage(chapterPageStart, lastIndex, false);
                    // areEqual treats two nulls as equal, so a null $tabIndex clears
                    // pendingRestore only when it is already null. Any other pending value is left
                    // alone.
                    if (Intrinsics.areEqual(epubReaderController.pendingRestore, this.$tabIndex)) {
                        epubReaderController.pendingRestore = null;
                    }
                    if (readerProgressState != null) {
                        epubReaderController.updateNavigation(true);
                    }
                    // Testing and setting the shared flag together means $onDone runs at most once
                    // among all tasks sharing this ref.
                    if (!boolRef2.element) {
                        boolRef2.element = true;
                        Factory factory = this.$onDone;
                        if (factory != null) {
                            factory.create();
                        }
                    }
                } else {
                    ReaderProgressState readerProgressState = this.$target;
                    Integer num7 = this.$tabIndex;
                    // Used only for its index range, to clamp chapter numbers.
                    ArrayList arrayList = epubReaderController.chapterPageCounts;
                    if (num7 != null) {
                        // A tab index wins over every other source; resolvePage also receives
                        // $scrollCurrent.
                        chapterPageStart = epubReaderController.resolvePage(num7, null, this.$scrollCurrent);
                    } else {
                        Integer num8 = this.$fallbackIndex;
                        if (num8 == null) {
                            if (readerProgressState != null) {
                                int totalPages = EpubReaderController.totalPages(epubReaderController);
                                // With no pages counted, the position falls back to 0.
                                if (totalPages <= 0) {
                                    chapterPageStart = 0;
                                } else {
                                    List list = epubReaderController.chapterOffsets;
                                    // Clamps the saved chapter number into the index range of
                                    // chapterPageCounts. For example, chapter 9 with five counts
                                    // becomes 4.
                                    int coerceInRange = AppUtils2.coerceInRange(readerProgressState.chapterNumber, ListUtils.indicesOf(arrayList));
                                    Integer num9 = (Integer) CollectionUtils2.getOrNull(coerceInRange, list);
                                    int intValue = num9 != null ? num9.intValue() : 0;
                                    // A missing or negative chapter offset counts as 0.
                                    if (intValue < 0) {
                                        intValue = 0;
                                    }
                                    int i4 = readerProgressState.scrollY;
                                    // A saved scrollY smaller than its chapter's start offset is
                                    // taken as relative to that chapter and shifted. Offset 1200
                                    // and scrollY 300 in chapter 2 give 1500, while scrollY 1500
                                    // stays as it is. Chapter 0 is never shifted.
                                    if (readerProgressState.chapterNumber > 0 && i4 < intValue) {
                                        i4 += intValue;
                                    }
                                    List list2 = epubReaderController.partLengths;
                                    // Part lengths are used only when there is one inner list per
                                    // chapter; otherwise the page comes from pageForScrollY.
                                    if (list2.size() != epubReaderController.chapters.size()) {
                                        list2 = null;
                                    }
                                    if (list2 == null) {
                                        num3 = null;
                                    } else {
                                        // the non-negative part offset closest to the scroll position
                                        SequenceIterator it = new SequenceIterator(new FilteringSequence(new FlatteningSequence(CollectionUtils2.asSequence(list2), new ItemMapper(6), SequenceOps.DEFAULT), true, new ItemMapper(7)));
                                        if (it.hasNext()) {
                                            num3 = it.next();
                                            if (it.hasNext()) {
                                                // Linear search for the smallest distance. With
                                                // offsets 0, 1000 and 1600 and a position of 1500,
                                                // it picks 1600 (distance 100).
                                                int abs = Math.abs(((Number) num3).intValue() - i4);
                                                do {
                                                    Object next = it.next();
                                                    int abs2 = Math.abs(((Number) next).intValue() - i4);
                                                    // The strict comparison keeps the earlier candidate
                                                    // on a tie: 1000 and 2000 against 1500 gives 1000.
                                                    if (abs > abs2) {
                                                        num3 = next;
                                                        abs = abs2;
                                                    }
                                                } while (it.hasNext());
                                            }
                                        } else {
                                            num3 = null;
                                        }
                                    }
                                    Integer num10 = (Integer) num3;
                                    // Either result is clamped to the range 0 to totalPages.
                                    chapterPageStart = num10 != null ? AppUtils2.coerceInInt(num10.intValue(), 0, totalPages) : AppUtils2.coerceInInt(epubReaderController.pageForScrollY(i4, true, null), 0, totalPages);
                                }
                            } else if (this.$animate) {
                                // Animating without a target aims at the end of the current
                                // chapter.
                                int i5 = epubReaderController.currentChapter;
                                int totalPages2 = EpubReaderController.totalPages(epubReaderController);
                                if (totalPages2 <= 0) {
                                    chapterPageStart = 0;
                                } else {
                                    int coerceInRange2 = AppUtils2.coerceInRange(i5, ListUtils.indicesOf(arrayList));
                                    List list3 = epubReaderController.chapterOffsets;
                                    Integer num11 = (Integer) CollectionUtils2.getOrNull(coerceInRange2, list3);
                                    int intValue4 = num11 != null ? num11.intValue() : 0;
                                    if (intValue4 < 0) {
                                        intValue4 = 0;
                                    }
                                    Integer num12 = (Integer) CollectionUtils2.getOrNull(coerceInRange2 + 1, list3);
                                    // The end bound is the next chapter's start. If there is no
                                    // next offset, or it is negative, the bound is height plus
                                    // totalPages.
                                    int intValue5 = (num12 != null && num12.intValue() >= 0) ? num12.intValue() : epubReaderController.getHeight() + totalPages2;
                                    // Steps back from the end by the rounded content padding and
                                    // the header height.
                                    int headerHeight = (intValue5 - kotlin.math.MathKt.roundToInt(epubReaderController.contentPadding())) - epubReaderController.headerHeight(null);
                                    int roundFloatToInt = kotlin.math.MathKt.roundToInt(intValue4 - epubReaderController.contentPadding());
                                    // Takes the larger of end and start, so a short chapter never
                                    // lands before its own start. Start 1000, next 3000, padding
                                    // 16 and header 40 give max(2944, 984) = 2944.
                                    if (headerHeight >= roundFloatToInt) {
                                        roundFloatToInt = headerHeight;
                                    }
                                    chapterPageStart = AppUtils2.coerceInInt(epubReaderController.pageForScrollY(roundFloatToInt, false, null), 0, totalPages2);
                                }
                            } else {
                                // With no target and no animation, the page stored for the current
                                // chapter is used.
                                chapterPageStart = epubReaderController.pageAt(epubReaderController.currentChapter);
                            }
                        } else {
                            // The anchor lookup can return null; the current chapter's page is
                            // used then.
                            Integer pageForAnchor = epubReaderController.pageForAnchor(num8);
                            if (pageForAnchor != null) {
                                chapterPageStart = pageForAnchor.intValue();
                            } else {
                                chapterPageStart = epubReaderController.pageAt(epubReaderController.currentChapter);
                            }
                        }
                    }
                    int i6 = chapterPageStart;
                    // Records the page for this offset in pendingPage, then scrolls to the same
                    // value and applies its page state.
                    epubReaderController.pendingPage = epubReaderController.pageForOffset(i6);
                    int i7 = 0;
                    epubReaderController.scrollToPage(0, i6, false, false);
                    epubReaderController.applyPageState(i6, false);
                    if (Intrinsics.areEqual(epubReaderController.pendingRestore, this.$tabIndex)) {
                        epubReaderController.pendingRestore = null;
                    }
                    // The script removes the pending-position class from body and clears its
                    // inline opacity, but only if a body exists. The result goes to
                    // ScriptResultCallback with variant 0.
                    epubReaderController.evaluateJavascript("(function(){\n  if (document.body) {\n    document.body.classList.remove('quaralio-reader-pending-position');\n    document.body.style.opacity = '';\n  }\n})()", new ScriptResultCallback(epubReaderController, i7));
                    if (readerProgressState != null) {
                        epubReaderController.updateNavigation(true);
                    }
                    // Same once-only completion as on the ready path.
                    if (!boolRef2.element) {
                        boolRef2.element = true;
                        Factory factory2 = this.$onDone;
                        if (factory2 != null) {
                            factory2.create();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                EpubReaderController epubReaderController = this.this$0;
                Intrinsics.checkNotNullParameter("this$0", epubReaderController);
                // Variant 1 does no work itself. It queues a variant-0 copy with the same captured
                // values through postPageTask, so the restore runs in a later page task.
                epubReaderController.postPageTask(0, new ScrollRestoreTask(this.$scrolled, epubReaderController, this.$this_run, this.$target, this.$tabIndex, this.$animate, this.$scrollCurrent, this.$fallbackIndex, this.$done, this.$onDone));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the variant-1 task that defers the restore. Its parameter order differs from the
     * variant-0 constructor, so arguments must be matched by position with care.
     */
    public ScrollRestoreTask(EpubReaderController epubReaderController, ReaderProgressState readerProgressState, Integer num, boolean z, BooleanRef boolRef, ViewUpdateTask viewUpdateTask, BooleanRef boolRef2, Factory factory, int i, Integer num2) {
        this.variant = 1;
        this.this$0 = epubReaderController;
        this.$target = readerProgressState;
        this.$tabIndex = num;
        this.$animate = z;
        this.$scrolled = boolRef;
        this.$this_run = viewUpdateTask;
        this.$done = boolRef2;
        this.$onDone = factory;
        this.$scrollCurrent = i;
        this.$fallbackIndex = num2;
    }
}
