/*
 * Declares the DownFile reads that DownFileDatabase forwards to: a select that runs any prepared
 * query, the full list, and single-row lookups by task id or mId.
 */
package com.example.threelibrary.database.down;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.example.threelibrary.database.BaseDao;

import java.util.List;

public interface DownFileDao  extends BaseDao<DownFile> {


    List<DownFile> select(SupportSQLiteQuery query);

    /**
     * 获取所有的下载信息
     */
    List<DownFile> getAllDownFiles();


    DownFile getDownFileByTaskId(long taskId);

    DownFile getDownFileByMId(String mid);




}
