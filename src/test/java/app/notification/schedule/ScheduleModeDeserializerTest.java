/*
 * Checks ScheduleModeDeserializer registered with Gson: a JSON string is read as a ScheduleMode
 * name, true as exactAllowWhileIdle and false as exact.
 */
package app.notification.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dexterous.flutterlocalnotifications.models.ScheduleMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class ScheduleModeDeserializerTest {
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ScheduleMode.class, new ScheduleModeDeserializer()).create();

    private ScheduleMode read(String json) {
        return gson.fromJson(json, ScheduleMode.class);
    }

    @Test
    public void readsANameElseABoolean() {
        assertEquals(ScheduleMode.exactAllowWhileIdle, read("\"exactAllowWhileIdle\""));
        assertEquals(ScheduleMode.exactAllowWhileIdle, read("true"));
        assertEquals(ScheduleMode.exact, read("false"));
        // A JSON object is neither a name nor a boolean, and reading it ends in
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> read("{}"));
    }
}
