/*
 * Keeps an ad-free flag in static memory only, so it resets to false whenever the process
 * restarts.
 */
package com.chat.call.scary.utill;

public final class PreferenceHelper {

    private PreferenceHelper() {
        // Empty constructor
    }

    private static int mTotalGoals;
    private static boolean mAdFree;
    private static int mTheme;

    public static void setAdFree(Boolean value) {
        // A null Boolean throws here when it is unboxed.
        if (value) {
            PreferenceHelper.mAdFree = true;
        } else {
            PreferenceHelper.mAdFree = false;
        }
    }


    public static boolean getAdFree() {
        return mAdFree;
    }

}
