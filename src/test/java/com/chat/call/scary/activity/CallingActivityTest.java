/*
 * Drives the ringing screens, CallingActivity and its subclass VideocallIncomingActivity, through
 * Robolectric. The ringtone must loop until answer, decline or Back ends it, and answering must
 * open StartCallActivity. The stub interstitial must be loaded on creation and used on leaving,
 * unless the paid flag was saved first. Clicks go through ConversationActivityTest.click, which
 * idles the main looper so posted work runs before the checks.
 */
package com.chat.call.scary.activity;

import static com.chat.call.scary.activity.ConversationActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.chat.call.scary.utill.PrefManager;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CallingActivityTest {

    @Before
    public void setUp() {
        // Every screen sets a raw tone as its player's source, so playable media must be
        // registered before any screen is built.
        Screens.playableMedia();
    }

    @Test
    public void audioAndVideoCallsRingUntilAnsweredThenOpenTheCall() {
        // The video screen adds no code of its own, so the same checks prove it inherits ringing
        // and answering.
        for (Class<? extends CallingActivity> screen : Arrays.asList(CallingActivity.class, VideocallIncomingActivity.class)) {
            CallingActivity call = Robolectric.buildActivity(screen).setup().get();
            MediaPlayer ringtone = Screens.player(call);
            assertTrue(ringtone.isLooping());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(ringtone).getState());

            click(call.recieve);
            // END is the shadow's state after release, so answering must release the player, not
            // merely stop or pause it.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).getState());
            assertEquals(StartCallActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
            // The ringing screen finishes, so ending the answered call does not return to a
            // ringing screen.
            assertTrue(call.isFinishing());
        }
    }

    @Test
    public void answeredCallEndsOnItsButton() {
        StartCallActivity answered = Robolectric.buildActivity(StartCallActivity.class).setup().get();
        click(answered.end);
        assertTrue(answered.isFinishing());
    }

    @Test
    public void declineAndBackStopRingtoneShowTheLoadedAdAndClose() {
        // The decline button and Back run through the same checks, Back on the second pass.
        for (boolean back : new boolean[] {false, true}) {
            CallingActivity call = Robolectric.buildActivity(CallingActivity.class).setup().get();
            MediaPlayer ringtone = Screens.player(call);
            // The field is private, so it is read by reflection. The stub is ready as soon as load
            // runs, so true here means the screen loaded it during setup.
            MoPubInterstitial ad = (MoPubInterstitial) Screens.field(call, "mInterstitial");
            assertTrue(ad.isReady());

            if (back) {
                call.onBackPressed();
            } else {
                click(call.dusconnect);
            }
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).getState());
            // The stub clears ready in both show and destroy, so either call made on leaving
            // satisfies this check.
            assertFalse(ad.isReady());
            assertTrue(call.isFinishing());
        }
    }

    @Test
    public void paidScreensCreateNoInterstitial() {
        // The flag is saved to shared preferences before the screens are built, because they
        // consult it while setting up.
        new PrefManager(RuntimeEnvironment.getApplication()).setPayemntDone(true);

        CallingActivity call = Robolectric.buildActivity(CallingActivity.class).setup().get();
        // Null means no interstitial was made at all. Declining and Back must still finish without
        // one.
        assertNull(Screens.field(call, "mInterstitial"));
        click(call.dusconnect);
        assertTrue(call.isFinishing());

        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        assertNull(Screens.field(chat, "mInterstitial"));
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void chatAndCallScreensClosedBeforeTheAdSdkIsReadyDoNotCrash() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(ConversationActivity.class, CallingActivity.class)) {
            // create then destroy without resume leaves the stub's posted initialisation callback
            // pending. Idling runs it against the gone screen, and the check passes if nothing
            // throws.
            Robolectric.buildActivity(screen).create().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void chatAndCallScreensRecreatedByTheSystemReleaseTheOldSound() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(ConversationActivity.class, CallingActivity.class)) {
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screen).setup();
            MediaPlayer old = Screens.player(controller.get());
            // recreate destroys the activity and builds a new instance, so get afterwards returns
            // the new screen with its own player.
            controller.recreate();
            // The old player must be released, or two players would be playing after the system
            // recreates the screen.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(Screens.player(controller.get())).getState());
        }
    }
}
