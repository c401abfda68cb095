/*
 * Turns stored ANR and crash records into CrashMetadata. Each mapping parses the record's details
 * string as JSON, takes its nested "error" object and pulls text fields from it. For ANRs the
 * incident type comes from the app state, and for crashes from the crash's own type. User
 * attributes come from the record's State when it is present, and the rate-limited flag comes from
 * passing the id to hasRateLimitedPrefix. Any parsing failure is rethrown unchanged through
 * sneakyThrow.
 */
package com.instabug.commons.metadata;

import com.instabug.anr.model.AnrModel;
import com.instabug.commons.models.Incident;
import com.instabug.commons.utils.RateLimiterUtilsKt;
import com.instabug.commons.utils.StateExtKt;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.crash.models.CrashModel;
import com.instabug.library.model.State;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CrashMetadataMapper implements CrashMetadataFactory {

    /**
     * Returns null when there is no "error" key or its value is not an object. Callers treat that
     * the same as having no details.
     */
    private final JSONObject getErrorObject(JSONObject jsonObject) {
        return jsonObject.optJSONObject("error");
    }

    @Override
    public CrashMetadata toCrashMetadata(AnrModel anr) {
        try {
            String json = anr.getDetails();
            String exception = null;

            // A null details string skips parsing, so the message falls back to the fixed ANR
            // text. Malformed JSON throws instead.
            JSONObject errorObject = json != null ? getErrorObject(new JSONObject(json)) : null;

            if (errorObject != null) {
                exception = getException(errorObject);
            }

            // optString returns an empty string for a missing key. Blank values are therefore
            // reset to null so that the fallback message is used.
            if (exception != null && StringsKt.isBlank(exception)) {
                exception = null;
            }

            String message = exception == null ? "Application Not Responding for at least 5000 ms." : exception;

            String type;
            State state = anr.getState();

            // Only an app status equal to "foreground" gives ANR. A null state, a null status or
            // any other status gives BG_ANR.
            if (Intrinsics.areEqual(state != null ? state.getAppStatus() : null, "foreground")) {
                type = Incident.Type.ANR.name();
            } else {
                type = Incident.Type.BG_ANR.name();
            }

            // The temporary server token serves both as the metadata id and as the input to the
            // rate-limited check.
            String id = anr.getTemporaryServerToken();
            String name = "ANRError";

            State state1 = anr.getState();
            Map attributes = state1 != null ? StateExtKt.toUserAttributesMap(state1) : null;
            String id1 = anr.getTemporaryServerToken();
            return new CrashMetadata(id, name, type, message, attributes, RateLimiterUtilsKt.hasRateLimitedPrefix(id1));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public CrashMetadata toCrashMetadata(CrashModel crash) {
        try {
            // String.valueOf never returns null, so the id passed to hasRateLimitedPrefix is
            // always a string.
            String id = String.valueOf(crash.getId());
            String details = crash.getDetails();

            JSONObject errorObject = details != null ? getErrorObject(new JSONObject(details)) : null;

            // Unlike the ANR path, a missing "message" keeps optString's empty string. The message
            // is null only when there is no error object.
            String message = errorObject != null ? getMessage(errorObject) : null;
            String name = errorObject != null ? getName(errorObject) : null;

            // An empty string stands in for a missing name so that CrashMetadata never receives a
            // null name.
            if (name == null) {
                name = "";
            }

            Incident.Type type = crash.getType();
            String type_ = typeToString(type);

            State state = crash.getState();
            Map attributes = state != null ? StateExtKt.toUserAttributesMap(state) : null;
            return new CrashMetadata(id, name, type_, message, attributes, RateLimiterUtilsKt.hasRateLimitedPrefix(id));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * NonFatalCrash and FatalCrash map to display labels. Every other type falls back to its enum
     * constant name.
     */
    private  final String typeToString(Incident.Type type) {
        switch (type) {
            case NonFatalCrash:
                return "Non-Fatal";
            case FatalCrash:
                return "Crash";
            default:
                return type.name();
        }
    }

    private final String getException(JSONObject jsonObject) {
        return jsonObject.optString("exception");
    }

    private final String getMessage(JSONObject jsonObject) {
        return jsonObject.optString("message");
    }

    private final String getName(JSONObject jsonObject) {
        return jsonObject.optString("name");
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)", although the
        // method never returns normally.
        throw (T) thrown;
    }
}
