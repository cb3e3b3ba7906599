/*
 * Supplies BookmarkViewModel2 instances that all share the database passed in.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import app.storage.AppDatabase;

public final class BookmarkViewModelFactory extends androidx.lifecycle.g0_2 {
    public final AppDatabase bookmarkManager;

    public BookmarkViewModelFactory(AppDatabase bookmarkManager) {
        super();
        this.bookmarkManager = bookmarkManager;
    }

    @Override
    public final ViewModel b(Class cls) {
        return new BookmarkViewModel2(this.bookmarkManager);
    }
}
