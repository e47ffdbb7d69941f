/*
 * Binds twenty-three views of a MeFragment from a root view supplied by the caller: four ImageView
 * or TextView header views, twelve RelativeLayout rows, three LinearLayout items, one more
 * ImageView and three more TextViews. The constructor assigns fields one by one in order, so a
 * missing or mistyped view throws IllegalStateException after the earlier fields are already set.
 * unbind clears all twenty-three and may run only once.
 */
package com.lordemex.listing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; becoming null is what makes a second unbind
   * throw.
   */
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // These four IDs and types match the ones VipActivity binds, so both screens' layouts must
    // declare them with the same widget kinds.
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_vip_status = Utils.findRequiredViewAsType(source, R.id.iv_vip_status, "field 'iv_vip_status'", ImageView.class);
    // All twelve rows from btn_backup to btn_login must be RelativeLayout. btn_notify is a
    // RelativeLayout here but a TextView in HomeFragment2; that works because each binding
    // searches only its own source view.
    target.btn_backup = Utils.findRequiredViewAsType(source, R.id.btn_backup, "field 'btn_backup'", RelativeLayout.class);
    target.btn_lock = Utils.findRequiredViewAsType(source, R.id.btn_lock, "field 'btn_lock'", RelativeLayout.class);
    target.btn_custom = Utils.findRequiredViewAsType(source, R.id.btn_custom, "field 'btn_custom'", RelativeLayout.class);
    target.btn_setting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btn_setting'", RelativeLayout.class);
    target.btn_clock = Utils.findRequiredViewAsType(source, R.id.btn_clock, "field 'btn_clock'", RelativeLayout.class);
    target.btn_notify = Utils.findRequiredViewAsType(source, R.id.btn_notify, "field 'btn_notify'", RelativeLayout.class);
    target.btn_fankui = Utils.findRequiredViewAsType(source, R.id.btn_fankui, "field 'btn_fankui'", RelativeLayout.class);
    target.btn_theme = Utils.findRequiredViewAsType(source, R.id.btn_theme, "field 'btn_theme'", RelativeLayout.class);
    target.btn_help = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btn_help'", RelativeLayout.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", RelativeLayout.class);
    target.btn_permiss = Utils.findRequiredViewAsType(source, R.id.btn_permiss, "field 'btn_permiss'", RelativeLayout.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", RelativeLayout.class);
    // These three items are cast to LinearLayout rather than RelativeLayout, so a different
    // container type under these IDs makes construction throw.
    target.btn_item1 = Utils.findRequiredViewAsType(source, R.id.btn_item1, "field 'btn_item1'", LinearLayout.class);
    target.btn_item2 = Utils.findRequiredViewAsType(source, R.id.btn_item2, "field 'btn_item2'", LinearLayout.class);
    target.btn_item3 = Utils.findRequiredViewAsType(source, R.id.btn_item3, "field 'btn_item3'", LinearLayout.class);
    target.iv_lock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'iv_lock'", ImageView.class);
    target.tv_habit = Utils.findRequiredViewAsType(source, R.id.tv_habit, "field 'tv_habit'", TextView.class);
    target.tv_backlog = Utils.findRequiredViewAsType(source, R.id.tv_backlog, "field 'tv_backlog'", TextView.class);
    target.tv_focus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tv_focus'", TextView.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target goes to null before the fields, so a second call throws at the check above instead of
    // clearing an already cleared fragment.
    this.target = null;

    target.iv_heard = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.iv_vip_status = null;
    target.btn_backup = null;
    target.btn_lock = null;
    target.btn_custom = null;
    target.btn_setting = null;
    target.btn_clock = null;
    target.btn_notify = null;
    target.btn_fankui = null;
    target.btn_theme = null;
    target.btn_help = null;
    target.btn_share = null;
    target.btn_permiss = null;
    target.btn_login = null;
    target.btn_item1 = null;
    target.btn_item2 = null;
    target.btn_item3 = null;
    target.iv_lock = null;
    target.tv_habit = null;
    target.tv_backlog = null;
    target.tv_focus = null;
  }
}
