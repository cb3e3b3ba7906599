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

    /** The download entry of this url, or null. */
    public History queryByUrl(String url) {
        List<History> rows = db.query(History.class, "url = ?", new String[]{url}, "_id DESC");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void update(History history) {
        db.save(history);
    }

    public void delete(History history) {
        db.delete(history);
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
