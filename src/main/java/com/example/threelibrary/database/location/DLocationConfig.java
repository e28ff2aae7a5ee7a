package com.example.threelibrary.database.location;

import org.xutils.DbManager;

/**
 * xUtils settings of the "dlocation" database, where the DLocation table lives; BaseApplication
 * opens it with x.getDb.
 */
public class DLocationConfig {
    public static DbManager.DaoConfig dlocationDaoConfig = new DbManager.DaoConfig()
            .setDbName("dlocation")
            .setDbVersion(1)
            .setAllowTransaction(true);
}
