/*
 * Stand-in for org.json.JSONObject under its renamed name json.JsonObject2, with the two-argument
 * getters the code calls (a value, or the given fallback when the key is missing or of another
 * type), handing on to JSONObject's opt methods.
 */
package json;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObject2 extends JSONObject {
    public JsonObject2(String json) throws JSONException {
        super(json);
    }

    public boolean getBoolean(String name, boolean fallback) {
        return optBoolean(name, fallback);
    }

    public String getString(String name, String fallback) {
        return optString(name, fallback);
    }
}
