/*
 * Checks that LifecycleNotifier keeps each observer at most once. Adding the same observer twice
 * leaves one entry, and removing it twice leaves the other observer in place. The private
 * observers set is read by reflection so that its contents can be checked directly.
 */
package com.instabug.commons.lifecycle;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Test;

public class LifecycleNotifierTest {
    @Test
    public void observersAreKeptOncePerObserver() throws Exception {
        LifecycleNotifier notifier = new LifecycleNotifier(Executors.newSingleThreadScheduledExecutor());
        Field field = LifecycleNotifier.class.getDeclaredField("observers");
        field.setAccessible(true);
        Set<?> observers = (Set<?>) field.get(notifier);
        // These are two distinct anonymous instances, so they count as separate observers even
        // though neither overrides anything.
        LifecycleNotifier.LifecycleObserver first = new LifecycleNotifier.LifecycleObserver() { };
        LifecycleNotifier.LifecycleObserver second = new LifecycleNotifier.LifecycleObserver() { };

        notifier.addObserver(first);
        notifier.addObserver(first);
        notifier.addObserver(second);
        assertEquals(2, observers.size());
        notifier.removeObserver(first);
        notifier.removeObserver(first);
        assertEquals(Set.of(second), observers);
    }
}
