/*
 * Gives typed access to the activity_help layout: a LinearLayout root and eight required children,
 * among them a MyListView and a top-bar RelativeLayout. Either inflate overload inflates the
 * layout and hands the root to bind, or callers pass an already inflated root to bind directly.
 * bind looks the children up one by one in a fixed order. It returns a fully populated instance or
 * throws for the first ID it cannot find.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyListView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final LinearLayout btnQqGrou;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final MyListView listItem;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so the lookup only needs a view with this ID to exist, of any type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnQq,
      @NonNull LinearLayout btnQqGrou, @NonNull LinearLayout btnRight,
      @NonNull LinearLayout cancel, @NonNull MyListView listItem,
      @NonNull RelativeLayout lyTopBar, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnQq = btnQq;
    this.btnQqGrou = btnQqGrou;
    this.btnRight = btnRight;
    this.cancel = cancel;
    this.listItem = listItem;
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
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back; attaching happens by hand and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. With eight lookups in order, a layout lacking only
    // tv_title fails after seven successes, and the message names R.id.tv_title.
    int id;
    missingId: {
      id = R.id.btn_qq;
      LinearLayout btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_qq_grou;
      LinearLayout btnQqGrou = ViewBindings.findChildViewById(rootView, id);
      if (btnQqGrou == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.list_item;
      MyListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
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

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of a missing-view error.
      return new ActivityHelpBinding((LinearLayout) rootView, btnQq, btnQqGrou, btnRight, cancel,
          listItem, lyTopBar, tvTitle, viewLine);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
