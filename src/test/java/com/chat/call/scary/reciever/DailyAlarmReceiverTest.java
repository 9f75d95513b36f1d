/*
 * Calls DailyAlarmReceiver.onReceive directly, with no real alarm or broadcast, and reads what it
 * posted through the shadow NotificationManager.
 */
package com.chat.call.scary.reciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.chat.call.scary.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DailyAlarmReceiverTest {
    /**
     * Robolectric gives each test a fresh application, so a notification posted in one test is not
     * seen by the other.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void broadcastPostsTheReminderThatOpensSplash() {
        new DailyAlarmReceiver().onReceive(app, new Intent(app, DailyAlarmReceiver.class));

        // getNotification returns null for any id other than the one the receiver posted under, so
        // a changed id fails on the next line.
        Notification reminder = notifications.getNotification(2356);
        assertEquals("horrorchannel-02", reminder.getChannelId());
        assertEquals("Scary Talk ", reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // EXTRA_BIG_TEXT is filled by BigTextStyle, so the body must be posted in that style.
        assertEquals("Check backup messages !", reminder.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // Tapping the reminder reopens the app through the splash, which schedules the alarm
        // again.
        assertEquals(SplashActivity.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nullIntentPostsNothing() {
        // A null intent must post nothing and must not throw.
        new DailyAlarmReceiver().onReceive(app, null);
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
