package com.quaralio.db;

import java.util.List;

/**
 * Downloads (History rows) and the bookmark list that the favourites screen edits.
 */
public class HistoryDao {
    private final DbHelper db;

    public HistoryDao(DbHelper db) {
        this.db = db;
    }

    /** Bookmarks, newest first. */
    public List<Favourite> getFavouriteList() {
        return db.query(Favourite.class, null, null, "_id DESC");
    }

    public void deleteFavourite(Favourite favourite) {
        db.delete(favourite);
    }

    public void updateFavourite(Favourite favourite) {
        db.save(favourite);
    }
}
