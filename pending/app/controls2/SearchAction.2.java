package app.controls2;

import app.reader2.EpubReaderController;

/**
 * The rest of SearchAction (see SearchAction.java in src/main/java, branches 0 and 1): the
 * reader's search, branch 2, which waits on EpubReaderController.runSearch. Not compiled.
 */
public final class SearchAction implements Factory {
    public SearchAction(EpubReaderController epubReaderController, String str, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = epubReaderController;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        switch (this.$r8$classId) {
            default:
                EpubReaderController epubReaderController = (EpubReaderController) this.f$0;
                String query = (String) this.f$1;
                Intrinsics.f("$query", query);
                // Runs the search with 0 as the fourth argument; f$2 and f$3 pass through
                // unchanged.
                EpubReaderController.runSearch(epubReaderController, query, (int) this.f$2, 0, (int) this.f$3);
                return Unit.INSTANCE;
        }
    }
}
