/*
 * Binds eight views of a HomeFragment from the given root: two lists, a date TextView and five
 * LinearLayout buttons. unbind nulls them again and can run once. Its IDs and types match the
 * first eight bindings of BacklogFragment, so each fragment's layout must declare these IDs with
 * the same widget kinds.
 */
package com.lordemex.listing.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The ID recycle feeds the field recycler1. Only recycler2 is required to be a
    // SwipeRecyclerView, so the first list may be any RecyclerView.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", SwipeRecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", LinearLayout.class);
    target.btn_data = Utils.findRequiredViewAsType(source, R.id.btn_data, "field 'btn_data'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Copying target into a local before nulling the field lets the body still clear the
    // fragment's views while any repeat call is rejected.
    this.target = null;

    target.recycler1 = null;
    target.recycler2 = null;
    target.tv_date = null;
    target.btn_add = null;
    target.btn_right = null;
    target.btn_left = null;
    target.btn_data = null;
    target.btn_select = null;
  }
}
