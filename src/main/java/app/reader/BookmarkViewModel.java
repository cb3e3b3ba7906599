/*
 * Holds the AppDatabase passed in as the final bookmarks field and adds no behaviour of its own.
 */
package app.reader;

import androidx.lifecycle.ViewModel;

import app.storage.AppDatabase;

public final class BookmarkViewModel extends ViewModel {
    public final AppDatabase bookmarks;

    public BookmarkViewModel(AppDatabase appDatabase) {
        q5.j_2.f("bookmarkManager", appDatabase);
        this.bookmarks = appDatabase;
    }
}
