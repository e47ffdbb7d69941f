/*
 * Inflates the pop_update_name layout and binds six required children under a LinearLayout root: a
 * confirm TextView, a cancel LinearLayout, an EditText, an ImageView, a RelativeLayout and a title
 * TextView. Callers get an instance only through inflate or bind. bind searches for the children
 * one by one and builds the holder only when all six are found; otherwise it throws, naming the id
 * that failed.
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

public final class PopUpdateNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and set once by the private constructor, so it is
   * never null once an instance exists.
   */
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

  private PopUpdateNameBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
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
  public static PopUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Attaching by hand instead of
    // through the inflater keeps root as the pop_update_name top view, which bind expects.
    View root = inflater.inflate(R.layout.pop_update_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpdateNameBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    // The six lookups run in declaration order and stop at the first null. If several ids are
    // absent, only the earliest one, counting from btnSure down to tvTitle, appears in the
    // exception.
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
      // Each assignment casts the found view to the declared type, so a view carrying img_back
      // that is not an ImageView throws ClassCastException rather than being treated as absent.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all six children non-null; the root cast still fails if rootView is not
      // a LinearLayout.
      return new PopUpdateNameBinding((LinearLayout) rootView, btnSure, cancel, edContent, imgBack,
          llView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
