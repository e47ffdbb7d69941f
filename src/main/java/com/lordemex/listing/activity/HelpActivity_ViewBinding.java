/*
 * Binds six views of a HelpActivity: a cancel row, a title label, a right-hand button, a
 * MyListView and two further LinearLayout buttons, and clears them again in unbind.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyListView;

/**
 * 帮助
 */

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Only works after the activity has set its content, because the search starts at the window
   * decor view.
   */
  public HelpActivity_ViewBinding(HelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // title is filled from the tv_title id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    // The view with this id must be a MyListView or the lookup throws.
    target.list_item = Utils.findRequiredViewAsType(source, R.id.list_item, "field 'list_item'", MyListView.class);
    target.btn_qq_grou = Utils.findRequiredViewAsType(source, R.id.btn_qq_grou, "field 'btn_qq_grou'", LinearLayout.class);
    target.btn_qq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btn_qq'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A null stored activity means the binding was already cleared, so a second unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_right = null;
    target.list_item = null;
    target.btn_qq_grou = null;
    target.btn_qq = null;
  }
}
