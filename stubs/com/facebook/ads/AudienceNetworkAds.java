// Stand-in for the Audience Network ad service's SDK, which is not served: initialising does
// nothing and reaches no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
