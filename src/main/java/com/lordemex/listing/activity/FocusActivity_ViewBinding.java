/*
 * Attaches the sixteen views of a FocusActivity to its fields and detaches them again. They
 * include four LinearLayout buttons, two TextView buttons, four text labels, three images, a
 * RelativeLayout container and two custom views, RippleView and CircleProgressView. The
 * constructor fills the fields by id under a root view, and unbind nulls each one after forgetting
 * the activity, so it cannot be run twice.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.CircleProgressView;
import com.lordemex.listing.view.RippleView;

/**
 * 专注
 */

public class FocusActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and a later unbind throws on seeing
   * that null.
   */
  private FocusActivity target;

  /**
   * The decor view of the activity's window is the search root, so the activity's layout must
   * already be in place.
   */
  public FocusActivity_ViewBinding(FocusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FocusActivity_ViewBinding(FocusActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.btn_set = Utils.findRequiredViewAsType(source, R.id.btn_set, "field 'btn_set'", LinearLayout.class);
    target.btn_music = Utils.findRequiredViewAsType(source, R.id.btn_music, "field 'btn_music'", LinearLayout.class);
    // btn_start and btn_sleep are TextViews, unlike the LinearLayout buttons above, and the layout
    // must use matching classes for these ids.
    target.btn_start = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btn_start'", TextView.class);
    target.btn_sleep = Utils.findRequiredViewAsType(source, R.id.btn_sleep, "field 'btn_sleep'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_music = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'iv_music'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // ll_view must be a RelativeLayout in the layout or the class check throws.
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", RelativeLayout.class);
    // The ripple and circular progress views are custom classes, so the layout must declare
    // exactly these types under these ids.
    target.rpv_ripple = Utils.findRequiredViewAsType(source, R.id.rpv_ripple, "field 'rpv_ripple'", RippleView.class);
    target.progress_circular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progress_circular'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    FocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated unbind fails at the check above.
    this.target = null;

    target.cancel = null;
    target.btn_right = null;
    target.btn_set = null;
    target.btn_music = null;
    target.btn_start = null;
    target.btn_sleep = null;
    target.tv_progress = null;
    target.tv_text = null;
    target.tv_name = null;
    target.tv_music = null;
    target.iv_icon = null;
    target.iv_music = null;
    target.iv_bg = null;
    target.ll_view = null;
    target.rpv_ripple = null;
    target.progress_circular = null;
  }
}
