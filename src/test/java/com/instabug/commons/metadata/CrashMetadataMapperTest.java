/*
 * Checks how CrashMetadataMapper turns ANR and crash models into CrashMetadata. For ANRs, the type
 * follows the app status in the State, a blank or missing exception message falls back to a fixed
 * text, and attributes come from the State's JSON. For crashes, the name and message come from the
 * error object and the incident type gets a display name. Ids of the form rate_limited_N are
 * marked rate limited here; the others are not.
 */
package com.instabug.commons.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.instabug.anr.model.AnrModel;
import com.instabug.commons.models.Incident;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.crash.models.CrashModel;
import com.instabug.library.model.State;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashMetadataMapperTest {
    private final CrashMetadataMapper mapper = new CrashMetadataMapper();
    private static final String FIXED = "Application Not Responding for at least 5000 ms.";

    @Test
    public void anrTypeFollowsTheAppStatusAndMessageFallsBackToTheFixedText() {
        State foreground = new State("foreground", "{\"plan\":\"pro\"}");
        // The "foreground" status gives type ANR, the State's JSON {"plan":"pro"} becomes the
        // attribute map plan=pro, and the id rate_limited_7 sets the rate-limited flag.
        CrashMetadata anr = mapper.toCrashMetadata(new AnrModel("{\"error\":{\"exception\":\"Stuck in main\"}}", foreground, "rate_limited_7"));
        assertEquals(new CrashMetadata("rate_limited_7", "ANRError", "ANR", "Stuck in main",
                Collections.singletonMap("plan", "pro"), true), anr);

        // A message of a single space counts as missing, so the fixed text is used, and the id t1
        // is not rate limited.
        CrashMetadata background = mapper.toCrashMetadata(new AnrModel("{\"error\":{\"exception\":\" \"}}", new State("background", null), "t1"));
        assertEquals("BG_ANR", background.getType());
        assertEquals(FIXED, background.getMessage());
        assertFalse(background.isRateLimited());
        // With neither details nor a State, the type still falls back to BG_ANR, the message to
        // the fixed text, and there are no attributes.
        CrashMetadata noState = mapper.toCrashMetadata(new AnrModel(null, null, "t2"));
        assertEquals("BG_ANR", noState.getType());
        assertEquals(FIXED, noState.getMessage());
        assertNull(noState.getAttributes());
    }

    @Test
    public void crashTypesGetDisplayNames() {
        String details = "{\"error\":{\"name\":\"java.lang.IllegalStateException\",\"message\":\"bad\"}}";
        CrashMetadata nonFatal = mapper.toCrashMetadata(new CrashModel("42", details, Incident.Type.NonFatalCrash, null));
        assertEquals(new CrashMetadata("42", "java.lang.IllegalStateException", "Non-Fatal", "bad", null, false), nonFatal);
        assertEquals("Crash", mapper.toCrashMetadata(new CrashModel("1", details, Incident.Type.FatalCrash, null)).getType());
        // A type with no display name keeps its enum name, and an empty details object gives an
        // empty name but a null message.
        CrashMetadata other = mapper.toCrashMetadata(new CrashModel("rate_limited_2", "{}", Incident.Type.BG_ANR, null));
        assertEquals("BG_ANR", other.getType());
        assertEquals("", other.getName());
        assertNull(other.getMessage());
        assertTrue(other.isRateLimited());
    }
}
