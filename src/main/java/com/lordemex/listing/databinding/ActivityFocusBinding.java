/*
 * Gives typed access to the views of the activity_focus layout. Either inflate overload inflates
 * the layout and passes its root to bind; bind can also be called on a root that is already
 * inflated. bind looks up each required child by ID in a fixed order. It then either builds an
 * instance holding every view or throws for the first ID, in that order, that it cannot find. All
 * fields are final and set once in the private constructor, so an instance does no further
 * lookups.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.CircleProgressView;
import com.lordemex.listing.view.RippleView;

public final class ActivityFocusBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is the exact view that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAnim;

  @NonNull
  public final LinearLayout btnMusic;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final TextView btnSleep;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMusic;

  /**
   * Not found by an ID lookup: bind stores the root view itself here, so llView and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final CircleProgressView progressCircular;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RippleView rpvRipple;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so bind is the only way to create an instance, and every field it receives has
   * already passed a null check.
   */
  private ActivityFocusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnAnim,
      @NonNull LinearLayout btnMusic, @NonNull LinearLayout btnRight, @NonNull LinearLayout btnSet,
      @NonNull TextView btnSleep, @NonNull TextView btnStart, @NonNull LinearLayout cancel,
      @NonNull ImageView imgBack, @NonNull ImageView ivBg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMusic, @NonNull RelativeLayout llView,
      @NonNull CircleProgressView progressCircular, @NonNull RelativeLayout rlView,
      @NonNull RippleView rpvRipple, @NonNull TextView tvMusic, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnAnim = btnAnim;
    this.btnMusic = btnMusic;
    this.btnRight = btnRight;
    this.btnSet = btnSet;
    this.btnSleep = btnSleep;
    this.btnStart = btnStart;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivMusic = ivMusic;
    this.llView = llView;
    this.progressCircular = progressCircular;
    this.rlView = rlView;
    this.rpvRipple = rpvRipple;
    this.tvMusic = tvMusic;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent; parent only supplies layout params. When attachToParent is true the root is added by
   * hand, so parent must then be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sits inside the labeled block; a missing view breaks out past the return and falls
   * through to the throw below.
   */
  @NonNull
  public static ActivityFocusBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. For example, if btn_anim is found but btn_music is not, id still equals
    // R.id.btn_music when the break runs, and no later IDs are checked.
    int id;
    missingId: {
      id = R.id.btn_anim;
      LinearLayout btnAnim = ViewBindings.findChildViewById(rootView, id);
      if (btnAnim == null) {
        break missingId;
      }

      id = R.id.btn_music;
      LinearLayout btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_set;
      LinearLayout btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_sleep;
      TextView btnSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnSleep == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      // The root itself is taken here instead of a child lookup; a root that is not a
      // RelativeLayout fails with ClassCastException at this cast, but only after the eleven
      // earlier lookups succeed.
      RelativeLayout llView = (RelativeLayout) rootView;

      id = R.id.progress_circular;
      CircleProgressView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.rpv_ripple;
      RippleView rpvRipple = ViewBindings.findChildViewById(rootView, id);
      if (rpvRipple == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityFocusBinding((RelativeLayout) rootView, btnAnim, btnMusic, btnRight,
          btnSet, btnSleep, btnStart, cancel, imgBack, ivBg, ivIcon, ivMusic, llView,
          progressCircular, rlView, rpvRipple, tvMusic, tvName, tvProgress, tvText);
    }
    // Converts the numeric ID into its resource name so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a layout lacking any required ID fails at bind time
    // rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
