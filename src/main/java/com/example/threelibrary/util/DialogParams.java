package com.example.threelibrary.util;

import java.util.HashMap;

/**
 * Texts and options of a permission prompt by name ("title", "content", "confirmStr",
 * "just_camera", the popup to show, ...).
 */
public class DialogParams extends HashMap<String, Object> {

    /** The flag stored under the key; false when it is absent or not a boolean. */
    public boolean getBoolean(String key) {
        Object value = get(key);
        return value instanceof Boolean && (Boolean) value;
    }
}
