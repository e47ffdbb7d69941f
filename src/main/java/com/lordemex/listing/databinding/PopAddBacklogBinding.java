/*
 * Binds the pop_add_backlog layout to seven typed references: the LinearLayout root and six
 * children found by ID, among them the EditText ed_content and the TextViews btn_sure and
 * tv_title. inflate builds the tree and bind verifies it. Once an instance exists, every public
 * field is final and non-null.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopAddBacklogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvTitle;

  private PopAddBacklogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout cancel, @NonNull EditText edContent, @NonNull ImageView imgBack,
      @NonNull RelativeLayout llView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.cancel = cancel;
    this.edContent = edContent;
    this.imgBack = imgBack;
    this.llView = llView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddBacklogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller must add getRoot() to a container
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddBacklogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_add_backlog, parent, false);
    // parent is annotated @Nullable but must be non-null whenever attachToParent is true, because
    // addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddBacklogBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order btn_sure, cancel, ed_content, img_back, ll_view, tv_title.
    // Reordering them changes which ID the exception reports when several are absent.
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

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_view;
      // findChildViewById is generic, so the view is cast to RelativeLayout at this assignment; an
      // ll_view of another class throws ClassCastException rather than yielding null.
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopAddBacklogBinding((LinearLayout) rootView, btnSure, cancel, edContent, imgBack,
          llView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
