package storage;

/**
 * One row of the app's key/value store (BaseApplication.storageManager): a key, its text value and
 * the time it was written, in milliseconds.
 */
public class StorageEntry {

    private String key;
    private String value;
    private long time;

    public StorageEntry() {
    }

    public StorageEntry(String key, String value) {
        this.key = key;
        this.value = value;
        this.time = System.currentTimeMillis();
    }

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
