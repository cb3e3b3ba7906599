package com.quaralio.db;

import java.util.List;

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

    /**
     * True when the stored entry was removed or paused (status 2, which MainViewModel gives a running
     * download it replaces) since the task started, which stops the task.
     */
    public boolean downTaskIsPause(History history) {
        List<History> stored = db.query(History.class, "uuid = ?", new String[]{history.uuid}, null);
        return stored.isEmpty() || stored.get(0).status == 2;
    }
}
