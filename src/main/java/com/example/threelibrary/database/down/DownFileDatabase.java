/*
 * Adds convenience methods over DownFileDao: each one gets the DAO through the abstract dao(),
 * which the concrete subclass supplies, and forwards one call.
 */
package com.example.threelibrary.database.down;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.example.threelibrary.database.BaseDatabase;

import java.util.List;

public abstract  class DownFileDatabase  extends BaseDatabase<DownFileDao,DownFile>{

   @Override
   public abstract DownFileDao dao(); //提供获取Dao的抽象方法



    public void replace(DownFile dbFriendT){
        dao().update(dbFriendT);
    }

    public DownFile findByMid(String mId){

        return dao().getDownFileByMId(mId);
    }

    public DownFile getDownFileByTaskId(long  taskId){

        return dao().getDownFileByTaskId(taskId);
    }


    /**
     * Returns the object it was given, so callers can keep using it after the row is removed.
     */
    public DownFile delete(DownFile person){
        dao().delete(person);
        return  person ;
    }

    public List<DownFile> select(String sql,Object... objects){
        // Each ? in sql is bound to objects in order, e.g. select("SELECT * FROM downfile WHERE
        // taskId = ?", 7L) binds 7.
        SupportSQLiteQuery query = new SimpleSQLiteQuery(sql,objects);
        return dao().select(query);
    }


}
