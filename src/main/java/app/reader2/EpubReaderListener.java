package app.reader2;

/** What the reader tells its screen: the book's end was reached going forward. */
public interface EpubReaderListener {
    void onReachEnd();
}
