/*
 * Captures an event's type, property objects, timestamp and two flags when it is built, then
 * replays them on whatever thread runs it. At run time it checks the client's apiKey before any
 * forwarding.
 */
package analytics.amplitude;

import T2.AmplitudeClient;
import T2.Utils;

import org.json.JSONObject;

/**
 * Holds every argument of client.logEvent so the call can run later as a Runnable.
 */
public final class LogEventTask implements Runnable {

    /**
     * Also the source of the apiKey check made at run time, not at construction.
     */
    public final AmplitudeClient client;

    public final String eventType;

    /**
     * The JSONObject references are kept as given, so changes the caller makes to them before run
     * are what logEvent sees.
     */
    public final JSONObject eventProperties;

    public final JSONObject userProperties;

    public final JSONObject groupProperties;

    public final JSONObject groups;

    public final JSONObject appProperties;

    /**
     * Fixed at construction, so a delayed run still logs the caller's time rather than the time it
     * runs.
     */
    public final long timestamp;

    public final boolean isSessionEvent;

    public final boolean outOfSession;

    public LogEventTask(AmplitudeClient client, String eventType, JSONObject eventProperties, JSONObject userProperties,
                        JSONObject groupProperties, JSONObject groups, JSONObject appProperties, long timestamp,
                        boolean isSessionEvent, boolean outOfSession) {
        this.client = client;
        this.eventType = eventType;
        this.eventProperties = eventProperties;
        this.userProperties = userProperties;
        this.groupProperties = groupProperties;
        this.groups = groups;
        this.appProperties = appProperties;
        this.timestamp = timestamp;
        this.isSessionEvent = isSessionEvent;
        this.outOfSession = outOfSession;
    }


    @Override
    public void run() {
        AmplitudeClient client = this.client;

        // When Utils.isEmptyString(client.apiKey) holds, the event is dropped and logEvent is never called.
        if (Utils.isEmptyString(client.apiKey)) {
            return;
        }

        // The argument order must match logEvent's parameters: type, the five JSON objects in
        // field order, timestamp, then isSessionEvent and outOfSession.
        client.logEvent(this.eventType,
                 this.eventProperties, this.userProperties, this.groupProperties, this.groups, this.appProperties,
                 this.timestamp, this.isSessionEvent, this.outOfSession);
    }
}
