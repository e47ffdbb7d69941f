/*
 * Binds a FocusFragment's SwipeRecyclerView and two LinearLayout buttons from a root view supplied
 * by the caller, and nulls them in unbind.
 */
package com.lordemex.listing.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    // This throws IllegalStateException if source has no view with this ID or the view is not a
    // SwipeRecyclerView. The two fields after it then stay unassigned.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", SwipeRecyclerView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
    target.btn_data = Utils.findRequiredViewAsType(source, R.id.btn_data, "field 'btn_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btn_add = null;
    target.btn_data = null;
  }
}
