/*
 * Checks that CrashSentNotifier passes sent-crash metadata to the user callback on an IO thread,
 * only while the crash-metadata callback is enabled in the crash configurations. An exception from
 * the callback is logged under IBG-CR instead of reaching the caller. sendAndWait posts a marker
 * task to the IO pool after onCrashSent and waits up to five seconds for it. The assertions that
 * follow rely on the callback task having finished by the time the marker runs.
 */
package com.instabug.commons.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.instabug.commons.di.CommonsLocator;
import com.instabug.crash.di.CrashDiLocator;
import com.instabug.crash.models.CrashMetadata;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashSentNotifierTest {
    private static void sendAndWait(CrashMetadata metadata) throws InterruptedException {
        CrashSentNotifier.INSTANCE.onCrashSent(metadata);
        CountDownLatch done = new CountDownLatch(1);
        PoolProvider.postIOTask(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void userCallbackRunsOnTheIoThreadOnlyWhenEnabled() throws InterruptedException {
        List<Object> seen = new ArrayList<>();
        // The callback records the thread it ran on, which is later compared with the test thread.
        CommonsLocator.setUserCrashMetadataCallback(m -> seen.add(Thread.currentThread()));
        CrashMetadata metadata = new CrashMetadata("1", "Crash", "Crash", null, null, false);

        CrashDiLocator.getCrashConfigurations().setCrashMetadataCallbackEnabled(false);
        sendAndWait(metadata);
        assertEquals(0, seen.size());

        CrashDiLocator.getCrashConfigurations().setCrashMetadataCallbackEnabled(true);
        sendAndWait(metadata);
        assertEquals(1, seen.size());
        assertNotSame(Thread.currentThread(), seen.get(0));

        CommonsLocator.setUserCrashMetadataCallback(m -> {
            throw new IllegalStateException("callback failed");
        });
        sendAndWait(metadata);
        assertEquals("callback failed", ShadowLog.getLogsForTag("IBG-CR").get(0).throwable.getMessage());
        // The callback is set through a static setter, so it is cleared to keep the throwing one
        // away from later tests.
        CommonsLocator.setUserCrashMetadataCallback(null);
    }
}
