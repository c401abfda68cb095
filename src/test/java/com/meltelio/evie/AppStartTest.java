/*
 * Checks that launching MainActivity creates exactly one notification channel, background_service,
 * with default importance, even after two launches. It also checks that the launch registers
 * EvieHealthlibPlugin on the activity's Flutter engine, bound to the application context.
 */
package com.meltelio.evie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import app.plugin.DartSide;
import app.plugin.EvieHealthlibPlugin;

import io.flutter.embedding.engine.FlutterEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launchCreatesOneBackgroundChannelAndAttachesTheHealthPlugin() throws Exception {
        // The result of this first launch is discarded, so the channel count below also covers the
        // channel being created twice.
        Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        NotificationManager manager =
                (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, manager.getNotificationChannels().size());
        NotificationChannel channel = manager.getNotificationChannel("background_service");
        assertEquals("Background Service", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());

        FlutterEngine engine = activity.getFlutterEngine();
        EvieHealthlibPlugin plugin = (EvieHealthlibPlugin) engine.getPlugins().get(EvieHealthlibPlugin.class);
        assertSame(RuntimeEnvironment.getApplication(), plugin.pluginBinding.getApplicationContext());
        // At launch, the Dart side holds no value for initialiseSleep.
        assertNull(new DartSide(engine.getDartExecutor()).value("initialiseSleep"));
    }
}
