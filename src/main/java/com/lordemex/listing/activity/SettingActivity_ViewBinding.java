/*
 * Assigns ten views of SettingActivity to its fields: the cancel layout and title, five
 * RelativeLayout rows, the tv_tips TextView, and the btn_quit and btn_zx TextViews. unbind drops
 * all ten references and marks the binding cleared. The one-argument constructor searches the
 * window's decor view, so it works only after the layout is in the window.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The title field is filled from the tv_title id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // All five row lookups request RelativeLayout, so each matching layout element must be that
    // class or a subclass of it.
    target.btn_about = Utils.findRequiredViewAsType(source, R.id.btn_about, "field 'btn_about'", RelativeLayout.class);
    target.btn_help = Utils.findRequiredViewAsType(source, R.id.btn_help, "field 'btn_help'", RelativeLayout.class);
    target.btn_privacy = Utils.findRequiredViewAsType(source, R.id.btn_privacy, "field 'btn_privacy'", RelativeLayout.class);
    target.btn_agreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btn_agreement'", RelativeLayout.class);
    target.btn_update = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btn_update'", RelativeLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.btn_quit = Utils.findRequiredViewAsType(source, R.id.btn_quit, "field 'btn_quit'", TextView.class);
    target.btn_zx = Utils.findRequiredViewAsType(source, R.id.btn_zx, "field 'btn_zx'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_about = null;
    target.btn_help = null;
    target.btn_privacy = null;
    target.btn_agreement = null;
    target.btn_update = null;
    target.tv_tips = null;
    target.btn_quit = null;
    target.btn_zx = null;
  }
}
