package app.reader

import app.storage.Bookmark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The entries of the folder on top of [viewModel]'s stack, read off the main thread (Room asks it), into its bookmarks flow. */
suspend fun loadBookmarksTask(viewModel: BookmarkViewModel2) {
    val folder = viewModel.stack.peek() as Bookmark
    viewModel.bookmarks.value = withContext(Dispatchers.IO) { viewModel.bookmarkManager.getBookmarksByParent(folder.id) }
}
