/*
 * Binds the recycle_footer layout, a FrameLayout root holding a single tv_footer_more TextView.
 * inflate builds the view tree and passes it to bind, which either returns the binding or throws,
 * naming the missing id.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class RecycleFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFooterMore;

  private RecycleFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFooterMore) {
    this.rootView = rootView;
    this.tvFooterMore = tvFooterMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.recycle_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleFooterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_footer_more;
      TextView tvFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMore == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed, or a ClassCastException is
      // thrown.
      return new RecycleFooterBinding((FrameLayout) rootView, tvFooterMore);
    }
    // With a single lookup, id can only be R.id.tv_footer_more at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
