/*
 * Builds SplashActivity with Robolectric's setup, then reads the shadow AlarmManager and shadow
 * activity. The next scheduled alarm must repeat every INTERVAL_DAY and target DailyAlarmReceiver,
 * ConversationActivity must be the next started activity, and the splash must be finishing.
 */
package com.chat.call.scary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.chat.call.scary.reciever.DailyAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchSchedulesDailyReminderAndOpensChat() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) splash.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(DailyAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Only getBroadcast PendingIntents pass, so one made with getActivity or getService that
        // names the same class would fail here.
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
