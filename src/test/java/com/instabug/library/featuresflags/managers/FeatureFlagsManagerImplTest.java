/*
 * Checks the input rules of FeatureFlagsManagerImpl. Keys and values are trimmed, and a key or
 * value over 70 characters, or a blank key, is dropped with a log under IBG-Core. The store keeps
 * only as many flags as its limit allows, dropping the oldest first. With the mode at 0, every
 * call only logs and getFeatureFlags returns null.
 */
package com.instabug.library.featuresflags.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.instabug.library.featuresflags.caching.FeatureFlagsDBManager;
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider;
import com.instabug.library.featuresflags.model.IBGFeatureFlag;
import com.instabug.library.util.threading.OrderedExecutorService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsManagerImplTest {
    private final FeatureFlagsConfigsProvider configs = new FeatureFlagsConfigsProvider(1, 3);
    private final FeatureFlagsManagerImpl manager =
            new FeatureFlagsManagerImpl(configs, new FeatureFlagsDBManager(), new OrderedExecutorService());

    private List<String> stored() {
        List<String> keys = new ArrayList<>();
        // Renders each stored flag as key=value in the order returned, with a null value shown as
        // "null".
        manager.getFeatureFlags(1f).forEach(flag -> keys.add(flag.getKey() + "=" + flag.getValue()));
        return keys;
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag("IBG-Core").forEach(item -> messages.add(item.msg));
        return messages;
    }

    @Test
    public void flagsAreTrimmedCheckedAndKeptWithinTheStoreLimit() {
        String seventy = "k".repeat(70);
        // The padded 70-character key trims to exactly 70 characters and is kept; the 71-character
        // key and the 71-character value are rejected; the all-space key counts as empty.
        manager.addFeatureFlags(new IBGFeatureFlag(" a ", " on "), new IBGFeatureFlag(" " + seventy + " ", null),
                new IBGFeatureFlag(seventy + "k", null), new IBGFeatureFlag("b", "v".repeat(71)),
                new IBGFeatureFlag("   ", "x"));
        assertEquals(List.of("a=on", seventy + "=null"), stored());
        // The messages use a typographic apostrophe, so a plain one would not match.
        assertEquals(List.of("Feature Flag " + seventy + "k wasn\u2019t added. Max allowed key/value characters limit is 70 characters.",
                "Feature Flag b wasn\u2019t added. Max allowed key/value characters limit is 70 characters.",
                "Feature Flag with empty key wasn\u2019t added."), logs());

        manager.addFeatureFlags(new IBGFeatureFlag("c", null), new IBGFeatureFlag("d", "1"));
        // The store holds three flags here, so adding c and d to the two already stored pushes out
        // the oldest, a.
        assertEquals(List.of(seventy + "=null", "c=null", "d=1"), stored());
        // The key to delete is trimmed as well, so " c " removes c.
        manager.deleteFeatureFlags(" c ");
        assertEquals(List.of(seventy + "=null", "d=1"), stored());
        configs.setStoreLimit(1);
        // After the limit is lowered to 1, trimming keeps only the newest flag.
        manager.trimFeatureFlags();
        assertEquals(List.of("d=1"), stored());
        manager.deleteAllFeatureFlags();
        assertEquals(List.of(), stored());
    }

    @Test
    public void disabledModeOnlyLogs() {
        configs.setMode(0);
        manager.addFeatureFlags(new IBGFeatureFlag("a", null));
        assertNull(manager.getFeatureFlags(1f));
        // Both the add and the get log the disabled message, once each.
        assertEquals(List.of("Feature flags mode is disabled from BE", "Feature flags mode is disabled from BE"), logs());
        configs.setMode(1);
        // The add made while disabled stored nothing, so nothing appears after re-enabling.
        assertEquals(List.of(), stored());
    }
}
