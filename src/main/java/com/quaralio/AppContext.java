package com.quaralio;

import android.app.ActivityThread;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.cyrimex.api.GGOfficiialSDK;
import com.quaralio.bean.FileData;
import com.quaralio.db.DbHelper;
import com.quaralio.db.FavouriteDao;
import com.quaralio.db.History;
import com.quaralio.db.HistoryDao;
import com.quaralio.db.HistoryDataManager;
import com.quaralio.db.RecordDao;

import java.util.List;

/**
 * The older screens' application-wide context: their database access, the sign-in SDKs (registered
 * when it is made) and the download progress broadcast ("com.braderio.progress") that
 * MainActivity's receiver reads.
 */
public class AppContext extends ContextWrapper {
    private static AppContext instance;

    private final DbHelper dbHelper;
    private final HistoryDao historyDao;
    private final FavouriteDao favouriteDao;
    private final HistoryDataManager historyDataManager;
    private final RecordDao recordDao;

    private AppContext(Context base) {
        super(base);
        dbHelper = new DbHelper(base);
        historyDao = new HistoryDao(dbHelper);
        favouriteDao = new FavouriteDao(dbHelper);
        historyDataManager = new HistoryDataManager(dbHelper);
        recordDao = new RecordDao(dbHelper);
        GGOfficiialSDK.init(base, false);
    }

    /** The instance over the running application, made on first use. */
    public static synchronized AppContext getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.getBaseContext() != app) {
            instance = new AppContext(app);
        }
        return instance;
    }

    public static AppContext get() {
        return getInstance();
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public FavouriteDao getFavouriteDao() {
        return favouriteDao;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public HistoryDataManager getHistoryDataManager() {
        return historyDataManager;
    }

    /** Tells the screens that the download with this row id made progress. */
    public void progress(long id) {
        sendProgress(id);
    }

    /** Tells the screens that the download with this row id is complete (its status is 1). */
    public void QzProgress(long id) {
        sendProgress(id);
    }

    private void sendProgress(long id) {
        List<History> rows = dbHelper.query(History.class, "_id = ?", new String[]{String.valueOf(id)}, null);
        if (rows.isEmpty()) return;
        History history = rows.get(0);
        Intent intent = new Intent("com.braderio.progress");
        intent.setPackage(getPackageName());
        intent.putExtra("fileData", new FileData(history.getDisplayName(), history.status));
        sendBroadcast(intent);
    }
}
