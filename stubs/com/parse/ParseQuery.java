// Stand-in for Parse's ParseQuery: instead of a Parse server it reads the local JSON store that
// the system property "parse.store" names ({"ClassName": {"objectId": {fields}}}). The callback
// runs on the main thread, as Parse's does.
package com.parse;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ParseQuery<T extends ParseObject> {
    private final String className;

    private ParseQuery(String className) {
        this.className = className;
    }

    public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
        return new ParseQuery<>(className);
    }

    public void getInBackground(String objectId, GetCallback callback) {
        ParseObject object = null;
        ParseException error = null;
        // The store is read on the calling thread before this returns; Parse's getInBackground
        // runs the query off the calling thread and only brings the callback back to the main
        // thread.
        try {
            JSONObject found = read().optJSONObject(className);
            found = found == null ? null : found.optJSONObject(objectId);
            if (found == null) {
                error = new ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query");
            } else {
                object = new ParseObject(found);
            }
        } catch (Exception e) {
            error = new ParseException(ParseException.CONNECTION_FAILED, "store not readable: " + e.getMessage());
        }
        ParseObject result = object;
        ParseException exception = error;
        new Handler(Looper.getMainLooper()).post(() -> callback.done(result, exception));
    }

    private static JSONObject read() throws Exception {
        String store = System.getProperty("parse.store");
        if (store == null) {
            throw new IllegalStateException("the setting parse.store is not set");
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(store)), StandardCharsets.UTF_8));
    }
}
