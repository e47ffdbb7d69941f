/*
 * Fills ten view fields of a BacklogFragment from a view supplied by the caller, and empties them
 * again in unbind. There is no one-argument constructor here, so the caller must pass a root that
 * already holds every listed ID; each lookup is required and throws IllegalStateException if its
 * view is absent.
 */
package com.lordemex.listing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public class BacklogFragment_ViewBinding implements Unbinder {
  private BacklogFragment target;

  public BacklogFragment_ViewBinding(BacklogFragment target, View source) {
    this.target = target;

    // recycler1 comes from the ID recycle, not recycler1. It is typed as a plain RecyclerView,
    // while recycler2 must be a SwipeRecyclerView, and the cast inside findRequiredViewAsType
    // enforces each type.
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", SwipeRecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", LinearLayout.class);
    target.btn_data = Utils.findRequiredViewAsType(source, R.id.btn_data, "field 'btn_data'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // If any earlier lookup throws, this field and those before it that were not yet reached stay
    // unassigned on the fragment.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    BacklogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes unbind one-shot: the check above throws
    // IllegalStateException on any later call.
    this.target = null;

    target.recycler1 = null;
    target.recycler2 = null;
    target.tv_date = null;
    target.btn_add = null;
    target.btn_right = null;
    target.btn_left = null;
    target.btn_data = null;
    target.btn_select = null;
    target.tv_tips = null;
    target.iv_select = null;
  }
}
