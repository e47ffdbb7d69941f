/*
 * Binds the cancel and btn_right layouts, the title TextView, a ViewPager and a
 * ScrollIndicatorView from ManageFocusActivity's layout into its fields, and nulls them again in
 * unbind. Lookups start from the decor view unless a root view is passed in, so the content view
 * must be set before the one-argument constructor runs.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.lordemex.listing.R;

public class ManageFocusActivity_ViewBinding implements Unbinder {
  private ManageFocusActivity target;

  public ManageFocusActivity_ViewBinding(ManageFocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageFocusActivity_ViewBinding(ManageFocusActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    // The field named title is filled from the tv_title id, so any layout change must keep that
    // id.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ScrollIndicatorView.class);
  }

  @Override
  public void unbind() {
    ManageFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the check above and throws.
    this.target = null;

    target.cancel = null;
    target.btn_right = null;
    target.title = null;
    target.viewPager = null;
    target.indicator = null;
  }
}
