/*
 * Binds the backup-file layout: a LinearLayout root with a top bar, back control, title, divider
 * and a list. Either inflate method builds the tree and passes it to bind. bind checks six ids in
 * order and either builds the binding or stops at the first missing id and throws a
 * NullPointerException naming it.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class ActivityBackupFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  /**
   * The view under the grid_view id is cast to ListView during the lookup in bind, so a view of a
   * different class there fails with ClassCastException.
   */
  @NonNull
  public final ListView gridView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget with the view_line id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once every lookup succeeded, so all fields are non-null.
   */
  private ActivityBackupFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull ListView gridView, @NonNull ImageView imgBack, @NonNull RelativeLayout lyTopBar,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gridView = gridView;
    this.imgBack = imgBack;
    this.lyTopBar = lyTopBar;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, while parent, if given, still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_backup_file, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here, before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      // With several ids missing, only the first in this sequence is reported.
      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.grid_view;
      ListView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top element of the layout is not a LinearLayout.
      return new ActivityBackupFileBinding((LinearLayout) rootView, cancel, gridView, imgBack,
          lyTopBar, tvTitle, viewLine);
    }
    // Converts the numeric id of the failed lookup into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
