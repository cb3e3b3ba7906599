package com.quaralio.db;

/**
 * Download entries as the download tasks store them while they run.
 */
public class HistoryDataManager {
    private final DbHelper db;

    public HistoryDataManager(DbHelper db) {
        this.db = db;
    }

    public void addHistory(History history) {
        db.save(history);
    }

    public void updateHistory(History history) {
        db.save(history);
    }

    /** True when the stored entry was removed since the task started, which stops the task. */
    public boolean downTaskIsPause(History history) {
        return db.query(History.class, "uuid = ?", new String[]{history.uuid}, null).isEmpty();
    }
}
