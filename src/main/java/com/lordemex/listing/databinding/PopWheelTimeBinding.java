/*
 * Inflates the pop_wheel_time layout and binds its LinearLayout root with five required children,
 * including startTime typed as the wheel package's DateTimePickerView. It uses the same ids as
 * PopWheelCycleBinding except btn_right, and its picker is of a different class. Both inflate
 * overloads end in bind. bind either returns the complete holder or throws, naming the first id it
 * could not resolve.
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
import com.lordemex.listing.view.wheel.DateTimePickerView;

public final class PopWheelTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as DateTimePickerView, not NewDateTimePickerView, so a start_time view of the other
   * picker class fails the cast in bind.
   */
  @NonNull
  public final DateTimePickerView startTime;

  @NonNull
  public final TextView tvTitle;

  private PopWheelTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull DateTimePickerView startTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static PopWheelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWheelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives the inflated layout and
    // not the parent.
    View root = inflater.inflate(R.layout.pop_wheel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWheelTimeBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    // The lookups cover btnSure, cancel, imgBack, startTime and tvTitle in that order, and a null
    // result skips the rest.
    missingId: {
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
      // The assignment casts to DateTimePickerView, so a start_time view of the wrong type throws
      // ClassCastException here rather than being reported as missing.
      DateTimePickerView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached with all five children found; the root cast requires rootView to be a
      // LinearLayout.
      return new PopWheelTimeBinding((LinearLayout) rootView, btnSure, cancel, imgBack, startTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of id, e.g. an absent img_back is reported by its
    // package:id/img_back name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
