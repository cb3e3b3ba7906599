/*
 * Turns a kind number into a reader panel request: d passes one reader.ReaderPanel constant to
 * readerActionHandler.k and returns a5.y_2.a.
 */
package app.reader.ui;

import app.reader.ui2.ReaderActionHandler;

public final class NavigateLambda implements p5.a_2 {

    public final int kind;

    public final ReaderActionHandler readerActionHandler;

    public NavigateLambda(ReaderActionHandler readerActionHandler, int kind) {
        this.kind = kind;
        this.readerActionHandler = readerActionHandler;
    }

    @Override
    public final Object d() {
        int kind = this.kind;
        ReaderActionHandler readerActionHandler = this.readerActionHandler;
        // Mapping: 0 gives Catalog; 1 through 5 give Tts; 6, 8 and 9 give PageSettings; 7 gives
        // BackgroundSettings; any other value, negative ones included, gives Controls. For
        // example, kinds 6, 8 and 9 all pass the same PageSettings constant, so they cannot be
        // told apart downstream.
        switch (kind) {
            case 0:
                readerActionHandler.k(reader.ReaderPanel.Catalog);
                return a5.y_2.a;
            case 1:
                readerActionHandler.k(reader.ReaderPanel.Tts);
                return a5.y_2.a;
            case 2:
                readerActionHandler.k(reader.ReaderPanel.Tts);
                return a5.y_2.a;
            case 3:
                readerActionHandler.k(reader.ReaderPanel.Tts);
                return a5.y_2.a;
            case 4:
                readerActionHandler.k(reader.ReaderPanel.Tts);
                return a5.y_2.a;
            case 5:
                readerActionHandler.k(reader.ReaderPanel.Tts);
                return a5.y_2.a;
            case 6:
                readerActionHandler.k(reader.ReaderPanel.PageSettings);
                return a5.y_2.a;
            case 7:
                readerActionHandler.k(reader.ReaderPanel.BackgroundSettings);
                return a5.y_2.a;
            case 8:
                readerActionHandler.k(reader.ReaderPanel.PageSettings);
                return a5.y_2.a;
            case 9:
                readerActionHandler.k(reader.ReaderPanel.PageSettings);
                return a5.y_2.a;
            default:
                readerActionHandler.k(reader.ReaderPanel.Controls);
                return a5.y_2.a;
        }
    }
}
