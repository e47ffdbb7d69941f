/*
 * Binds a MainActivity's tab indicator and view pager, found under the tabmain_ ids, and nulls
 * both in unbind, which can run only once.
 */
package com.lordemex.listing.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.lordemex.listing.R;

/**
 * 主页
 */

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window decor view as root, so setContentView must have run first.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The field name indicator maps to the tabmain_indicator id, and viewPager to
    // tabmain_viewPager, so the ids and field names differ.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'indicator'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Throws when the binding was already cleared instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
  }
}
