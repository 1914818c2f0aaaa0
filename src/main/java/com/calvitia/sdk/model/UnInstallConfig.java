package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How a package is uninstalled: whether the static libraries it uses are kept.
 */
public class UnInstallConfig implements JSONModel {
    private boolean keepDependencies;

    private UnInstallConfig() {
    }

    public boolean isKeepDependencies() {
        return keepDependencies;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            keepDependencies = jsonObject.optBoolean("keepDependencies", keepDependencies);
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keepDependencies", keepDependencies);
        return jsonObject;
    }

    public static class Builder {
        public UnInstallConfig build() {
            return new UnInstallConfig();
        }
    }
}
