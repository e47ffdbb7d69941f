/*
 * Binds pop_select_pic, a LinearLayout holding three TextViews, to final fields. inflate builds
 * the tree, and bind resolves btn_cancel, btn_dele1e and btn_select in that order, throwing if any
 * of them is absent.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDele1e;

  @NonNull
  public final TextView btnSelect;

  private PopSelectPicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDele1e, @NonNull TextView btnSelect) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDele1e = btnDele1e;
    this.btnSelect = btnSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. bind must receive the new root, which the inflater
    // returns only when attachToRoot is false.
    View root = inflater.inflate(R.layout.pop_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPicBinding bind(@NonNull View rootView) {
    int id;
    // If only btn_select is missing, the first two lookups pass, id becomes R.id.btn_select, and
    // the break skips construction.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dele1e;
      TextView btnDele1e = ViewBindings.findChildViewById(rootView, id);
      if (btnDele1e == null) {
        break missingId;
      }

      id = R.id.btn_select;
      TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root.
      return new PopSelectPicBinding((LinearLayout) rootView, btnCancel, btnDele1e, btnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the readable resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
