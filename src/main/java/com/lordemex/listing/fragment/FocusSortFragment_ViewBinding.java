/*
 * Binds the one SwipeRecyclerView of a FocusSortFragment from the given root view and clears it in
 * unbind.
 */
package com.lordemex.listing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public class FocusSortFragment_ViewBinding implements Unbinder {
  private FocusSortFragment target;

  public FocusSortFragment_ViewBinding(FocusSortFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    FocusSortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.recycler_view = null;
  }
}
