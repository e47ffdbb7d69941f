/*
 * Binds the three required views of the add-clock layout to typed fields, so callers don't need
 * findViewById. inflate builds the view tree and hands it to bind. bind looks up each id under the
 * root and fails at once, naming the first view it can't find. getRoot returns the LinearLayout
 * that the caller sets as content.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

/**
 * Views of R.layout.activity_add_clock (添加周期) under a LinearLayout root; every one is
 * required.
 */
public final class ActivityAddClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edClock;

  @NonNull
  public final TextView tvRight;

  private ActivityAddClockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull EditText edClock, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edClock = edClock;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply matching layout
    // params. The view is then attached by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the view that was not found, and one shared error path reports it.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ed_clock;
      EditText edClock = ViewBindings.findChildViewById(rootView, id);
      if (edClock == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddClockBinding((LinearLayout) rootView, cancel, edClock, tvRight);
    }
    // getResourceName gives the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
