package app.bookmarks;

/** The order in which a bookmark folder's entries are listed: BY_ORDER is their stored order. */
public enum SortOrder {
    BY_ORDER
}
