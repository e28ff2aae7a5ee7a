package com.example.threelibrary.database.history;

import org.xutils.DbManager;

/**
 * xUtils settings of the "history" database, where the History table lives; BaseApplication
 * opens it with x.getDb.
 */
public class HistoryConfig {
    public static DbManager.DaoConfig historyDaoConfig = new DbManager.DaoConfig()
            .setDbName("history")
            .setDbVersion(1)
            .setAllowTransaction(true);
}
