/*
 * Holds only the bookmark database handed to it, with no state or behaviour of its own.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import app.storage.AppDatabase;

public final class BookmarkListViewModel extends ViewModel {
    public final AppDatabase bookmarkManager;

    public BookmarkListViewModel(AppDatabase bookmarkManager) {
        super();
        this.bookmarkManager = bookmarkManager;
    }
}
