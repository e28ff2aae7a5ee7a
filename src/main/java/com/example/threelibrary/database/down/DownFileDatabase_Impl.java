/*
 * Implements DownFileDatabase on Room for the single downfile table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the table and records an identity hash when the file is
 * first made. On open, the delegate checks that the table on disk has exactly the 36 expected
 * columns, and the helper itself comes from the configuration's factory. The delegate's onOpen
 * stores the connection and starts the invalidation tracker built by createInvalidationTracker.
 * dao() hands out one lazily built DownFileDao_Impl shared by all callers, and clearAllTables
 * empties the table and then reclaims file space.
 */
package com.example.threelibrary.database.down;

import androidx.appcompat.app.n_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DownFileDatabase_Impl extends DownFileDatabase {
    /**
     * Holds the single DAO instance; volatile so that a thread which sees it non-null in dao()'s
     * unlocked check also sees it fully constructed.
     */
    private volatile DownFileDao _downFileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 2 is the schema version given to the open helper, so a file stored at a different
        // version goes through Room's version-change path instead of createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Column types and NOT NULL flags here must stay identical to those in
                // onValidateSchema. For example, mid, taskId, vIndex, ok, valueInt and valueString
                // are NOT NULL in both, and changing one side alone makes every open fail
                // validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `downfile` (`mid` TEXT NOT NULL, `title` TEXT, `path` TEXT, `cateGory` TEXT, `coverImg` TEXT, `fileSize` TEXT, `taskId` INTEGER NOT NULL, `summary` TEXT, `apiResult` TEXT, `duration` TEXT, `url` TEXT, `fromWhere` TEXT, `status` INTEGER, `yuliu1` TEXT, `yuliu2` TEXT, `yuliu3` TEXT, `yuliu4` TEXT, `uuid` TEXT, `fileType` INTEGER, `parentMId` TEXT, `parentName` TEXT, `detailType` TEXT, `percent` TEXT, `vIndex` INTEGER NOT NULL, `logoListStr` TEXT, `videoAdUrl` TEXT, `m3u8Content` TEXT, `m3u8Http` TEXT, `m3u8Type` INTEGER, `fun` INTEGER, `m3u8Tihuan` TEXT, `updated_at` INTEGER, `created_at` INTEGER, `ok` INTEGER NOT NULL, `valueInt` INTEGER NOT NULL, `valueString` INTEGER NOT NULL, PRIMARY KEY(`mid`))");
                // room_master_table holds one row with the identity hash. INSERT OR REPLACE on a
                // fixed id keeps it to a single row if this runs again, and the value written must
                // equal the first hash passed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01fa94debe37444ed48d3e27505e4f35')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                // Only downfile is dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `downfile`");
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    n_2.a(mCallbacks.get(0));
                    throw null;
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    n_2.a(mCallbacks.get(0));
                    throw null;
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // Keeps the opened connection on the database object, then starts the invalidation
                // tracker on it so that observers of downfile are told about writes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null && mCallbacks.size() > 0) {
                    n_2.a(mCallbacks.get(0));
                    throw null;
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Room removes full-text-search sync triggers before a migration runs; nothing is
                // declared that would need restoring, so onPostMigrate has nothing to do.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            // Builds the expected table description and compares it with what TableInfo.read finds
            // in the file. On a mismatch the result carries both descriptions, and RoomOpenHelper
            // reports it as a failure instead of opening.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsDownfile = new HashMap<String, TableInfo.Column>(36);
                // Each Column is name, type, notNull, primary-key position, default value and
                // creation source. mid is notNull with position 1 as the sole key column, while
                // taskId is notNull but has position 0 because it is not part of the key.
                _columnsDownfile.put("mid", new TableInfo.Column("mid", "TEXT", true, 1, null, 1));
                _columnsDownfile.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("cateGory", new TableInfo.Column("cateGory", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("coverImg", new TableInfo.Column("coverImg", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, 1));
                _columnsDownfile.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("apiResult", new TableInfo.Column("apiResult", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("fromWhere", new TableInfo.Column("fromWhere", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                _columnsDownfile.put("yuliu1", new TableInfo.Column("yuliu1", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("yuliu2", new TableInfo.Column("yuliu2", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("yuliu3", new TableInfo.Column("yuliu3", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("yuliu4", new TableInfo.Column("yuliu4", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("fileType", new TableInfo.Column("fileType", "INTEGER", false, 0, null, 1));
                _columnsDownfile.put("parentMId", new TableInfo.Column("parentMId", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("parentName", new TableInfo.Column("parentName", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("detailType", new TableInfo.Column("detailType", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("percent", new TableInfo.Column("percent", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("vIndex", new TableInfo.Column("vIndex", "INTEGER", true, 0, null, 1));
                _columnsDownfile.put("logoListStr", new TableInfo.Column("logoListStr", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("videoAdUrl", new TableInfo.Column("videoAdUrl", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("m3u8Content", new TableInfo.Column("m3u8Content", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("m3u8Http", new TableInfo.Column("m3u8Http", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("m3u8Type", new TableInfo.Column("m3u8Type", "INTEGER", false, 0, null, 1));
                _columnsDownfile.put("fun", new TableInfo.Column("fun", "INTEGER", false, 0, null, 1));
                _columnsDownfile.put("m3u8Tihuan", new TableInfo.Column("m3u8Tihuan", "TEXT", false, 0, null, 1));
                _columnsDownfile.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                _columnsDownfile.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
                _columnsDownfile.put("ok", new TableInfo.Column("ok", "INTEGER", true, 0, null, 1));
                _columnsDownfile.put("valueInt", new TableInfo.Column("valueInt", "INTEGER", true, 0, null, 1));
                _columnsDownfile.put("valueString", new TableInfo.Column("valueString", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDownfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDownfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDownfile = new TableInfo("downfile", _columnsDownfile, _foreignKeysDownfile, _indicesDownfile);
                // Reads the current structure of downfile from the open file for the comparison
                // below.
                final TableInfo _existingDownfile = TableInfo.read(db, "downfile");
                if (!_infoDownfile.equals(_existingDownfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "downfile(com.example.threelibrary.database.down.DownFile).\n"
                            + " Expected:\n" + _infoDownfile + "\n"
                            + " Found:\n" + _existingDownfile);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "01fa94debe37444ed48d3e27505e4f35", "ae1e66293819540518cbd55df9e54d3c");
        // The helper takes the database name from the configuration and routes its create, open
        // and version-change events to the RoomOpenHelper built above.
        final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so the tracker watches only downfile.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downfile");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries, because the delete and VACUUM below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so it is committed only after
            // setTransactionSuccessful; an exception before that leaves the rows in place.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `downfile`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run in finally, so they happen even when the delete failed. The full WAL
            // checkpoint moves changes into the main file. VACUUM runs only outside a transaction
            // because SQLite refuses VACUUM inside one, and together they shrink the file after
            // the rows are gone.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO class to the converter classes that DownFileDao_Impl reports, which Room
        // checks against the converters supplied in the configuration.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DownFileDao.class, DownFileDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or automatic migrations are declared, so moving between schema
        // versions depends on what the configuration supplies.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<Object>, Object> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public DownFileDao dao() {
        // Fast path: once built, the DAO is returned without locking.
        if (_downFileDao != null) {
            return _downFileDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so that two threads which both saw null build only
                // one DAO.
                if(_downFileDao == null) {
                    _downFileDao = new DownFileDao_Impl(this);
                }
                return _downFileDao;
            }
        }
    }
}
