/*
 * Fills StartCallActivity's view fields from a root view and attaches a debouncing click listener
 * to end. The one-argument constructor uses the activity's decor view as that root. unbind
 * reverses all of this, and it may run only once.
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

/**
 * ButterKnife binding. It looks up the views by id and routes the end button to onViewClicked().
 */
public class StartCallActivity_ViewBinding implements Unbinder {
  private StartCallActivity target;

  private View endView;

  public StartCallActivity_ViewBinding(StartCallActivity target) {
    // The decor view covers the whole window, so this constructor only works after setContentView
    // has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public StartCallActivity_ViewBinding(final StartCallActivity target, View source) {
    this.target = target;

    View view;
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.end, "field 'end' and method 'onViewClicked'");
    target.end = Utils.castView(view, R.id.end, "field 'end'", ImageView.class);
    // Kept so unbind can still reach the view after it has nulled target.end.
    endView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run once
    // more, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StartCallActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImage = null;
    target.name = null;
    target.end = null;

    // Detaching the listener keeps a later click from reaching the activity through the captured
    // target.
    endView.setOnClickListener(null);
    endView = null;
  }
}
