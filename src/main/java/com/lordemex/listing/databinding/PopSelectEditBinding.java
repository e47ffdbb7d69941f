/*
 * Binds pop_select_edit, a LinearLayout root with two TextView children, and exposes them as final
 * fields. inflate builds the view tree, and bind resolves btn_cancel and then btn_dele1e, throwing
 * if either is absent.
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

public final class PopSelectEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDele1e;

  private PopSelectEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDele1e) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDele1e = btnDele1e;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_edit, parent, false);
    if (attachToParent) {
      // The manual addView requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectEditBinding bind(@NonNull View rootView) {
    int id;
    // With both ids present the block returns. A missing btn_cancel exits before btn_dele1e is
    // ever looked up.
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

      // rootView itself must be a LinearLayout for this cast to succeed.
      return new PopSelectEditBinding((LinearLayout) rootView, btnCancel, btnDele1e);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
