/*
 * Wires the eighteen views of an AddFocusActivity into its fields and clears them again. Five
 * settings come as pairs of a LinearLayout row and a TextView: duration, short, long, interval and
 * count. Two ImageViews, btn_onff and btn_onff2, sit beside a MyGridView, an icon, an edit box and
 * an add button. The constructor has to run before the activity reads any of these fields, and
 * unbind may run at most once.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyGridView;

/**
 * 新增专注
 */

public class AddFocusActivity_ViewBinding implements Unbinder {
  private AddFocusActivity target;

  /**
   * Searches the window decor view, so the activity must have set its content layout before this
   * constructor is called.
   */
  public AddFocusActivity_ViewBinding(AddFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFocusActivity_ViewBinding(AddFocusActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // title is filled from the tv_title id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The view under grid_view must really be a MyGridView, because findRequiredViewAsType checks
    // the class and throws on a mismatch.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_duration = Utils.findRequiredViewAsType(source, R.id.btn_duration, "field 'btn_duration'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.btn_short = Utils.findRequiredViewAsType(source, R.id.btn_short, "field 'btn_short'", LinearLayout.class);
    target.tv_short = Utils.findRequiredViewAsType(source, R.id.tv_short, "field 'tv_short'", TextView.class);
    target.btn_long = Utils.findRequiredViewAsType(source, R.id.btn_long, "field 'btn_long'", LinearLayout.class);
    target.tv_long = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tv_long'", TextView.class);
    target.btn_interval = Utils.findRequiredViewAsType(source, R.id.btn_interval, "field 'btn_interval'", LinearLayout.class);
    target.tv_interval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tv_interval'", TextView.class);
    target.btn_count = Utils.findRequiredViewAsType(source, R.id.btn_count, "field 'btn_count'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.btn_onff = Utils.findRequiredViewAsType(source, R.id.btn_onff, "field 'btn_onff'", ImageView.class);
    target.btn_onff2 = Utils.findRequiredViewAsType(source, R.id.btn_onff2, "field 'btn_onff2'", ImageView.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads the stored activity once; if it is already null the binding was cleared before and the
    // call throws.
    AddFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the activity before nulling the fields makes any later unbind fail fast instead
    // of touching the activity again.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.grid_view = null;
    target.btn_add = null;
    target.iv_icon = null;
    target.btn_duration = null;
    target.tv_duration = null;
    target.btn_short = null;
    target.tv_short = null;
    target.btn_long = null;
    target.tv_long = null;
    target.btn_interval = null;
    target.tv_interval = null;
    target.btn_count = null;
    target.tv_count = null;
    target.btn_onff = null;
    target.btn_onff2 = null;
    target.ed_title = null;
  }
}
