/*
 * Wraps one org.json object without copying it: the JSONObject passed in or parsed is the one
 * every getter and put reads and writes, and json exposes it to callers. Values go through wrap on
 * the way out and unwrap on the way in, so callers see JsonObject and JsonArray while the stored
 * tree holds org.json types only.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object over org.json.JSONObject; put takes the value first. Failures throw
 * org.json.JSONException without declaring it. Nested objects and arrays are handed out as JsonObject and JsonArray. The one-letter
 * members are the names some callers use for the same operations.
 */
public final class JsonObject {
    /** JSONObject.NULL, the explicit null value. */
    public static final Object NULL = JSONObject.NULL;
    /**
     * Shared, not copied: a change made directly through json shows in every getter.
     */
    public final JSONObject json;

    public JsonObject() {
        this.json = new JSONObject();
    }

    /**
     * Malformed text throws JSONException through fail, unchecked at compile time.
     */
    public JsonObject(String text) {
        try {
            this.json = new JSONObject(text);
        } catch (JSONException e) {
            throw fail(e);
        }
    }

    public JsonObject(JSONObject json) {
        this.json = json;
    }

    /**
     * Builds a new wrapper on every call, so two reads of one key give different JsonObject
     * instances over the same JSONObject. A JsonArray built here keeps the array as its source, so
     * its put reaches this object.
     */
    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        }
        return value;
    }

    /**
     * A JsonObject gives back its own JSONObject, shared. A JsonArray is rebuilt by toJson from
     * its item list into a new array, so later puts on that JsonArray write to its own source, not
     * to the array stored here.
     */
    static Object unwrap(Object value) {
        if (value instanceof JsonObject) {
            return ((JsonObject) value).json;
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).toJson();
        }
        return value;
    }

    /** Throws e although the methods declare no checked exception. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException fail(Throwable e) throws T {
        // The cast to T is erased, so throw rethrows e unchanged, whatever its type. The
        // RuntimeException return type only lets callers write throw fail(e); it never returns.
        throw (T) e;
    }

    public String getString(String key) {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw fail(e);
        }
    }

    /**
     * Unlike getString(key), this never throws: a missing key gives fallback.
     */
    public String getString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    /**
     * A missing key throws JSONException, as getInt and getString(key) do.
     */
    public long getLong(String key) {
        try {
            return json.getLong(key);
        } catch (JSONException e) {
            throw fail(e);
        }
    }

    public int getInt(String key) {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw fail(e);
        }
    }

    public boolean getBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public boolean optBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    /** The value under key, or null when there is none. */
    public Object get(String key) {
        // An explicit JSON null comes back as NULL, not as null, so a caller can tell it from a
        // missing key.
        return wrap(json.opt(key));
    }

    public JsonArray getArray(String key) {
        try {
            return new JsonArray(json.getJSONArray(key));
        } catch (JSONException e) {
            throw fail(e);
        }
    }

    public JsonArray getList(String key) {
        return getArray(key);
    }

    /**
     * org.json removes the key when value is null, so put(null, key) deletes the entry rather than
     * storing a null.
     */
    public JsonObject put(Object value, String key) {
        try {
            json.put(key, unwrap(value));
        } catch (JSONException e) {
            throw fail(e);
        }
        return this;
    }

    public JsonObject putValue(Object value, String key) {
        return put(value, key);
    }

    public JsonObject putUnder(Object value, String key) {
        return put(value, key);
    }

    /**
     * The boolean is boxed and stored through put like any other value.
     */
    public JsonObject putFlag(String key, boolean value) {
        return put(value, key);
    }

    /** getString */
    public String i(String key) {
        return getString(key);
    }

    /** getLong */
    public long h(String key) {
        return getLong(key);
    }

    /** getInt */
    public int e(String key) {
        return getInt(key);
    }

    /** optString */
    public String p(String key, String fallback) {
        return optString(key, fallback);
    }

    /** optBoolean */
    public boolean l(String key, boolean fallback) {
        return optBoolean(key, fallback);
    }

    /** optInt */
    public int n(String key, int fallback) {
        return optInt(key, fallback);
    }

    /** opt */
    public Object k(String key) {
        return get(key);
    }

    /** getJSONArray */
    public JsonArray f(String key) {
        return getArray(key);
    }

    /** put, value first */
    public JsonObject r(Object value, String key) {
        return put(value, key);
    }

    /** putFlag */
    public JsonObject s(String key, boolean value) {
        return putFlag(key, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
