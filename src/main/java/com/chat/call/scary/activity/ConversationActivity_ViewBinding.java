/*
 * Binds ConversationActivity's eight view fields and wires clicks from five of them. Send goes to
 * the no-argument onViewClicked, close, call and video go to onViewClicked(View), and sound goes
 * to onViewClickedSound. Each lookup fails if its id is missing or the view has the wrong type.
 * unbind nulls the fields and detaches the listeners, and can run only once.
 */
package com.chat.call.scary.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chat.call.scary.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private ConversationActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View sendView;
  private View closeView;
  private View callView;
  private View videoView;
  private View soundView;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Searches ids from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are only looked up and cast, and no listener is kept for them.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Send calls the overload without arguments. The two handlers share one name and are told
        // apart only by their parameter lists.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Close, call and video pass the clicked view, so the activity's switch on getId chooses
        // the branch.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", ImageView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The emoji bar is bound to its field but gets no click listener.
    target.mainActivityEmojiBar = Utils.findRequiredViewAsType(source, R.id.main_activity_emoji_bar, "field 'mainActivityEmojiBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sound, "field 'sound' and method 'onViewClickedSound'");
    target.sound = Utils.castView(view, R.id.sound, "field 'sound'", ImageView.class);
    soundView = view;
    // As with the other buttons, the debouncing listener drops rapid repeat taps, so one double
    // tap cannot toggle the sound twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedSound();
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // The target doubles as the bound flag, so calling unbind twice throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editText = null;
    target.send = null;
    target.close = null;
    target.call = null;
    target.video = null;
    target.mainActivityEmojiBar = null;
    target.sound = null;

    // Detaching the listeners removes the views' references to the anonymous classes, which hold
    // the activity.
    sendView.setOnClickListener(null);
    sendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    callView.setOnClickListener(null);
    callView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    soundView.setOnClickListener(null);
    soundView = null;
  }
}
