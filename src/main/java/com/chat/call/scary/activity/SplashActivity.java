/*
 * Launcher screen that builds no layout. It registers an RTC_WAKEUP alarm that broadcasts to
 * DailyAlarmReceiver every day, first firing a full day after this launch, then hands off to
 * ConversationActivity.
 */
package com.chat.call.scary.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.call.scary.reciever.DailyAlarmReceiver;

/**
 * Launcher. Schedules the daily reminder, opens the chat and finishes.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same request code and FLAG_UPDATE_CURRENT replace the alarm on each launch.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0,
                new Intent(this, DailyAlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // Being inexact lets the system batch the wakeup with others, so the reminder may drift
        // from the exact 24-hour mark.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder);
        startActivity(new Intent(this, ConversationActivity.class));
        // Finishing takes the splash off the back stack, so Back from the chat does not come back
        // to it.
        finish();
    }
}
