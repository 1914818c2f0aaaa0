package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that is stored as JSON: read back from an object and written to a new one.
 */
public interface JSONModel {

    void readFromJSONObject(JSONObject jsonObject) throws JSONException;

    JSONObject toJSONObject() throws JSONException;

    /**
     * The string under key, or null when the key is missing or holds JSON null (optString would
     * give "" or "null" instead).
     */
    static String getStringOrNull(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        return jsonObject.optString(key, null);
    }
}
