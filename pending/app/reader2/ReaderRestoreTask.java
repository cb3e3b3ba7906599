/*
 * Restores a saved reading position in the EPUB reader in one of two modes, chosen by which
 * constructor built the task. Kind 0 targets the paginated text layout: once that layout is ready
 * it shows the saved chapter and page, and otherwise it queues a kind 1 task through runWhenReady.
 * Kind 1 turns the position into a vertical scroll offset, scrolls there, updates the anchor and
 * progress, and reveals the page with a script. Without a usable target it only reports the
 * current scroll.
 */
package app.reader2;

import java.util.ArrayList;

public final class ReaderRestoreTask implements p5.a_2 {

    /**
     * 0 for the text-page restore and 1 for the scroll restore, fixed by constructor argument
     * order: putting the reader first gives 0.
     */
    public final int kind;
    public final EpubReaderController reader;
    public final NativeFlashLauncher position;

    public ReaderRestoreTask(EpubReaderController reader, NativeFlashLauncher position) {
        this.kind = 0;
        this.reader = reader;
        this.position = position;
    }

    public ReaderRestoreTask(NativeFlashLauncher position, EpubReaderController reader) {
        this.kind = 1;
        this.position = position;
        this.reader = reader;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                EpubReaderController r = this.reader;
                q5.j_2.f("this$0", r);
                if (r.textReaderMode && r.isTextLayoutReady()) {
                    r.refreshTextLayout();
                    // Navigation chapters win when present and the plain chapter list is the
                    // fallback; kind 1 makes the same choice.
                    ArrayList chapters = r.navigationChapters;
                    if (chapters.isEmpty()) {
                        chapters = r.chapters;
                    }

                    // Fall back to the current chapter when the saved index is out of range.
                    int targetIndex;
                    if (position != null) {
                        int idx = position.chapterIndex;
                        Integer validIdx = (idx < 0 || idx >= chapters.size()) ? (Integer) null : idx;
                        targetIndex = (validIdx != null) ? (int) validIdx : r.currentChapterIndex();
                    } else {
                        targetIndex = r.currentChapterIndex();
                    }

                    // The saved part position is passed one lower, so a chapterPartPosition of 3
                    // asks for page 2; without a position the current page is kept.
                    r.showTextPage(targetIndex, position != null ? position.chapterPartPosition - 1 : r.currentTextPageIndex, false);
                } else {
                    // The layout is not ready, so the second constructor builds a kind 1 task and
                    // this path restores by scrolling instead.
                    r.runWhenReady(0, new app.reader2.ReaderRestoreTask(position, r));
                }
                return a5.y_2.a;
            default:
                EpubReaderController r2 = this.reader;
                q5.j_2.f("this$0", r2);
                Integer scrollTarget = null;
                if (position != null) {
                    ArrayList chapters2 = r2.navigationChapters;
                    if (chapters2.isEmpty()) {
                        chapters2 = r2.chapters;
                    }
                    // An empty list leaves scrollTarget null, which sends control to the branch
                    // that only reports the current scroll.
                    if (!chapters2.isEmpty()) {
                        int clampedChapter = a6.t_2.r(position.chapterIndex, b5.p_2.N(chapters2));
                        TextReaderNavigationBounds bounds = r2.navigationBoundsFor(clampedChapter, chapters2);
                        if (bounds != null) {
                            int chapterLength = r2.partCountOf(bounds);
                            // The part number is passed through a6.t_2.q with bounds 1 and the
                            // chapter's part count before it is converted to a scroll offset.
                            scrollTarget = r2.scrollYForPart(bounds, a6.t_2.q(position.chapterPartPosition, 1, chapterLength), true);
                        } else {
                            scrollTarget = r2.scrollYForPosition(position.scrollY, true, null);
                        }
                    }
                }

                if (scrollTarget != null) {
                    r2.scrollTo(0, scrollTarget.intValue());
                    r2.scrollAnchor = r2.anchorForScrollY(scrollTarget.intValue());
                    r2.onReaderScrolled(scrollTarget.intValue(), false);
                    EpubReaderController.publishProgress(r2, false, scrollTarget.intValue(), null, 5);
                    // Reveal the page that was hidden while the position was pending.
                    r2.evaluateJavascript("(function(){\n  if (document.body) {\n    document.body.classList.remove('quaralio-reader-pending-position');\n    document.body.style.opacity = '';\n  }\n})()", new app.reader2.ScriptResultCallback(r2, 0));
                    r2.scheduleSettle(320L);
                } else {
                    r2.onReaderScrolled(r2.getScrollY(), false);
                    EpubReaderController.publishProgress(r2, false, 0, null, 7);
                }
                return a5.y_2.a;
        }
    }
}
