package g4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import storage.StorageEntry;

/**
 * The app's persistent key/value store (BaseApplication.storageManager): privacy consent, login
 * time, cached answers and other small texts. Each key holds one value and the time it was
 * written; everything is kept in the app's SharedPreferences, so it survives restarts.
 */
public class StorageManager {

    private static final String TIME_SUFFIX = "#time";

    private final SharedPreferences prefs;

    public StorageManager(Context context) {
        prefs = context.getSharedPreferences("storage_manager", Context.MODE_PRIVATE);
    }

    /** The entry stored under key as a list of zero or one entries. */
    public List findByKey(String key) {
        List list = new ArrayList();
        if (key != null && prefs.contains(key)) {
            StorageEntry entry = new StorageEntry();
            entry.setKey(key);
            entry.setValue(prefs.getString(key, null));
            entry.setTime(prefs.getLong(key + TIME_SUFFIX, 0L));
            list.add(entry);
        }
        return list;
    }

    /** Stores the entry, replacing any value under the same key. */
    public void save(StorageEntry entry) {
        if (entry == null || entry.getKey() == null) {
            return;
        }
        long time = entry.getTime() == 0L ? System.currentTimeMillis() : entry.getTime();
        prefs.edit()
                .putString(entry.getKey(), entry.getValue())
                .putLong(entry.getKey() + TIME_SUFFIX, time)
                .apply();
    }

    public void put(StorageEntry entry) {
        save(entry);
    }

    public void delete(String key) {
        if (key == null) {
            return;
        }
        prefs.edit().remove(key).remove(key + TIME_SUFFIX).apply();
    }

    /** The value stored under key, or null when there is none. */
    public String getString(String key) {
        if (key == null) {
            return null;
        }
        return prefs.getString(key, null);
    }

    public String getValue(String key) {
        return getString(key);
    }

    public String getStoredValue(String key) {
        return getString(key);
    }

    public String get(String key) {
        return getString(key);
    }

    public String getAsString(String key) {
        return getString(key);
    }
}
