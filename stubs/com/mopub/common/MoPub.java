// Stand-in for the MoPub ad service's SDK entry point, which is not served: it loads nothing and
// reaches no network.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MoPub {

    /** Reports the end of initialisation later, on the main thread, never inside this call. */
    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
                                     final SdkInitializationListener sdkInitializationListener) {
        // Context and configuration go unused here, unlike MoPub, which initialises from the
        // configuration.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sdkInitializationListener.onInitializationFinished();
            }
        });
    }
}
