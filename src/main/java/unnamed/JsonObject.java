package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object over org.json.JSONObject whose getters throw unchecked; put takes the value
 * first.
 */
public final class JsonObject {
    /** JSONObject.NULL, the explicit null value. */
    public static final Object NULL = JSONObject.NULL;
    public final JSONObject json;

    public JsonObject() {
        this.json = new JSONObject();
    }

    public JsonObject(String text) {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** getString */
    public String i(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    /** getLong */
    public long h(String key) {
        try {
            return json.getLong(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }

    public JsonObject put(Object value, String key) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
