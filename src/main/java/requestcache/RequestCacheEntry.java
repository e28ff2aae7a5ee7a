package requestcache;

/**
 * One cached server answer in BaseApplication.playerManager: the hash of the request as key, the
 * raw answer as value and the time it was stored, in milliseconds.
 */
public class RequestCacheEntry {

    private String key;
    private String value;
    private long time;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
