/*
 * Checks that Robolectric starts MyApplication as the application class, and that PrefManager's
 * flags live in shared preferences rather than in the instance.
 */
package com.chat.call.scary.utill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void processStartsWithTheManifestsApplication() {
        assertTrue(app instanceof MyApplication);
    }

    @Test
    public void flagsPersistAcrossInstancesUntilDeleted() {
        new PrefManager(app).setFirstTimeLaunch(false);
        new PrefManager(app).setPayemntDone(true);
        PrefManager reread = new PrefManager(app);
        assertFalse(reread.isFirstTimeLaunch());
        assertTrue(reread.getPaymentDone());
        // Reading the file directly pins the file name scary_tall, mode 0 (MODE_PRIVATE) and the
        // key, so renaming any of them would strand values already saved on devices.
        assertTrue(app.getSharedPreferences("scary_tall", 0).getBoolean("is_payment_done", false));

        // After deletion both flags fall back to their defaults: first launch true, payment false.
        reread.deletePreference(app);
        PrefManager cleared = new PrefManager(app);
        assertTrue(cleared.isFirstTimeLaunch());
        assertFalse(cleared.getPaymentDone());
    }
}
