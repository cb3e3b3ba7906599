package app.reader.ui2;

/**
 * The type through which the table-of-contents dialog (app.ui.DialogItemLambda) calls its two
 * callbacks: k(originalIndex) for a picked row, k(list) for the list left after a removal.
 */
public interface ReaderSearchCallbacks extends app.emulator.callbacks.Function1 {
}
