/*
 * Stores two persistent flags, first launch and payment done, in a private preferences file. The
 * constructor opens the file and creates one editor that both setters reuse. Each setter writes
 * synchronously with commit, while deletePreference clears the whole file asynchronously.
 */
package com.chat.call.scary.utill;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared preferences file name
    private static final String PREF_NAME = "scary_tall";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_PAYMENT_DONE= "is_payment_done";


    // Constructor
    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Reopens the file from the given context and clears every key, so both getters fall back to
     * their defaults of true and false.
     */
    public void deletePreference(Context context) {

        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        pref.edit().clear().apply();

    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);

        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so a fresh install or a cleared file counts as a first launch.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public void setPayemntDone(boolean isFirstTime) {
        editor.putBoolean(IS_PAYMENT_DONE, isFirstTime);

        editor.commit();
    }

    public boolean getPaymentDone() {
        return pref.getBoolean(IS_PAYMENT_DONE, false);
    }
}
