/*
 * Runs a scripted chat. On opening it starts a looping background track, loads 14 canned replies
 * and shows one incoming greeting. Each non-empty message the user sends is added to the list and
 * answered with the next canned reply until the replies run out. After that, only a toast follows.
 * The message list is the same object the adapter displays, so each change is followed by
 * notifyDataSetChanged. Ad handling follows the calling screen: it is skipped when payment is
 * done, and otherwise the interstitial loads after MoPub initializes and is shown on back if it is
 * ready. The call and video buttons stop the music and open the call screens without finishing
 * this one.
 */
package com.chat.call.scary.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chat.call.scary.R;
import com.chat.call.scary.adapter.ChatAdpater;
import com.chat.call.scary.modal.ChatModal;
import com.chat.call.scary.utill.PrefManager;
import com.facebook.ads.AudienceNetworkAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.List;

public class ConversationActivity extends AppCompatActivity implements MoPubInterstitial.InterstitialAdListener {
    private final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.call)
    ImageView call;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.main_activity_emoji_bar)
    RelativeLayout mainActivityEmojiBar;
    @BindView(R.id.sound)
    ImageView sound;
    /**
     * The adapter receives the same list object, so additions to list appear only after
     * notifyDataSetChanged.
     */
    private ChatAdpater adapter;
    /**
     * Filled once by myChat() in onCreate and read by index with position. Index 0 is never picked
     * as a reply, because position is raised before the lookup.
     */
    private List<String> ChatString = new ArrayList<>();
    /**
     * Messages in display order. The user's own messages get type "0" and incoming ones get type
     * "1".
     */
    private List<ChatModal> list = new ArrayList<>();
    /**
     * Counts sends that contained text, starting at 0; it is never reset while the activity lives.
     */
    private int position = 0;
    private MediaPlayer mediaPlayer;
    /**
     * Starts true because onCreate starts the music; the sound button flips it.
     */
    boolean isSoundOn = true;
    private PrefManager mPref;
    private MoPubInterstitial mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversation_activity);
        ButterKnife.bind(this);
        mPref = new PrefManager(this);
        // For paid users mInterstitial stays null, so onBackPressed and onDestroy skip it.
        if (!mPref.getPaymentDone()) {
            loadIntersitialAds();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.conversation);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        // Must run before any send reads ChatString. It runs in onCreate, before the user can
        // type.
        myChat();
        ChatModal modal = new ChatModal();
        modal.setText("Hey! how are you ?  😍 😍");
        modal.setType("1");
        // The greeting is added before the adapter is created, so the first layout already shows
        // one incoming message.
        list.add(modal);
        // Whenever the list's bounds change, such as on a resize, this scrolls back to the newest
        // message. The size check avoids scrolling to index -1 on an empty list.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (list != null && list.size() > 0)
                    recyclerView.scrollToPosition(list.size() - 1);
            }
        });
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation pinned to the bottom, as a chat does.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChatAdpater(this, list);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Creates the interstitial and sets its listener before initializeSdk, because the init
     * callback reads mInterstitial to start loading.
     */
    private void loadIntersitialAds() {
        AudienceNetworkAds.initialize(this);
        mInterstitial = new MoPubInterstitial(this, getResources().getString(R.string.onconversation_back_intersitial_ads));
        mInterstitial.setInterstitialAdListener(this);
        MoPub.initializeSdk(this, new SdkConfiguration.Builder("").build(), initSdkListner());
    }

    private SdkInitializationListener initSdkListner() {
        return new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                if (mInterstitial != null)
                    mInterstitial.load();
            }
        };
    }

    @OnClick(R.id.send)
    public void onViewClicked() {
        // Empty text is ignored and position does not advance. Text without a trim still counts,
        // so a message of only spaces is sent and answered.
        if (!editText.getText().toString().isEmpty()) {
            String message = editText.getText().toString();
            ChatModal modal = new ChatModal();
            modal.setText(message);
            modal.setType("0");
            list.add(modal);
            editText.setText("");
            position = position + 1;
            // position is raised before lookup, so sends 1 to 13 pick ChatString[1] to [13]. The
            // limit 13 is the last valid index. From send 14 on, no reply comes, only the toast.
            if (position <= 13) {
                ChatModal modal1 = new ChatModal();
                modal1.setText(ChatString.get(position));
                modal1.setType("1");
                list.add(modal1);
                // One notify after both additions redraws the user's message and the reply
                // together.
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(list.size() - 1);
            } else {
                // Once the replies run out, the user's message is still shown. For example, the
                // 14th send makes position 14, so it skips the reply and shows the toast, as every
                // later send does.
                adapter.notifyDataSetChanged();
                Toast.makeText(this, "Thanks for rating", Toast.LENGTH_LONG).show();
            }

        }

    }

    private void myChat() {
        ChatString.add("Hey! how are you ? 😀🤣😂");
        ChatString.add("Whats your good name ? 😀🤣😂");
        ChatString.add("Nice to meet you. I am yor friend. Do you like me ? ");
        ChatString.add("How i am looking today? 😀🤣😂");
        ChatString.add("Where do you live ? ");
        ChatString.add("How old are you ? 😀🤣😂");
        ChatString.add("Do you want to meet me? ");
        ChatString.add("Give me time i will come to meet you? 😀😂");
        ChatString.add("Are not you afraid of me? ");
        ChatString.add("Good! Do you want me to scare some of your best friends?");
        ChatString.add("Give me there names  ?");
        ChatString.add("Will come to scare them ?");
        ChatString.add("Love the app ?");
        ChatString.add("Rate me!");

    }

    @OnClick({R.id.close, R.id.call, R.id.video})
    public void onViewClicked(View view) {
        // Close finishes the screen. Call and video leave this activity on the stack, so back from
        // those screens returns here with the music already released.
        switch (view.getId()) {
            case R.id.close:
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                finish();

                break;
            case R.id.call:
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                startActivity(new Intent(ConversationActivity.this, CallingActivity.class));
                break;
            case R.id.video:
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                startActivity(new Intent(ConversationActivity.this, VideocallIncomingActivity.class));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The ad is shown before super.onBackPressed() finishes the activity, and only if it has
        // loaded by now.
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

    @OnClick(R.id.sound)
    public void onViewClickedSound() {
        // The off branch releases the player. The on branch builds a new one, because a released
        // player cannot be restarted.
        if (isSoundOn) {
            sound.setImageResource(R.drawable.volume_off_24dp);
            isSoundOn = false;
            if (mediaPlayer != null) {
                mediaPlayer.pause();

                mediaPlayer.stop();
                mediaPlayer.release();

                mediaPlayer = null;
            }


        } else {
            isSoundOn = true;
            sound.setImageResource(R.drawable.audio_open_close);
            mediaPlayer = MediaPlayer.create(this, R.raw.conversation);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();

        }
    }

    /**
     * All ad callbacks are empty. Readiness is checked through isReady() when back is pressed.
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

    @Override
    public void onDestroy() {
        // Nulling after destroy() makes a late SDK init callback skip load().
        if(mInterstitial!=null){
            mInterstitial.destroy();
            mInterstitial=null;
        }
        // This only releases a player that the close, call, video, back or sound paths have not
        // already released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
