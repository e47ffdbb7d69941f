/*
 * Looks up twelve views by ID in a VipActivity's window layout and stores each in the matching
 * activity field, and unbind clears them again. The constructor does every lookup at once and
 * stops at the first view that is missing or of the wrong type. unbind can run only once, because
 * it leaves target null and a second call throws.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyGridView;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which object to clear; unbind sets it to null, which marks the
   * bindings as released.
   */
  private VipActivity target;

  public VipActivity_ViewBinding(VipActivity target) {
    // The search root is the window's decor view, so the content view must already be set, or
    // every required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The field name and the ID differ here: title is bound from tv_title. The quoted text names
    // the field and only shows up in the exception message.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", LinearLayout.class);
    target.rl_no_amr = Utils.findRequiredViewAsType(source, R.id.rl_no_amr, "field 'rl_no_amr'", LinearLayout.class);
    target.btn_refresh = Utils.findRequiredViewAsType(source, R.id.btn_refresh, "field 'btn_refresh'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_vip_status = null;
    target.grid_view = null;
    target.btn_pay = null;
    target.tv_text = null;
    target.rl_view = null;
    target.rl_no_amr = null;
    target.btn_refresh = null;
  }
}
