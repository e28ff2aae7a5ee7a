package com.example.threelibrary.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding one table of T, reached through its DAO D.
 */
public abstract class BaseDatabase<D extends BaseDao<T>, T> extends RoomDatabase {

    public abstract D dao();

    /**
     * Stores a new row; a row whose key is already there makes the insert throw.
     */
    public void insertEntity(T t) {
        dao().insert(t);
    }

    /**
     * Room 2.4 and later ask the generated database for these; the Room here (2.3) does not, so
     * they are declared here for the generated *_Impl classes to override.
     */
    public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public List<Migration> getAutoMigrations(Map<Class<Object>, Object> autoMigrationSpecs) {
        return Collections.emptyList();
    }
}
