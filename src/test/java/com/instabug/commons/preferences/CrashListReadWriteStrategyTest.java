/*
 * Checks that a CommonsWeakPreferenceProperty with CrashListReadWriteStrategy stores a list of
 * CrashDetails in the commons preferences as a JSON string and reads it back in the same order. It
 * also checks that a CommonsPreferenceProperty returns its default until written and then stores a
 * long. Reading a missing key or malformed JSON gives back the caller's default.
 */
package com.instabug.commons.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.instabug.crash.models.CrashDetails;
import com.instabug.library.Instabug;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashListReadWriteStrategyTest {
    @Before
    public void startSdk() {
        // The commons preferences are reached through the SDK's application context, so that
        // context is set before each test.
        Instabug.setApplicationContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void crashListGoesThroughTheCommonsPreferencesAsJson() {
        CommonsWeakPreferenceProperty crashes = new CommonsWeakPreferenceProperty("crashes", new CrashListReadWriteStrategy());
        crashes.setValue(null, null, Arrays.asList(new CrashDetails("a1", "Crash", "Boom", null, 0, null),
                new CrashDetails("b2", null, null, "second", 0, null)));
        // Splitting on the quoted id key yields one more piece than there are occurrences, so two
        // stored crashes give three pieces and a count of 2.
        assertEquals(2, CommonsPreferences.getPreferences().getString("crashes", "").split("\"id\"").length - 1);

        List<CrashDetails> back = crashes.getValue(null, null);
        assertEquals("a1", back.get(0).getId());
        assertEquals("second", back.get(1).getMessage());

        CommonsPreferenceProperty count = new CommonsPreferenceProperty("count", 3L);
        assertEquals(3L, (long) count.<Long>getValue(null, null));
        count.setValue(null, null, 9L);
        assertEquals(9L, CommonsPreferences.getPreferences().getLong("count", 0));
    }

    @Test
    public void missingKeyOrBadJsonGivesTheDefault() {
        CrashListReadWriteStrategy strategy = new CrashListReadWriteStrategy();
        List<Object> fallback = Collections.emptyList();
        // assertSame: the very default instance comes back, both for the missing key here and for
        // the truncated JSON below.
        assertSame(fallback, strategy.readCrashList(CommonsPreferences.getPreferences(), "crashes", fallback));
        CommonsPreferences.getPreferences().edit().putString("crashes", "[{\"id\":").commit();
        assertSame(fallback, strategy.readCrashList(CommonsPreferences.getPreferences(), "crashes", fallback));
        // Only the malformed JSON writes a log entry; the missing key returns the default without
        // logging.
        assertEquals(1, ShadowLog.getLogsForTag("IBG-CR").size());
    }
}
