/*
 * Connects CallingActivity's annotated fields and click handler to the views of its layout, and is
 * the class that ButterKnife.bind(this) constructs for that activity. The constructor looks up
 * each view by id, and the lookup fails if a required view is missing or has the wrong type. It
 * stores the views in the activity's fields and wires both buttons to onViewClicked through
 * debouncing listeners. unbind reverses this once; a second call throws.
 */
package com.chat.call.scary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chat.call.scary.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CallingActivity_ViewBinding implements Unbinder {
  /**
   * The target doubles as the bound flag: it is cleared by unbind, and a null value there means
   * the bindings are already gone.
   */
  private CallingActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View recieveView;
  private View dusconnectView;

  public CallingActivity_ViewBinding(CallingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CallingActivity_ViewBinding(final CallingActivity target, View source) {
    this.target = target;

    View view;
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recieve, "field 'recieve' and method 'onViewClicked'");
    target.recieve = Utils.castView(view, R.id.recieve, "field 'recieve'", ImageView.class);
    recieveView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap cannot run onViewClicked
    // twice and release or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dusconnect, "field 'dusconnect' and method 'onViewClicked'");
    target.dusconnect = Utils.castView(view, R.id.dusconnect, "field 'dusconnect'", ImageView.class);
    dusconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.name = null;
    target.recieve = null;
    target.dusconnect = null;

    // Clearing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    recieveView.setOnClickListener(null);
    recieveView = null;
    dusconnectView.setOnClickListener(null);
    dusconnectView = null;
  }
}
