package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

/**
 * A JSON array whose elements callers read and add through a plain list; parsing and printing
 * are handed to org.json.JSONArray. Nested objects and arrays are held as JsonObject and
 * JsonArray. values and U are the names some callers use for items. As with org.json, an array read
 * from an object is the one the object holds: what is put into it shows in the object.
 */
public final class JsonArray {
    public final ArrayList<Object> items = new ArrayList<>();
    public final ArrayList<Object> values = items;
    public final ArrayList<Object> U = items;
    /** The org.json array this one was read from: what put adds goes there too, as into the array its object holds. */
    private final JSONArray source;

    public JsonArray(JSONTokener tokener) {
        this(parse(tokener));
    }

    public JsonArray(JSONArray json) {
        source = json;
        for (int i = 0; i < json.length(); i++) {
            items.add(JsonObject.wrap(json.opt(i)));
        }
    }

    private static JSONArray parse(JSONTokener tokener) {
        try {
            return new JSONArray(tokener);
        } catch (JSONException e) {
            throw JsonObject.fail(e);
        }
    }

    public Object get(int index) {
        return items.get(index);
    }

    public JsonObject getObject(int index) {
        return (JsonObject) items.get(index);
    }

    /** getObject */
    public JsonObject b(int index) {
        return getObject(index);
    }

    public JsonArray put(Object value) {
        items.add(value);
        source.put(JsonObject.unwrap(value));
        return this;
    }

    JSONArray toJson() {
        JSONArray json = new JSONArray();
        for (Object value : items) {
            json.put(JsonObject.unwrap(value));
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
