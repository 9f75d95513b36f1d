/*
 * Turns each received broadcast into one reminder notification that opens the splash screen when
 * tapped. onReceive checks only that an intent is present. showGeneralNotification then registers
 * a high-importance channel on Android 8.0 and later, builds the notification on that channel, and
 * attaches a pending intent built from a one-activity task stack.
 */
package com.chat.call.scary.reciever;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.chat.call.scary.R;
import com.chat.call.scary.activity.SplashActivity;

public class DailyAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("DailyAlarmReceiver", "Received");

        if (intent != null) {
            showGeneralNotification(context);

        }
    }


    private void showGeneralNotification(Context context) {
        NotificationManager notificationMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;

        String channelId = "horrorchannel-02";

        // Channels exist only from API 26, and older versions ignore the channel id given to the
        // builder; creating a channel whose id already exists adds no second channel.
        if (android.os.Build.VERSION.SDK_INT >=  android.os.Build.VERSION_CODES.O) {
            String channelName = "horror_messages_002";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);

            notificationMgr.createNotificationChannel(mChannel);
        }

        // Auto-cancel removes the notification once it is tapped, and the big-text style replaces
        // the content text when the notification is expanded.
        notificationBuilder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.horror_notification)
                .setContentTitle("Scary Talk ")
                .setAutoCancel(true)
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setContentText("Missing Adventure! Talk to your character character")
                .setStyle(new NotificationCompat.BigTextStyle().bigText("Check backup messages !"));


        Intent intent = new Intent(context, SplashActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(intent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single pending intent and updates it on
        // each call.
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);


        notificationBuilder.setContentIntent(contentIntent);

        // Because the id is fixed, a new alarm replaces any earlier notification instead of adding
        // another.
        notificationMgr.notify(2356, notificationBuilder.build());


    }

}
