// Stand-in for the crash SDK's stored crash details: four optional texts and their JSON form.
// Bits of defaultsMask pick the default (null) for the matching argument.
package com.instabug.crash.models;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashDetails {
    private String id;
    private String type;
    private String name;
    private String message;

    public CrashDetails(String id, String type, String name, String message, int defaultsMask, Object marker) {
        this.id = (defaultsMask & 1) != 0 ? null : id;
        this.type = (defaultsMask & 2) != 0 ? null : type;
        this.name = (defaultsMask & 4) != 0 ? null : name;
        this.message = (defaultsMask & 8) != 0 ? null : message;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("id", id).put("type", type).put("name", name).put("message", message).toString();
    }

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        id = object.optString("id", null);
        type = object.optString("type", null);
        name = object.optString("name", null);
        message = object.optString("message", null);
    }
}
