/*
 * Checks that NotificationOnKillService keeps the title and description extras from its start
 * intent. When its task is removed, it posts notification 12 on the close_background_service
 * channel with those texts, or with default texts when the intent had none. The notification
 * cancels itself on tap, has priority 2 and opens MainActivity. If the task is removed before any
 * start command, nothing is posted.
 */
package com.meltelio.evie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class NotificationOnKillServiceTest {
    private Notification removeTaskAfterStart(Intent start) {
        // The start intent is supplied at build time, so startCommand below delivers it to the
        // service.
        ServiceController<NotificationOnKillService> controller =
                Robolectric.buildService(NotificationOnKillService.class, start).create();
        // Uses flags 0 and start id 1; the texts come from this call, which runs before
        // onTaskRemoved.
        controller.startCommand(0, 1);
        controller.get().onTaskRemoved(null);
        return notification12(controller.get());
    }

    /**
     * Reads the notification with id 12 from the shadow notification manager, or null if none was
     * posted.
     */
    private static Notification notification12(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(12);
    }

    @Test
    public void taskRemovalPostsTheKeepAliveNotification() {
        Intent start = new Intent().putExtra("title", "Stay on").putExtra("description", "Keep syncing");
        Notification notification = removeTaskAfterStart(start);

        assertEquals("close_background_service", notification.getChannelId());
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        assertEquals("Stay on", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The description sits in the big-text extra, the one that BigTextStyle fills.
        assertEquals("Keep syncing", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        // Priority 2 is PRIORITY_MAX.
        assertEquals(2, notification.priority);
        // The content intent's saved intent names MainActivity, so tapping the notification opens
        // the app.
        Intent launch = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void startWithoutExtrasUsesTheDefaultTexts() {
        Notification notification = removeTaskAfterStart(new Intent());

        assertEquals("Keep Evie connected", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("For uninterrupted syncing and connectivity, please keep the app open and running in the background",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void taskRemovedBeforeAnyStartPostsNothing() {
        // The service is built without a start intent and never started, so onTaskRemoved posts
        // nothing.
        NotificationOnKillService service = Robolectric.buildService(NotificationOnKillService.class).create().get();
        service.onTaskRemoved(null);
        assertNull(notification12(service));
    }
}
