package i4;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import requestcache.RequestCacheEntry;

/**
 * Cache of server answers (BaseApplication.playerManager), keyed by the hash of the request. It is
 * kept in SharedPreferences so cached lists show at the next start; b() empties it after a crash.
 */
public class a_2 {

    private static final String TIME_SUFFIX = "#time";

    private final SharedPreferences prefs;

    public a_2(Context context) {
        prefs = context.getSharedPreferences("request_cache", Context.MODE_PRIVATE);
    }

    /** The answer cached under key as a list of zero or one entries. */
    public List findByKey(String key) {
        List list = new ArrayList();
        if (key != null && prefs.contains(key)) {
            RequestCacheEntry entry = new RequestCacheEntry();
            entry.setKey(key);
            entry.setValue(prefs.getString(key, null));
            entry.setTime(prefs.getLong(key + TIME_SUFFIX, 0L));
            list.add(entry);
        }
        return list;
    }

    /** Stores the entry, replacing any answer under the same key. */
    public void save(RequestCacheEntry entry) {
        if (entry == null || entry.getKey() == null) {
            return;
        }
        prefs.edit()
                .putString(entry.getKey(), entry.getValue())
                .putLong(entry.getKey() + TIME_SUFFIX, entry.getTime())
                .apply();
    }

    public void delete(String key) {
        if (key == null) {
            return;
        }
        prefs.edit().remove(key).remove(key + TIME_SUFFIX).apply();
    }

    /** Drops every cached answer. */
    public void b() {
        prefs.edit().clear().apply();
    }
}
