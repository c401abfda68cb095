// Stand-in for the analytics client's store (its database): string and long values by key, and the
// events and identifys to upload by id, all in memory.
package T2;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class EventStore {
    /** Tables "store" (strings) and "long_store" (longs). */
    public final Map<String, Map<String, Object>> values = new HashMap<>();
    /** Tables "events" and "identifys": rows by id. */
    public final Map<String, TreeMap<Long, Object>> rows = new HashMap<>();
    public Object databaseResetListener;

    public EventStore() {
        values.put("store", new HashMap<>());
        values.put("long_store", new HashMap<>());
        rows.put("events", new TreeMap<>());
        rows.put("identifys", new TreeMap<>());
    }

    public synchronized Object getValue(String table, String key) {
        return values.get(table).get(key);
    }

    public synchronized void insertOrReplaceKeyValue(String key, String value) {
        values.get("store").put(key, value);
    }

    public synchronized void insertOrReplaceKeyLongValue(String key, long value) {
        values.get("long_store").put(key, value);
    }

    /** Removes the rows of a table up to and including the id. */
    public synchronized void removeEventsFromTable(long upToId, String table) {
        rows.get(table).headMap(upToId, true).clear();
    }

    /** Events and identifys stored. */
    public synchronized long getTotalEventCount() {
        return rows.get("events").size() + rows.get("identifys").size();
    }
}
