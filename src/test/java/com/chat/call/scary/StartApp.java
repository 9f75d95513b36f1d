/*
 * Boots the app under Robolectric, builds the activity the manifest marks as launcher and then the
 * one it starts, and prints what it finds. It reports whether the launcher is finishing, the
 * repeat interval and receiver of the alarm left scheduled, and the visible text of the second
 * screen. Nothing is asserted: it fails only if a step throws, as when no alarm or no started
 * activity exists.
 */
package com.chat.call.scary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as a launcher would, in Robolectric, and prints what it opened. Not one of the
 * tests: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Robolectric plays no sound: it is told the raw tones can be played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest, so whichever activity is declared as
        // launcher is the one started.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity from create through resume, so the launcher's onCreate has
        // already scheduled its alarm and started the next screen.
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("started " + launcher.getLocalClassName() + ", finishing: " + launcher.isFinishing());
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        // The interval is in milliseconds, so INTERVAL_DAY, 86400000, divided by 3600000 prints
        // 24.
        System.out.println("daily reminder every " + alarm.getIntervalMs() / 3600000 + " h, to "
                + shadowOf(alarm.operation).getSavedIntent().getComponent().getShortClassName());

        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("opened " + opened.getLocalClassName() + ", showing:");
        print(opened.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // A depth-first walk over child order, so text prints in the order the layout declares it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
