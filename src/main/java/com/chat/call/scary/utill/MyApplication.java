/*
 * Initializes the ad SDK once per process, before any activity starts.
 */
package com.chat.call.scary.utill;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
    }


}
