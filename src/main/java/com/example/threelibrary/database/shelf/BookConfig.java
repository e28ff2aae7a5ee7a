package com.example.threelibrary.database.shelf;

import org.xutils.DbManager;

/**
 * xUtils settings of the "book" database, where the Book table lives; BaseApplication
 * opens it with x.getDb.
 */
public class BookConfig {
    public static DbManager.DaoConfig bookDaoConfig = new DbManager.DaoConfig()
            .setDbName("book")
            .setDbVersion(1)
            .setAllowTransaction(true);
}
