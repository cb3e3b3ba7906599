package app.reader.ui;

/**
 * The tab the reader's drawer shows: the book's chapters or its bookmarks (ReaderDrawer starts on
 * Catalog; refreshCatalog scrolls the list to the current chapter only on Catalog).
 */
public enum LoadRequest {
    Catalog,
    Bookmarks
}
