package app.main;

import app.reader.ui2.ReaderSearchCallbacks;

/**
 * The table-of-contents dialog's callbacks as app.ui.ComposeHost takes them; the dialog calls them
 * as ReaderSearchCallbacks, the same type. The reader's readerhost.TocCallback is one.
 */
public interface BrowserLambda extends ReaderSearchCallbacks {
}
