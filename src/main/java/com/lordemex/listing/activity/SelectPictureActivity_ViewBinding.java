/*
 * Binds SelectPictureActivity's cancel and btn_photo layouts, its title TextView and its GridView
 * by id, and clears them in unbind. The single-argument constructor requires the activity's
 * content view to be set, because its lookups begin at the window's decor view.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class SelectPictureActivity_ViewBinding implements Unbinder {
  private SelectPictureActivity target;

  public SelectPictureActivity_ViewBinding(SelectPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPictureActivity_ViewBinding(SelectPictureActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_photo = Utils.findRequiredViewAsType(source, R.id.btn_photo, "field 'btn_photo'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // Requesting GridView.class makes the lookup fail with IllegalStateException if the grid_view
    // id refers to another widget type.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", GridView.class);
  }

  @Override
  public void unbind() {
    SelectPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as spent, so any later unbind call throws.
    this.target = null;

    target.cancel = null;
    target.btn_photo = null;
    target.title = null;
    target.grid_view = null;
  }
}
