/*
 * Inflates the pop_wheel_cycle layout and binds its LinearLayout root with six required children.
 * Among them is startTime, a NewDateTimePickerView from the app's wheel package, alongside two
 * LinearLayouts, an ImageView and two TextViews. Every path into an instance passes through bind,
 * which resolves the children in a fixed order. It returns the holder only if all six are present
 * and throws for the first one it cannot find.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.wheel.NewDateTimePickerView;

public final class PopWheelCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as NewDateTimePickerView, so callers can reach that class's own methods without casting.
   */
  @NonNull
  public final NewDateTimePickerView startTime;

  @NonNull
  public final TextView tvTitle;

  private PopWheelCycleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRight,
      @NonNull TextView btnSure, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull NewDateTimePickerView startTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSure = btnSure;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.startTime = startTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWheelCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unparented root with no layout params from a parent; use the three-argument
    // overload when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own top view. When
    // attachToParent is true, the view is added to parent here and parent must not be null.
    View root = inflater.inflate(R.layout.pop_wheel_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelCycleBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    // btn_right is checked first; if it is absent, none of the other five lookups run.
    missingId: {
      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      id = R.id.start_time;
      // The generic lookup is assigned to NewDateTimePickerView, which inserts a cast. A
      // start_time view of another class therefore throws ClassCastException here instead of
      // reaching the null check.
      NewDateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor order must match the field order: btnRight, btnSure, cancel, imgBack,
      // startTime, tvTitle.
      return new PopWheelCycleBinding((LinearLayout) rootView, btnRight, btnSure, cancel, imgBack,
          startTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with every child present except tv_title, id holds R.id.tv_title at the break,
    // and the message ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
