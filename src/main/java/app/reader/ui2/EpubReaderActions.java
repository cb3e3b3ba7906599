package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;

/**
 * Click handlers for the EPUB reader, with kind selecting one action. Built here: kinds 5 and 6, the
 * reader toolbar's 上一章 and 下一章 (the previous or next chapter opens at its first page), and 7, the auto
 * page panel shown (the page settings panel's auto page button while auto paging); the other kinds
 * wait in pending/ as EpubReaderActions.2.java. The first commit's 5 and 6 also restart the idle timer,
 * which this reader screen does not have.
 */
public final class EpubReaderActions implements p5.a_2 {
    public final EpubReaderActivity this$0;
    public final int kind;

    public EpubReaderActions(EpubReaderActivity activity, int kind) {
        this.kind = kind;
        this.this$0 = activity;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 5:
                // The reader's own chapter opening, as the contents list opens one.
                epub.EpubReaderView reader5 = this.this$0.epubReader;
                reader5.openChapter(reader5.currentChapter - 1, false);
                return a5.y_2.a;
            case 6:
                epub.EpubReaderView reader6 = this.this$0.epubReader;
                reader6.openChapter(reader6.currentChapter + 1, false);
                return a5.y_2.a;
            case 7:
                EpubReaderActivity epubReaderActivity7 = this.this$0;
                q5.j_2.f("this$0", epubReaderActivity7);
                // The activity's panels are reader.ReaderPanel and its showPanel is setOverlayState.
                reader.ReaderPanel panelType = reader.ReaderPanel.AutoPageSettings;
                epubReaderActivity7.setOverlayState(panelType);
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("EpubReaderActions kind " + kind + " waits in EpubReaderActions.2.java");
        }
    }
}
