package com.quaralio.db;

import java.util.List;

/** The search history of the main screen's address box. */
public class RecordDao {
    private final DbHelper db;

    public RecordDao(DbHelper db) {
        this.db = db;
    }

    /** Newest first. */
    public List<Record> queryAll() {
        return db.query(Record.class, null, null, "time DESC, _id DESC");
    }

    public void delete(Record record) {
        db.delete(record);
    }

    public void deleteAll() {
        db.getWritableDatabase().delete("record", null, null);
    }
}
