/*
 * Exercises ConversationActivity through its package-visible view fields. Each send must add the
 * typed bubble and a scripted reply, the sound button must switch the looping music off and on,
 * and close, call, video and Back must stop it. Bubbles are checked by binding a fresh view holder
 * from the adapter, not by reading laid-out children, so rows off screen can be checked too.
 */
package com.chat.call.scary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.call.scary.R;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    private ConversationActivity chat;

    @Before
    public void setUp() {
        Screens.playableMedia();
        // Each check gets a new screen, so the reply script and the music start from the
        // beginning.
        chat = Robolectric.buildActivity(ConversationActivity.class).setup().get();
    }

    @Test
    public void greetingThenEachSendGetsTheNextReply() {
        // The greeting is present before anything is sent. The character's bubbles sit at START
        // and the user's at END.
        assertBubble(0, "Hey! how are you ?  😍 😍", Gravity.START);
        send("hello");
        // Each send adds two items, the message and its reply: 1 + 2 = 3.
        assertEquals(3, chat.recyclerView.getAdapter().getItemCount());
        assertBubble(1, "hello", Gravity.END);
        assertBubble(2, "Whats your good name ? 😀🤣😂", Gravity.START);
        // Sends m2 to m13, twelve more. After 13 sends there are 1 + 2 × 13 = 27 items, so index
        // 26 is the thirteenth reply.
        for (int i = 2; i <= 13; i++) {
            send("m" + i);
        }
        assertBubble(26, "Rate me!", Gravity.START);
        // The rating toast belongs to the fourteenth send, so none has appeared yet.
        assertNull(ShadowToast.getTextOfLatestToast());

        // 27 + 1 = 28: the fourteenth send adds the user's bubble but no reply, and shows the
        // toast instead.
        send("last");
        assertEquals(28, chat.recyclerView.getAdapter().getItemCount());
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldAddsNothing() {
        // An empty field adds nothing and does not move the script on.
        send("");
        assertEquals(1, chat.recyclerView.getAdapter().getItemCount());
        send("hi");
        // Index 2 still holds the second scripted line, the same one the first real send gets.
        assertBubble(2, "Whats your good name ? 😀🤣😂", Gravity.START);
    }

    @Test
    public void musicLoopsAndSoundButtonTogglesIt() {
        MediaPlayer first = Screens.player(chat);
        assertTrue(first.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(first).getState());

        // Switching off releases the player and nulls the field, and the icon changes to
        // volume_off_24dp.
        click(chat.sound);
        assertNull(Screens.player(chat));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.drawable.volume_off_24dp, shadowOf(chat.sound.getDrawable()).getCreatedFromResId());

        // Switching back on builds a new looping player rather than restarting the released one,
        // and restores audio_open_close.
        click(chat.sound);
        MediaPlayer second = Screens.player(chat);
        assertNotSame(first, second);
        assertTrue(second.isLooping());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(second).getState());
        assertEquals(R.drawable.audio_open_close, shadowOf(chat.sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void closeStopsMusicAndFinishes() {
        MediaPlayer music = Screens.player(chat);
        click(chat.close);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void callAndVideoStopMusicAndOpenTheirScreens() {
        MediaPlayer music = Screens.player(chat);
        click(chat.call);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertEquals(CallingActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        // Calling leaves the chat open beneath the call screen, unlike close.
        assertFalse(chat.isFinishing());

        click(chat.video);
        assertEquals(VideocallIncomingActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheLoadedAdStopsMusicAndCloses() {
        MediaPlayer music = Screens.player(chat);
        MoPubInterstitial ad = (MoPubInterstitial) Screens.field(chat, "mInterstitial");
        assertTrue(ad.isReady());

        chat.onBackPressed();
        assertFalse(ad.isReady());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertTrue(chat.isFinishing());
    }

    private void send(String text) {
        chat.editText.setText(text);
        click(chat.send);
    }

    /**
     * performClick returns false when no listener is attached, so the assertion also proves the
     * binding. Idling then runs whatever the click posted to the main looper.
     */
    static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertBubble(int position, String text, int side) {
        RecyclerView.Adapter adapter = chat.recyclerView.getAdapter();
        // The position's view type is passed so each kind of row inflates its own layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(chat.recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        assertEquals(text, ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        // The mask keeps only the horizontal part, so START or END is compared whatever vertical
        // gravity the row also has.
        assertEquals(side, ((LinearLayout) holder.itemView).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
    }
}
