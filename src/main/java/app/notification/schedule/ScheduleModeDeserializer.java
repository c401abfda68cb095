/*
 * Reads a ScheduleMode from JSON: a matching constant name is used directly, and any other value
 * is treated as a boolean, true giving exactAllowWhileIdle and false giving exact.
 */
package app.notification.schedule;

import com.dexterous.flutterlocalnotifications.models.ScheduleMode;

import json.DeserializationContext;
import json.Deserializer;
import json.JsonNode;

import java.lang.reflect.Type;

public final class ScheduleModeDeserializer implements Deserializer {

    @Override
    public final Object deserialize(JsonNode json, Type type, DeserializationContext context) {
        try {
            return ScheduleMode.valueOf(json.asString());
        } catch (Exception unused) {
            // Not a mode name: read the value as a boolean flag instead
            return json.asBoolean() ? ScheduleMode.exactAllowWhileIdle : ScheduleMode.exact;
        }
    }
}
