/*
 * Inflates the pop_task layout and holds typed references to its LinearLayout root and to the two
 * required LinearLayout children, btnAll and btnUnfinished. Both inflate overloads end in bind,
 * and bind also accepts a view inflated elsewhere. bind either returns a holder whose final fields
 * are all set, or throws for the first child it cannot find.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final LinearLayout btnUnfinished;

  private PopTaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAll,
      @NonNull LinearLayout btnUnfinished) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnUnfinished = btnUnfinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps root pointing at the layout's own
    // top view, because inflating with attach true returns the parent instead. parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.btn_all;
      LinearLayout btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_unfinished;
      LinearLayout btnUnfinished = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfinished == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; calling bind on any other view
      // type throws ClassCastException here, after both children were found.
      return new PopTaskBinding((LinearLayout) rootView, btnAll, btnUnfinished);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
