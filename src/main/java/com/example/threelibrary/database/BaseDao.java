package com.example.threelibrary.database;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Update;

import java.util.List;

/**
 * Writes shared by the Room DAOs: insert, delete and update of one row or a list of rows of T.
 */
public interface BaseDao<T> {
    @Insert
    void insert(T t);

    @Insert
    void insertAll(List<T> list);

    @Delete
    void delete(T t);

    @Delete
    void deleteAll(List<T> list);

    @Update
    void update(T t);

    @Update
    void updateAll(List<T> list);
}
