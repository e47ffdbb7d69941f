/*
 * Binds seven TextView fields of a HomeFragment2 from a root view supplied by the caller, then
 * releases them in unbind. All seven are looked up as TextView, so a layout that uses another
 * widget type for any of these IDs fails during construction.
 */
package com.lordemex.listing.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class HomeFragment2_ViewBinding implements Unbinder {
  private HomeFragment2 target;

  public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
    this.target = target;

    // Each lookup is required: an ID missing from source throws IllegalStateException with the
    // quoted field name in its message, and the fields after the failing one stay unassigned.
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", TextView.class);
    target.btn_xfc = Utils.findRequiredViewAsType(source, R.id.btn_xfc, "field 'btn_xfc'", TextView.class);
    target.btn_yysc = Utils.findRequiredViewAsType(source, R.id.btn_yysc, "field 'btn_yysc'", TextView.class);
    target.btn_notify = Utils.findRequiredViewAsType(source, R.id.btn_notify, "field 'btn_notify'", TextView.class);
    target.btn_phone = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'btn_phone'", TextView.class);
    target.btn_zqd = Utils.findRequiredViewAsType(source, R.id.btn_zqd, "field 'btn_zqd'", TextView.class);
    target.btn_call = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btn_call'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_select = null;
    target.btn_xfc = null;
    target.btn_yysc = null;
    target.btn_notify = null;
    target.btn_phone = null;
    target.btn_zqd = null;
    target.btn_call = null;
  }
}
