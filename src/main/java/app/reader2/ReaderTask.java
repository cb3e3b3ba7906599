/*
 * Zero-argument action whose label selects a reader step, and every branch returns a5.y_2.a.
 * Labels 0, 1 and 5 and any label outside 0 to 7 do no work themselves. Each posts a new
 * ReaderTask through postTask with first argument 0: 0 posts 2, 1 posts 6, 5 posts 3, and the
 * default posts 4. Labels 2 and 4 apply the current scrollY again, refresh scrolling and, when
 * page navigation is enabled, navigate to the current page. Labels 3 and 6 only apply scrollY
 * again and refresh, and label 7 clears the pending search.
 */
package app.reader2;

public final class ReaderTask implements p5.a_2 {
    public final int label;
    public final EpubReaderController owner;

    public ReaderTask(EpubReaderController epubReaderController, int i) {
        this.label = i;
        this.owner = epubReaderController;
    }

    // Runs the scroll or navigation step selected by the label.
    @Override
    public final Object d() {
        switch (this.label) {
            case 0:
                EpubReaderController epubReaderController = this.owner;
                // Label 0 skips the null check on owner that labels 1, 5 and the default perform
                // before posting.
                epubReaderController.postTask(0, new ReaderTask(epubReaderController, 2));
                return a5.y_2.a;
            case 1:
                EpubReaderController epubReaderController2 = this.owner;
                q5.j_2.f("this$0", epubReaderController2);
                epubReaderController2.postTask(0, new ReaderTask(epubReaderController2, 6));
                return a5.y_2.a;
            case 2:
                EpubReaderController epubReaderController3 = this.owner;
                // scrollY is applied with the flag false, unlike the snap in the animation
                // listener, which passes true.
                epubReaderController3.setScrollPosition(epubReaderController3.getScrollY(), false);
                EpubReaderController.refreshScroll$default(epubReaderController3, false, 0, null, 7);
                if (epubReaderController3.isPageNavigationEnabled()) {
                    TextReaderNavigationPageInfo currentPageInfo = epubReaderController3.currentPageInfo();
                    // A null page info falls back to lastNavIndex and page 1, which becomes 0
                    // after the subtraction. Example: info with navigationIndex 2 and currentPage
                    // 5 navigates to index 2, page 4.
                    epubReaderController3.navigateTo(currentPageInfo != null ? currentPageInfo.navigationIndex : epubReaderController3.lastNavIndex, (currentPageInfo != null ? currentPageInfo.currentPage : 1) - 1, false);
                }
                return a5.y_2.a;
            case 3:
                EpubReaderController epubReaderController4 = this.owner;
                q5.j_2.f("this$0", epubReaderController4);
                epubReaderController4.setScrollPosition(epubReaderController4.getScrollY(), false);
                EpubReaderController.refreshScroll$default(epubReaderController4, false, 0, null, 7);
                return a5.y_2.a;
            case 4:
                EpubReaderController epubReaderController5 = this.owner;
                q5.j_2.f("this$0", epubReaderController5);
                epubReaderController5.setScrollPosition(epubReaderController5.getScrollY(), false);
                EpubReaderController.refreshScroll$default(epubReaderController5, false, 0, null, 7);
                if (epubReaderController5.isPageNavigationEnabled()) {
                    TextReaderNavigationPageInfo currentPageInfo2 = epubReaderController5.currentPageInfo();
                    // Same fallback and subtraction as label 2; this branch is reached through the
                    // default label's posted task.
                    epubReaderController5.navigateTo(currentPageInfo2 != null ? currentPageInfo2.navigationIndex : epubReaderController5.lastNavIndex, (currentPageInfo2 != null ? currentPageInfo2.currentPage : 1) - 1, false);
                }
                return a5.y_2.a;
            case 5:
                EpubReaderController epubReaderController6 = this.owner;
                q5.j_2.f("this$0", epubReaderController6);
                epubReaderController6.postTask(0, new ReaderTask(epubReaderController6, 3));
                return a5.y_2.a;
            case 6:
                EpubReaderController epubReaderController7 = this.owner;
                q5.j_2.f("this$0", epubReaderController7);
                epubReaderController7.setScrollPosition(epubReaderController7.getScrollY(), false);
                EpubReaderController.refreshScroll$default(epubReaderController7, false, 0, null, 7);
                return a5.y_2.a;
            case 7:
                EpubReaderController epubReaderController8 = this.owner;
                q5.j_2.f("this$0", epubReaderController8);
                epubReaderController8.clearPendingSearch();
                return a5.y_2.a;
            default:
                EpubReaderController epubReaderController9 = this.owner;
                q5.j_2.f("this$0", epubReaderController9);
                epubReaderController9.postTask(0, new ReaderTask(epubReaderController9, 4));
                return a5.y_2.a;
        }
    }
}
