/*
 * Shows a fake incoming-call screen that plays a ringing sound until the user answers, declines or
 * leaves. If the stored payment flag is not set, it initializes the Audience Network and MoPub
 * SDKs and loads an interstitial once MoPub reports that initialization has finished. Declining
 * and the back button show that ad, but only if it is ready by then; answering opens
 * StartCallActivity with no ad. The player and interstitial fields are shared by every exit path,
 * and each path checks them for null before use.
 */
package com.chat.call.scary.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chat.call.scary.R;
import com.chat.call.scary.utill.PrefManager;
import com.facebook.ads.AudienceNetworkAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallingActivity extends AppCompatActivity implements MoPubInterstitial.InterstitialAdListener {
    private final String TAG = MainActivity.class.getSimpleName();


    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.recieve)
    ImageView recieve;
    @BindView(R.id.dusconnect)
    ImageView dusconnect;
    /**
     * Null means the player has already been released. Every path that stops it also clears this
     * field, so a later path skips it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Stays null for paid users because the ad setup is skipped, which is why every use checks it
     * for null first.
     */
    private MoPubInterstitial mInterstitial;
    private PrefManager mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incoming_call);
        ButterKnife.bind(this);
        mPref = new PrefManager(this);
        // A true payment flag skips all ad work, so no SDK is initialized and no ad is ever loaded
        // or shown on this screen.
        if (!mPref.getPaymentDone()) {
            AudienceNetworkAds.initialize(this);
            // The listener reads mInterstitial, and an SDK that is already initialized calls it
            // at once, so the interstitial is created before initialization is asked for.
            mInterstitial = new MoPubInterstitial(this, getResources().getString(R.string.on_end_button_audio_calling_intersitial_ads));
            mInterstitial.setInterstitialAdListener(this);
            MoPub.initializeSdk(this, new SdkConfiguration.Builder("").build(), initSdkListner());
        }
        // The ringtone loops until a click handler, onBackPressed or onDestroy stops it.
        mediaPlayer = MediaPlayer.create(this, R.raw.phone_ringing);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    private SdkInitializationListener initSdkListner() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Loading starts only after SDK initialization completes. Until then isReady()
                // stays false and no ad is shown. A screen destroyed first has no interstitial.
                if (mInterstitial != null)
                    mInterstitial.load();
            }
        };
    }

    /**
     * All five ad callbacks are empty. Each exit path asks isReady() at the moment it would show
     * the ad, rather than tracking load state here.
     */
    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    /**
     * ButterKnife routes both buttons here through CallingActivity_ViewBinding, and the switch on
     * the view id picks the branch.
     */
    @OnClick({R.id.recieve, R.id.dusconnect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recieve:
                // Every exit path stops and releases the player and nulls it, so the null check
                // keeps a second stop from reaching a cleared player.
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // The next screen is started before finish(), so this ringing screen leaves the
                // back stack and back from the call screen does not return to it.
                startActivity(new Intent(CallingActivity.this, StartCallActivity.class));
                finish();
                break;
            case R.id.dusconnect:
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // If the ad has not finished loading, declining just closes the screen with no ad.
                if (mInterstitial != null && mInterstitial.isReady()) {
                    mInterstitial.show();
                }
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The ad is shown before super.onBackPressed(), which finishes the activity.
        if (mInterstitial != null && mInterstitial.isReady()) {
            mInterstitial.show();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroy() also makes the SDK listener skip load() if
        // initialization finishes after the screen is gone.
        if(mInterstitial!=null){
            mInterstitial.destroy();
            mInterstitial=null;
        }
        // This only runs if no click or back path has already released the player. Here the player
        // is released directly, without pause or stop.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
