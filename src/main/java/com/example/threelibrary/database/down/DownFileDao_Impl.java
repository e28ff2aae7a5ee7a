/*
 * Stores and loads DownFile objects in the SQLite table downfile through Room. The constructor
 * builds three statement adapters over one RoomDatabase: insert, delete by mid, and a full-row
 * update matched by mid. Each of the six write methods runs one adapter inside a transaction that
 * commits only when the adapter returns without throwing. The three fixed queries share one
 * pattern: acquire a pooled statement, bind arguments, look up every column index once, copy each
 * column into a new DownFile with null checks on the nullable fields, then close the cursor and
 * release the statement. The select method instead runs a caller's query and hands each row to
 * convertCursorToDownFile, which accepts results carrying only some of the 36 columns.
 */
package com.example.threelibrary.database.down;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Both warning kinds are silenced for every member of the class, so any code added here will not
 * report unchecked casts or deprecated calls either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownFileDao_Impl implements DownFileDao {
  // The single database behind every adapter and query. The adapters capture it at construction,
  // so all reads and writes in this class share its connection and transaction state.
  private final RoomDatabase __db;

  // Used by insert and insertAll. It reuses one compiled INSERT statement and rebinds all 36
  // columns for each DownFile passed in.
  private final EntityInsertionAdapter<DownFile> __insertionAdapterOfDownFile;

  // Used by delete and deleteAll. It binds only mid, so every other field of the passed object is
  // ignored when choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<DownFile> __deletionAdapterOfDownFile;

  // Used by update and updateAll. It binds all 36 columns for the SET list, then binds mid a
  // second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DownFile> __updateAdapterOfDownFile;

  // Only creates the three adapter objects around the given database; no SQL runs here, and each
  // adapter's statement is used later by the DAO methods below.
  public DownFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownFile = new EntityInsertionAdapter<DownFile>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a row that breaks a uniqueness constraint, such as a repeated key,
        // stops this statement and makes the insert throw. The old row is not replaced and the new
        // one is not skipped silently. The 36 placeholders line up one to one with the 36 column
        // names listed before VALUES.
        return "INSERT OR ABORT INTO `downfile` (`mid`,`title`,`path`,`cateGory`,`coverImg`,`fileSize`,`taskId`,`summary`,`apiResult`,`duration`,`url`,`fromWhere`,`status`,`yuliu1`,`yuliu2`,`yuliu3`,`yuliu4`,`uuid`,`fileType`,`parentMId`,`parentName`,`detailType`,`percent`,`vIndex`,`logoListStr`,`videoAdUrl`,`m3u8Content`,`m3u8Http`,`m3u8Type`,`fun`,`m3u8Tihuan`,`updated_at`,`created_at`,`ok`,`valueInt`,`valueString`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownFile value) {
        // mid and title are reached through getters, while the other columns are read from fields
        // directly. Any logic in those two getters therefore also runs on every insert.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        if (value.cateGory == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cateGory);
        }
        if (value.coverImg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.coverImg);
        }
        if (value.fileSize == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileSize);
        }
        // taskId is bound with no null check and always stores a number. An entry that never had
        // it set stores whatever default the field holds.
        stmt.bindLong(7, value.taskId);
        if (value.summary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.summary);
        }
        if (value.apiResult == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.apiResult);
        }
        if (value.duration == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.duration);
        }
        if (value.url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.url);
        }
        if (value.fromWhere == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fromWhere);
        }
        // status, fileType, m3u8Type, fun, updated_at and created_at are nullable integers. A null
        // becomes SQL NULL, and any other value is widened to long for bindLong.
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.status);
        }
        if (value.yuliu1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.yuliu1);
        }
        if (value.yuliu2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.yuliu2);
        }
        if (value.yuliu3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.yuliu3);
        }
        if (value.yuliu4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.yuliu4);
        }
        if (value.uuid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.uuid);
        }
        if (value.fileType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.fileType);
        }
        if (value.parentMId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.parentMId);
        }
        if (value.parentName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.parentName);
        }
        if (value.detailType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.detailType);
        }
        if (value.percent == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.percent);
        }
        // vIndex, like taskId, has no null branch and is always written as a number.
        stmt.bindLong(24, value.vIndex);
        if (value.logoListStr == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.logoListStr);
        }
        if (value.videoAdUrl == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.videoAdUrl);
        }
        if (value.m3u8Content == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.m3u8Content);
        }
        if (value.m3u8Http == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.m3u8Http);
        }
        if (value.m3u8Type == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.m3u8Type);
        }
        if (value.fun == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.fun);
        }
        if (value.m3u8Tihuan == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.m3u8Tihuan);
        }
        if (value.updated_at == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.updated_at);
        }
        if (value.created_at == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.created_at);
        }
        // SQLite has no boolean type, so ok is stored as an integer: true is written as 1 and
        // false as 0. The readers below turn any nonzero value back into true.
        final int _tmp;
        _tmp = value.ok ? 1 : 0;
        stmt.bindLong(34, _tmp);
        // valueInt and valueString are both written with bindLong, so both columns hold integers
        // and neither ever receives a NULL from this adapter.
        stmt.bindLong(35, value.valueInt);
        stmt.bindLong(36, value.valueString);
      }
    };
    // Shares the database with the other adapters, and its one statement is reused for each entity
    // deleted.
    this.__deletionAdapterOfDownFile = new EntityDeletionOrUpdateAdapter<DownFile>(__db) {
      @Override
      public String createQuery() {
        // Only mid selects the row. A DownFile whose mid is null binds NULL here. Since mid = NULL
        // is never true in SQL, that call deletes nothing and raises no error.
        return "DELETE FROM `downfile` WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownFile value) {
        // Binds the same mid value the WHERE clause compares; no other field of the object is
        // read.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
      }
    };
    // Shares the database with the other adapters; each call through handle or handleMultiple
    // reuses its statement.
    this.__updateAdapterOfDownFile = new EntityDeletionOrUpdateAdapter<DownFile>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every column from the object, mid included, and throws if the
        // new values break a uniqueness constraint. Fields left unset on the object overwrite what
        // was stored, so an update from a freshly built DownFile clears the columns it never
        // filled.
        return "UPDATE OR ABORT `downfile` SET `mid` = ?,`title` = ?,`path` = ?,`cateGory` = ?,`coverImg` = ?,`fileSize` = ?,`taskId` = ?,`summary` = ?,`apiResult` = ?,`duration` = ?,`url` = ?,`fromWhere` = ?,`status` = ?,`yuliu1` = ?,`yuliu2` = ?,`yuliu3` = ?,`yuliu4` = ?,`uuid` = ?,`fileType` = ?,`parentMId` = ?,`parentName` = ?,`detailType` = ?,`percent` = ?,`vIndex` = ?,`logoListStr` = ?,`videoAdUrl` = ?,`m3u8Content` = ?,`m3u8Http` = ?,`m3u8Type` = ?,`fun` = ?,`m3u8Tihuan` = ?,`updated_at` = ?,`created_at` = ?,`ok` = ?,`valueInt` = ?,`valueString` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownFile value) {
        // Positions 1 to 36 mirror the insertion adapter's bind order and must stay in step with
        // the SET list; position 37 is the WHERE argument.
        if (value.getMid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        if (value.cateGory == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.cateGory);
        }
        if (value.coverImg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.coverImg);
        }
        if (value.fileSize == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileSize);
        }
        stmt.bindLong(7, value.taskId);
        if (value.summary == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.summary);
        }
        if (value.apiResult == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.apiResult);
        }
        if (value.duration == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.duration);
        }
        if (value.url == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.url);
        }
        if (value.fromWhere == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fromWhere);
        }
        if (value.status == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.status);
        }
        if (value.yuliu1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.yuliu1);
        }
        if (value.yuliu2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.yuliu2);
        }
        if (value.yuliu3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.yuliu3);
        }
        if (value.yuliu4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.yuliu4);
        }
        if (value.uuid == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.uuid);
        }
        if (value.fileType == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.fileType);
        }
        if (value.parentMId == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.parentMId);
        }
        if (value.parentName == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.parentName);
        }
        if (value.detailType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.detailType);
        }
        if (value.percent == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.percent);
        }
        stmt.bindLong(24, value.vIndex);
        if (value.logoListStr == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.logoListStr);
        }
        if (value.videoAdUrl == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.videoAdUrl);
        }
        if (value.m3u8Content == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.m3u8Content);
        }
        if (value.m3u8Http == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.m3u8Http);
        }
        if (value.m3u8Type == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.m3u8Type);
        }
        if (value.fun == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.fun);
        }
        if (value.m3u8Tihuan == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.m3u8Tihuan);
        }
        if (value.updated_at == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.updated_at);
        }
        if (value.created_at == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, value.created_at);
        }
        final int _tmp;
        _tmp = value.ok ? 1 : 0;
        stmt.bindLong(34, _tmp);
        stmt.bindLong(35, value.valueInt);
        stmt.bindLong(36, value.valueString);
        // The WHERE value comes from the same object as the SET value for mid, so update cannot
        // rename a row. Suppose a row was loaded with mid "a" and its mid is changed to "b" before
        // update. The statement then looks for a row "b" and, finding none, changes nothing, while
        // row "a" stays as it was.
        if (value.getMid() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getMid());
        }
      }
    };
  }

  @Override
  public void insert(final DownFile downFile) {
    // Refuses to run this blocking write while the calling thread is inside a suspending Room
    // transaction; the same check starts every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownFile.insert(downFile);
      // Reached only if the insert did not throw, and endTransaction in the finally block then
      // commits. If the insert throws, this line is skipped, the finally block rolls the
      // transaction back, and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<DownFile> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction. If the third of five entries breaks a constraint,
      // the exception skips setTransactionSuccessful and the two rows already inserted are rolled
      // back too, leaving the table unchanged. An empty list commits an empty transaction.
      __insertionAdapterOfDownFile.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownFile downFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were removed, but that count is dropped here. A caller cannot
      // tell from this method whether a matching row existed.
      __deletionAdapterOfDownFile.handle(downFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<DownFile> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entry is deleted by its own mid within one transaction. Entries with no matching row
      // are passed over silently, and an exception on any entry rolls back the deletions made
      // before it.
      __deletionAdapterOfDownFile.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownFile downFile) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A DownFile whose mid matches no row updates nothing, and no row is inserted in its place.
      // The affected-row count from handle is discarded.
      __updateAdapterOfDownFile.handle(downFile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<DownFile> videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates in the list commit together or not at all. If one entry hits a constraint
      // violation, the earlier updates in the list are rolled back.
      __updateAdapterOfDownFile.handleMultiple(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownFile> getAllDownFiles() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them. Callers that
    // need a stable order must sort the returned list.
    final String _sql = "SELECT * FROM downfile";
    // The 0 is the number of bind arguments. acquire takes a statement from a shared pool, which
    // is why the finally block must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copy of the cursor and null passes no cancellation signal. The cursor
    // stays open on the database until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up once before the loop rather than per row. getColumnIndexOrThrow
      // throws when a column name is absent from the result, so a table lacking one of these 36
      // columns fails loudly instead of reading the wrong column.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCateGory = CursorUtil.getColumnIndexOrThrow(_cursor, "cateGory");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfApiResult = CursorUtil.getColumnIndexOrThrow(_cursor, "apiResult");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfYuliu1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu1");
      final int _cursorIndexOfYuliu2 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu2");
      final int _cursorIndexOfYuliu3 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu3");
      final int _cursorIndexOfYuliu4 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu4");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfParentMId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMId");
      final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
      final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "vIndex");
      final int _cursorIndexOfLogoListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "logoListStr");
      final int _cursorIndexOfVideoAdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAdUrl");
      final int _cursorIndexOfM3u8Content = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Content");
      final int _cursorIndexOfM3u8Http = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Http");
      final int _cursorIndexOfM3u8Type = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Type");
      final int _cursorIndexOfFun = CursorUtil.getColumnIndexOrThrow(_cursor, "fun");
      final int _cursorIndexOfM3u8Tihuan = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Tihuan");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfOk = CursorUtil.getColumnIndexOrThrow(_cursor, "ok");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueString = CursorUtil.getColumnIndexOrThrow(_cursor, "valueString");
      // Sizing the list by getCount avoids regrowth while filling it. An empty table gives an
      // empty list, never null.
      final List<DownFile> _result = new ArrayList<DownFile>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one, and the
      // loop ends once every row has been read.
      while(_cursor.moveToNext()) {
        final DownFile _item;
        _item = new DownFile();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        // mid and title go through setters; every other column is assigned to its field directly.
        _item.setMid(_tmpMid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfCateGory)) {
          _item.cateGory = null;
        } else {
          _item.cateGory = _cursor.getString(_cursorIndexOfCateGory);
        }
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _item.coverImg = null;
        } else {
          _item.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _item.fileSize = null;
        } else {
          _item.fileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        // taskId is read with getLong and no isNull check, as are vIndex, ok, valueInt and
        // valueString further down. Only the columns written as nullable get a null branch.
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _item.summary = null;
        } else {
          _item.summary = _cursor.getString(_cursorIndexOfSummary);
        }
        if (_cursor.isNull(_cursorIndexOfApiResult)) {
          _item.apiResult = null;
        } else {
          _item.apiResult = _cursor.getString(_cursorIndexOfApiResult);
        }
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item.duration = null;
        } else {
          _item.duration = _cursor.getString(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFromWhere)) {
          _item.fromWhere = null;
        } else {
          _item.fromWhere = _cursor.getString(_cursorIndexOfFromWhere);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          // status and the other nullable integer columns are read with getInt and boxed. A stored
          // NULL therefore stays null in the object instead of turning into 0.
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu1)) {
          _item.yuliu1 = null;
        } else {
          _item.yuliu1 = _cursor.getString(_cursorIndexOfYuliu1);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu2)) {
          _item.yuliu2 = null;
        } else {
          _item.yuliu2 = _cursor.getString(_cursorIndexOfYuliu2);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu3)) {
          _item.yuliu3 = null;
        } else {
          _item.yuliu3 = _cursor.getString(_cursorIndexOfYuliu3);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu4)) {
          _item.yuliu4 = null;
        } else {
          _item.yuliu4 = _cursor.getString(_cursorIndexOfYuliu4);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _item.fileType = null;
        } else {
          _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        if (_cursor.isNull(_cursorIndexOfParentMId)) {
          _item.parentMId = null;
        } else {
          _item.parentMId = _cursor.getString(_cursorIndexOfParentMId);
        }
        if (_cursor.isNull(_cursorIndexOfParentName)) {
          _item.parentName = null;
        } else {
          _item.parentName = _cursor.getString(_cursorIndexOfParentName);
        }
        if (_cursor.isNull(_cursorIndexOfDetailType)) {
          _item.detailType = null;
        } else {
          _item.detailType = _cursor.getString(_cursorIndexOfDetailType);
        }
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _item.percent = null;
        } else {
          _item.percent = _cursor.getString(_cursorIndexOfPercent);
        }
        _item.vIndex = _cursor.getInt(_cursorIndexOfVIndex);
        if (_cursor.isNull(_cursorIndexOfLogoListStr)) {
          _item.logoListStr = null;
        } else {
          _item.logoListStr = _cursor.getString(_cursorIndexOfLogoListStr);
        }
        if (_cursor.isNull(_cursorIndexOfVideoAdUrl)) {
          _item.videoAdUrl = null;
        } else {
          _item.videoAdUrl = _cursor.getString(_cursorIndexOfVideoAdUrl);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Content)) {
          _item.m3u8Content = null;
        } else {
          _item.m3u8Content = _cursor.getString(_cursorIndexOfM3u8Content);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Http)) {
          _item.m3u8Http = null;
        } else {
          _item.m3u8Http = _cursor.getString(_cursorIndexOfM3u8Http);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Type)) {
          _item.m3u8Type = null;
        } else {
          _item.m3u8Type = _cursor.getInt(_cursorIndexOfM3u8Type);
        }
        if (_cursor.isNull(_cursorIndexOfFun)) {
          _item.fun = null;
        } else {
          _item.fun = _cursor.getInt(_cursorIndexOfFun);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Tihuan)) {
          _item.m3u8Tihuan = null;
        } else {
          _item.m3u8Tihuan = _cursor.getString(_cursorIndexOfM3u8Tihuan);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getInt(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getInt(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpOk;
        // Any nonzero integer counts as true: a stored 1 gives true, 0 gives false, and an
        // unexpected 2 would also give true.
        _tmpOk = _cursor.getInt(_cursorIndexOfOk) != 0;
        _item.ok = _tmpOk;
        _item.valueInt = _cursor.getInt(_cursorIndexOfValueInt);
        // valueString is read as an int, matching how both adapters write it with bindLong.
        _item.valueString = _cursor.getInt(_cursorIndexOfValueString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run on every path, including when a column lookup or a read throws, so neither
      // the cursor nor the pooled statement is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownFile getDownFileByMId(final String mid) {
    // SQLite matches column names without regard to case, so mId here finds the mid column.
    final String _sql = "SELECT * FROM downfile WHERE mId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL. Since mId = NULL is never true in SQL, a null mid always
    // gives a null result, even when a stored row has a null mid.
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These are the same strict lookups as in getAllDownFiles, repeated because each query opens
      // its own cursor.
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCateGory = CursorUtil.getColumnIndexOrThrow(_cursor, "cateGory");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfApiResult = CursorUtil.getColumnIndexOrThrow(_cursor, "apiResult");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfYuliu1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu1");
      final int _cursorIndexOfYuliu2 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu2");
      final int _cursorIndexOfYuliu3 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu3");
      final int _cursorIndexOfYuliu4 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu4");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfParentMId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMId");
      final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
      final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "vIndex");
      final int _cursorIndexOfLogoListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "logoListStr");
      final int _cursorIndexOfVideoAdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAdUrl");
      final int _cursorIndexOfM3u8Content = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Content");
      final int _cursorIndexOfM3u8Http = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Http");
      final int _cursorIndexOfM3u8Type = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Type");
      final int _cursorIndexOfFun = CursorUtil.getColumnIndexOrThrow(_cursor, "fun");
      final int _cursorIndexOfM3u8Tihuan = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Tihuan");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfOk = CursorUtil.getColumnIndexOrThrow(_cursor, "ok");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueString = CursorUtil.getColumnIndexOrThrow(_cursor, "valueString");
      final DownFile _result;
      // Only the first row is read. When no row matches, moveToFirst returns false and the method
      // returns null, so callers must check for null before using the result.
      if(_cursor.moveToFirst()) {
        _result = new DownFile();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfCateGory)) {
          _result.cateGory = null;
        } else {
          _result.cateGory = _cursor.getString(_cursorIndexOfCateGory);
        }
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _result.coverImg = null;
        } else {
          _result.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _result.fileSize = null;
        } else {
          _result.fileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _result.summary = null;
        } else {
          _result.summary = _cursor.getString(_cursorIndexOfSummary);
        }
        if (_cursor.isNull(_cursorIndexOfApiResult)) {
          _result.apiResult = null;
        } else {
          _result.apiResult = _cursor.getString(_cursorIndexOfApiResult);
        }
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _result.duration = null;
        } else {
          _result.duration = _cursor.getString(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFromWhere)) {
          _result.fromWhere = null;
        } else {
          _result.fromWhere = _cursor.getString(_cursorIndexOfFromWhere);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu1)) {
          _result.yuliu1 = null;
        } else {
          _result.yuliu1 = _cursor.getString(_cursorIndexOfYuliu1);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu2)) {
          _result.yuliu2 = null;
        } else {
          _result.yuliu2 = _cursor.getString(_cursorIndexOfYuliu2);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu3)) {
          _result.yuliu3 = null;
        } else {
          _result.yuliu3 = _cursor.getString(_cursorIndexOfYuliu3);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu4)) {
          _result.yuliu4 = null;
        } else {
          _result.yuliu4 = _cursor.getString(_cursorIndexOfYuliu4);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _result.fileType = null;
        } else {
          _result.fileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        if (_cursor.isNull(_cursorIndexOfParentMId)) {
          _result.parentMId = null;
        } else {
          _result.parentMId = _cursor.getString(_cursorIndexOfParentMId);
        }
        if (_cursor.isNull(_cursorIndexOfParentName)) {
          _result.parentName = null;
        } else {
          _result.parentName = _cursor.getString(_cursorIndexOfParentName);
        }
        if (_cursor.isNull(_cursorIndexOfDetailType)) {
          _result.detailType = null;
        } else {
          _result.detailType = _cursor.getString(_cursorIndexOfDetailType);
        }
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _result.percent = null;
        } else {
          _result.percent = _cursor.getString(_cursorIndexOfPercent);
        }
        _result.vIndex = _cursor.getInt(_cursorIndexOfVIndex);
        if (_cursor.isNull(_cursorIndexOfLogoListStr)) {
          _result.logoListStr = null;
        } else {
          _result.logoListStr = _cursor.getString(_cursorIndexOfLogoListStr);
        }
        if (_cursor.isNull(_cursorIndexOfVideoAdUrl)) {
          _result.videoAdUrl = null;
        } else {
          _result.videoAdUrl = _cursor.getString(_cursorIndexOfVideoAdUrl);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Content)) {
          _result.m3u8Content = null;
        } else {
          _result.m3u8Content = _cursor.getString(_cursorIndexOfM3u8Content);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Http)) {
          _result.m3u8Http = null;
        } else {
          _result.m3u8Http = _cursor.getString(_cursorIndexOfM3u8Http);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Type)) {
          _result.m3u8Type = null;
        } else {
          _result.m3u8Type = _cursor.getInt(_cursorIndexOfM3u8Type);
        }
        if (_cursor.isNull(_cursorIndexOfFun)) {
          _result.fun = null;
        } else {
          _result.fun = _cursor.getInt(_cursorIndexOfFun);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Tihuan)) {
          _result.m3u8Tihuan = null;
        } else {
          _result.m3u8Tihuan = _cursor.getString(_cursorIndexOfM3u8Tihuan);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updated_at = null;
        } else {
          _result.updated_at = _cursor.getInt(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.created_at = null;
        } else {
          _result.created_at = _cursor.getInt(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpOk;
        _tmpOk = _cursor.getInt(_cursorIndexOfOk) != 0;
        _result.ok = _tmpOk;
        _result.valueInt = _cursor.getInt(_cursorIndexOfValueInt);
        _result.valueString = _cursor.getInt(_cursorIndexOfValueString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DownFile getDownFileByTaskId(final long taskId) {
    // Nothing here limits taskId to one row. If several rows share it, only the first one the
    // cursor yields is returned, and with no ORDER BY which one that is has no fixed rule.
    final String _sql = "SELECT * FROM downfile WHERE taskId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // taskId is a primitive long, so unlike the mid lookup there is no null branch. Asking for 0
    // matches rows whose stored taskId is 0.
    _statement.bindLong(_argIndex, taskId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCateGory = CursorUtil.getColumnIndexOrThrow(_cursor, "cateGory");
      final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImg");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfApiResult = CursorUtil.getColumnIndexOrThrow(_cursor, "apiResult");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "fromWhere");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfYuliu1 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu1");
      final int _cursorIndexOfYuliu2 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu2");
      final int _cursorIndexOfYuliu3 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu3");
      final int _cursorIndexOfYuliu4 = CursorUtil.getColumnIndexOrThrow(_cursor, "yuliu4");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfParentMId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentMId");
      final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
      final int _cursorIndexOfDetailType = CursorUtil.getColumnIndexOrThrow(_cursor, "detailType");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfVIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "vIndex");
      final int _cursorIndexOfLogoListStr = CursorUtil.getColumnIndexOrThrow(_cursor, "logoListStr");
      final int _cursorIndexOfVideoAdUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoAdUrl");
      final int _cursorIndexOfM3u8Content = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Content");
      final int _cursorIndexOfM3u8Http = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Http");
      final int _cursorIndexOfM3u8Type = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Type");
      final int _cursorIndexOfFun = CursorUtil.getColumnIndexOrThrow(_cursor, "fun");
      final int _cursorIndexOfM3u8Tihuan = CursorUtil.getColumnIndexOrThrow(_cursor, "m3u8Tihuan");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfOk = CursorUtil.getColumnIndexOrThrow(_cursor, "ok");
      final int _cursorIndexOfValueInt = CursorUtil.getColumnIndexOrThrow(_cursor, "valueInt");
      final int _cursorIndexOfValueString = CursorUtil.getColumnIndexOrThrow(_cursor, "valueString");
      final DownFile _result;
      // Same single-row handling as getDownFileByMId: a miss returns null, and any rows after the
      // first are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DownFile();
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _result.setMid(_tmpMid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfCateGory)) {
          _result.cateGory = null;
        } else {
          _result.cateGory = _cursor.getString(_cursorIndexOfCateGory);
        }
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _result.coverImg = null;
        } else {
          _result.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _result.fileSize = null;
        } else {
          _result.fileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _result.summary = null;
        } else {
          _result.summary = _cursor.getString(_cursorIndexOfSummary);
        }
        if (_cursor.isNull(_cursorIndexOfApiResult)) {
          _result.apiResult = null;
        } else {
          _result.apiResult = _cursor.getString(_cursorIndexOfApiResult);
        }
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _result.duration = null;
        } else {
          _result.duration = _cursor.getString(_cursorIndexOfDuration);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFromWhere)) {
          _result.fromWhere = null;
        } else {
          _result.fromWhere = _cursor.getString(_cursorIndexOfFromWhere);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getInt(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu1)) {
          _result.yuliu1 = null;
        } else {
          _result.yuliu1 = _cursor.getString(_cursorIndexOfYuliu1);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu2)) {
          _result.yuliu2 = null;
        } else {
          _result.yuliu2 = _cursor.getString(_cursorIndexOfYuliu2);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu3)) {
          _result.yuliu3 = null;
        } else {
          _result.yuliu3 = _cursor.getString(_cursorIndexOfYuliu3);
        }
        if (_cursor.isNull(_cursorIndexOfYuliu4)) {
          _result.yuliu4 = null;
        } else {
          _result.yuliu4 = _cursor.getString(_cursorIndexOfYuliu4);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _result.uuid = null;
        } else {
          _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _result.fileType = null;
        } else {
          _result.fileType = _cursor.getInt(_cursorIndexOfFileType);
        }
        if (_cursor.isNull(_cursorIndexOfParentMId)) {
          _result.parentMId = null;
        } else {
          _result.parentMId = _cursor.getString(_cursorIndexOfParentMId);
        }
        if (_cursor.isNull(_cursorIndexOfParentName)) {
          _result.parentName = null;
        } else {
          _result.parentName = _cursor.getString(_cursorIndexOfParentName);
        }
        if (_cursor.isNull(_cursorIndexOfDetailType)) {
          _result.detailType = null;
        } else {
          _result.detailType = _cursor.getString(_cursorIndexOfDetailType);
        }
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _result.percent = null;
        } else {
          _result.percent = _cursor.getString(_cursorIndexOfPercent);
        }
        _result.vIndex = _cursor.getInt(_cursorIndexOfVIndex);
        if (_cursor.isNull(_cursorIndexOfLogoListStr)) {
          _result.logoListStr = null;
        } else {
          _result.logoListStr = _cursor.getString(_cursorIndexOfLogoListStr);
        }
        if (_cursor.isNull(_cursorIndexOfVideoAdUrl)) {
          _result.videoAdUrl = null;
        } else {
          _result.videoAdUrl = _cursor.getString(_cursorIndexOfVideoAdUrl);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Content)) {
          _result.m3u8Content = null;
        } else {
          _result.m3u8Content = _cursor.getString(_cursorIndexOfM3u8Content);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Http)) {
          _result.m3u8Http = null;
        } else {
          _result.m3u8Http = _cursor.getString(_cursorIndexOfM3u8Http);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Type)) {
          _result.m3u8Type = null;
        } else {
          _result.m3u8Type = _cursor.getInt(_cursorIndexOfM3u8Type);
        }
        if (_cursor.isNull(_cursorIndexOfFun)) {
          _result.fun = null;
        } else {
          _result.fun = _cursor.getInt(_cursorIndexOfFun);
        }
        if (_cursor.isNull(_cursorIndexOfM3u8Tihuan)) {
          _result.m3u8Tihuan = null;
        } else {
          _result.m3u8Tihuan = _cursor.getString(_cursorIndexOfM3u8Tihuan);
        }
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _result.updated_at = null;
        } else {
          _result.updated_at = _cursor.getInt(_cursorIndexOfUpdatedAt);
        }
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _result.created_at = null;
        } else {
          _result.created_at = _cursor.getInt(_cursorIndexOfCreatedAt);
        }
        final boolean _tmpOk;
        _tmpOk = _cursor.getInt(_cursorIndexOfOk) != 0;
        _result.ok = _tmpOk;
        _result.valueInt = _cursor.getInt(_cursorIndexOfValueInt);
        _result.valueString = _cursor.getInt(_cursorIndexOfValueString);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs any query the caller builds, so the result may hold a subset of columns, extra columns,
  // or rows from joins. Each row is mapped by convertCursorToDownFile rather than by the strict
  // lookups used above.
  @Override
  public List<DownFile> select(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is passed straight to the database with its own bound arguments, and the
    // cursor is not copied.
    final Cursor _cursor = DBUtil.query(__db, query,false,null);
    try {
      // An empty result gives an empty list rather than null, the same as getAllDownFiles.
      final List<DownFile> _result = new ArrayList<DownFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownFile _item;
        // Column indices are looked up again for every row because the helper takes only the
        // cursor. A 1,000-row result does 36 lookups per row, 36,000 in all.
        _item = convertCursorToDownFile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query object belongs to the caller and is not
      // released, unlike the pooled statements in the fixed queries.
      _cursor.close();
    }
  }


  // Columns missing from a raw query result are skipped (index -1).
  private DownFile convertCursorToDownFile(Cursor _cursor){
    // Lookup by name lets the query return columns in any order and with extra columns; any column
    // not named below is ignored.
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(_cursor, "mid");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
    final int _cursorIndexOfPath = CursorUtil.getColumnIndex(_cursor, "path");
    final int _cursorIndexOfCateGory = CursorUtil.getColumnIndex(_cursor, "cateGory");
    final int _cursorIndexOfCoverImg = CursorUtil.getColumnIndex(_cursor, "coverImg");
    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndex(_cursor, "fileSize");
    final int _cursorIndexOfTaskId = CursorUtil.getColumnIndex(_cursor, "taskId");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(_cursor, "summary");
    final int _cursorIndexOfApiResult = CursorUtil.getColumnIndex(_cursor, "apiResult");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
    final int _cursorIndexOfFromWhere = CursorUtil.getColumnIndex(_cursor, "fromWhere");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfYuliu1 = CursorUtil.getColumnIndex(_cursor, "yuliu1");
    final int _cursorIndexOfYuliu2 = CursorUtil.getColumnIndex(_cursor, "yuliu2");
    final int _cursorIndexOfYuliu3 = CursorUtil.getColumnIndex(_cursor, "yuliu3");
    final int _cursorIndexOfYuliu4 = CursorUtil.getColumnIndex(_cursor, "yuliu4");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(_cursor, "uuid");
    final int _cursorIndexOfFileType = CursorUtil.getColumnIndex(_cursor, "fileType");
    final int _cursorIndexOfParentMId = CursorUtil.getColumnIndex(_cursor, "parentMId");
    final int _cursorIndexOfParentName = CursorUtil.getColumnIndex(_cursor, "parentName");
    final int _cursorIndexOfDetailType = CursorUtil.getColumnIndex(_cursor, "detailType");
    final int _cursorIndexOfPercent = CursorUtil.getColumnIndex(_cursor, "percent");
    final int _cursorIndexOfVIndex = CursorUtil.getColumnIndex(_cursor, "vIndex");
    final int _cursorIndexOfLogoListStr = CursorUtil.getColumnIndex(_cursor, "logoListStr");
    final int _cursorIndexOfVideoAdUrl = CursorUtil.getColumnIndex(_cursor, "videoAdUrl");
    final int _cursorIndexOfM3u8Content = CursorUtil.getColumnIndex(_cursor, "m3u8Content");
    final int _cursorIndexOfM3u8Http = CursorUtil.getColumnIndex(_cursor, "m3u8Http");
    final int _cursorIndexOfM3u8Type = CursorUtil.getColumnIndex(_cursor, "m3u8Type");
    final int _cursorIndexOfFun = CursorUtil.getColumnIndex(_cursor, "fun");
    final int _cursorIndexOfM3u8Tihuan = CursorUtil.getColumnIndex(_cursor, "m3u8Tihuan");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
    final int _cursorIndexOfOk = CursorUtil.getColumnIndex(_cursor, "ok");
    final int _cursorIndexOfValueInt = CursorUtil.getColumnIndex(_cursor, "valueInt");
    final int _cursorIndexOfValueString = CursorUtil.getColumnIndex(_cursor, "valueString");
      final DownFile _item;
      // Starts from a new DownFile, so any field whose column is absent keeps the value the
      // DownFile constructor gives it. For SELECT mid, title FROM downfile, only mid and title are
      // set.
      _item = new DownFile();
      // A present column holding NULL still sets mid to null; only an absent column leaves the
      // field untouched.
      if (_cursorIndexOfMid != -1) {
        final String _tmpMid;
        if (_cursor.isNull(_cursorIndexOfMid)) {
          _tmpMid = null;
        } else {
          _tmpMid = _cursor.getString(_cursorIndexOfMid);
        }
        _item.setMid(_tmpMid);
      }
      if (_cursorIndexOfTitle != -1) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
      }
      if (_cursorIndexOfPath != -1) {
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
      }
      if (_cursorIndexOfCateGory != -1) {
        if (_cursor.isNull(_cursorIndexOfCateGory)) {
          _item.cateGory = null;
        } else {
          _item.cateGory = _cursor.getString(_cursorIndexOfCateGory);
        }
      }
      if (_cursorIndexOfCoverImg != -1) {
        if (_cursor.isNull(_cursorIndexOfCoverImg)) {
          _item.coverImg = null;
        } else {
          _item.coverImg = _cursor.getString(_cursorIndexOfCoverImg);
        }
      }
      if (_cursorIndexOfFileSize != -1) {
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _item.fileSize = null;
        } else {
          _item.fileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
      }
      // When the column is present, taskId is read with getLong and no isNull check, the same as
      // in the fixed queries.
      if (_cursorIndexOfTaskId != -1) {
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      }
      if (_cursorIndexOfSummary != -1) {
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _item.summary = null;
        } else {
          _item.summary = _cursor.getString(_cursorIndexOfSummary);
        }
      }
      if (_cursorIndexOfApiResult != -1) {
        if (_cursor.isNull(_cursorIndexOfApiResult)) {
          _item.apiResult = null;
        } else {
          _item.apiResult = _cursor.getString(_cursorIndexOfApiResult);
        }
      }
      if (_cursorIndexOfDuration != -1) {
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _item.duration = null;
        } else {
          _item.duration = _cursor.getString(_cursorIndexOfDuration);
        }
      }
      if (_cursorIndexOfUrl != -1) {
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
      }
      if (_cursorIndexOfFromWhere != -1) {
        if (_cursor.isNull(_cursorIndexOfFromWhere)) {
          _item.fromWhere = null;
        } else {
          _item.fromWhere = _cursor.getString(_cursorIndexOfFromWhere);
        }
      }
      // status is the first of the boxed integer fields. When its column is present, a NULL stays
      // null and any other value is read with getInt.
      if (_cursorIndexOfStatus != -1) {
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getInt(_cursorIndexOfStatus);
        }
      }
      if (_cursorIndexOfYuliu1 != -1) {
        if (_cursor.isNull(_cursorIndexOfYuliu1)) {
          _item.yuliu1 = null;
        } else {
          _item.yuliu1 = _cursor.getString(_cursorIndexOfYuliu1);
        }
      }
      if (_cursorIndexOfYuliu2 != -1) {
        if (_cursor.isNull(_cursorIndexOfYuliu2)) {
          _item.yuliu2 = null;
        } else {
          _item.yuliu2 = _cursor.getString(_cursorIndexOfYuliu2);
        }
      }
      if (_cursorIndexOfYuliu3 != -1) {
        if (_cursor.isNull(_cursorIndexOfYuliu3)) {
          _item.yuliu3 = null;
        } else {
          _item.yuliu3 = _cursor.getString(_cursorIndexOfYuliu3);
        }
      }
      if (_cursorIndexOfYuliu4 != -1) {
        if (_cursor.isNull(_cursorIndexOfYuliu4)) {
          _item.yuliu4 = null;
        } else {
          _item.yuliu4 = _cursor.getString(_cursorIndexOfYuliu4);
        }
      }
      if (_cursorIndexOfUuid != -1) {
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
      }
      if (_cursorIndexOfFileType != -1) {
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _item.fileType = null;
        } else {
          _item.fileType = _cursor.getInt(_cursorIndexOfFileType);
        }
      }
      if (_cursorIndexOfParentMId != -1) {
        if (_cursor.isNull(_cursorIndexOfParentMId)) {
          _item.parentMId = null;
        } else {
          _item.parentMId = _cursor.getString(_cursorIndexOfParentMId);
        }
      }
      if (_cursorIndexOfParentName != -1) {
        if (_cursor.isNull(_cursorIndexOfParentName)) {
          _item.parentName = null;
        } else {
          _item.parentName = _cursor.getString(_cursorIndexOfParentName);
        }
      }
      if (_cursorIndexOfDetailType != -1) {
        if (_cursor.isNull(_cursorIndexOfDetailType)) {
          _item.detailType = null;
        } else {
          _item.detailType = _cursor.getString(_cursorIndexOfDetailType);
        }
      }
      if (_cursorIndexOfPercent != -1) {
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _item.percent = null;
        } else {
          _item.percent = _cursor.getString(_cursorIndexOfPercent);
        }
      }
      // When present, vIndex is read with getInt and no null branch, as elsewhere in this class.
      if (_cursorIndexOfVIndex != -1) {
        _item.vIndex = _cursor.getInt(_cursorIndexOfVIndex);
      }
      if (_cursorIndexOfLogoListStr != -1) {
        if (_cursor.isNull(_cursorIndexOfLogoListStr)) {
          _item.logoListStr = null;
        } else {
          _item.logoListStr = _cursor.getString(_cursorIndexOfLogoListStr);
        }
      }
      if (_cursorIndexOfVideoAdUrl != -1) {
        if (_cursor.isNull(_cursorIndexOfVideoAdUrl)) {
          _item.videoAdUrl = null;
        } else {
          _item.videoAdUrl = _cursor.getString(_cursorIndexOfVideoAdUrl);
        }
      }
      if (_cursorIndexOfM3u8Content != -1) {
        if (_cursor.isNull(_cursorIndexOfM3u8Content)) {
          _item.m3u8Content = null;
        } else {
          _item.m3u8Content = _cursor.getString(_cursorIndexOfM3u8Content);
        }
      }
      if (_cursorIndexOfM3u8Http != -1) {
        if (_cursor.isNull(_cursorIndexOfM3u8Http)) {
          _item.m3u8Http = null;
        } else {
          _item.m3u8Http = _cursor.getString(_cursorIndexOfM3u8Http);
        }
      }
      if (_cursorIndexOfM3u8Type != -1) {
        if (_cursor.isNull(_cursorIndexOfM3u8Type)) {
          _item.m3u8Type = null;
        } else {
          _item.m3u8Type = _cursor.getInt(_cursorIndexOfM3u8Type);
        }
      }
      if (_cursorIndexOfFun != -1) {
        if (_cursor.isNull(_cursorIndexOfFun)) {
          _item.fun = null;
        } else {
          _item.fun = _cursor.getInt(_cursorIndexOfFun);
        }
      }
      if (_cursorIndexOfM3u8Tihuan != -1) {
        if (_cursor.isNull(_cursorIndexOfM3u8Tihuan)) {
          _item.m3u8Tihuan = null;
        } else {
          _item.m3u8Tihuan = _cursor.getString(_cursorIndexOfM3u8Tihuan);
        }
      }
      if (_cursorIndexOfUpdatedAt != -1) {
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _item.updated_at = null;
        } else {
          _item.updated_at = _cursor.getInt(_cursorIndexOfUpdatedAt);
        }
      }
      if (_cursorIndexOfCreatedAt != -1) {
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _item.created_at = null;
        } else {
          _item.created_at = _cursor.getInt(_cursorIndexOfCreatedAt);
        }
      }
      // ok is set only when its column is present, using the same nonzero-is-true rule; otherwise
      // the object keeps its initial ok.
      if (_cursorIndexOfOk != -1) {
        final boolean _tmpOk;
        _tmpOk = _cursor.getInt(_cursorIndexOfOk) != 0;
        _item.ok = _tmpOk;
      }
      if (_cursorIndexOfValueInt != -1) {
        _item.valueInt = _cursor.getInt(_cursorIndexOfValueInt);
      }
      // valueString is read as an int here too, consistent with the writers.
      if (_cursorIndexOfValueString != -1) {
        _item.valueString = _cursor.getInt(_cursorIndexOfValueString);
      }
    // Returns one object per call. The caller has already positioned the cursor on the row, and
    // this method never moves it.
    return _item;
  }

  // Returns an empty list, so no type converter classes are declared for this DAO. Every field
  // here is read and written with the cursor's own string, int and long methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
