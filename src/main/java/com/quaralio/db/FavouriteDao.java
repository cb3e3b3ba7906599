package com.quaralio.db;

import java.util.List;

/**
 * Bookmarks by url, as the main screen adds and removes them.
 */
public class FavouriteDao {
    private final DbHelper db;

    public FavouriteDao(DbHelper db) {
        this.db = db;
    }

    /** False for a page with no address yet. */
    public boolean isExist(String url) {
        return url != null && !db.query(Favourite.class, "url = ?", new String[]{url}, null).isEmpty();
    }

    public void insert(Favourite favourite) {
        db.save(favourite);
    }

    public void delete(String url) {
        for (Favourite favourite : db.query(Favourite.class, "url = ?", new String[]{url}, null)) {
            db.delete(favourite);
        }
    }
}
