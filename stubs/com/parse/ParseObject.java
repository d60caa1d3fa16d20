// Stand-in for Parse's ParseObject: one stored object, read from the local store's JSON.
package com.parse;

import org.json.JSONObject;

public class ParseObject {
    private final JSONObject data;

    ParseObject(JSONObject data) {
        this.data = data;
    }

    public boolean getBoolean(String key) {
        return data.optBoolean(key);
    }

    public int getInt(String key) {
        return data.optInt(key);
    }

    public String getString(String key) {
        Object value = data.opt(key);
        return value instanceof String ? (String) value : null;
    }
}
