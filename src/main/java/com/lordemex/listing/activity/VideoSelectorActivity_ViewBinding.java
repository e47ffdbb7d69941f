/*
 * Binds six views of VideoSelectorActivity and nulls all six in unbind. They are the ly_top_bar
 * RelativeLayout, view_line, the img_back TextView, the cancel layout, the title and a GridView.
 * Lookups begin at the decor view when only the activity is passed.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class VideoSelectorActivity_ViewBinding implements Unbinder {
  private VideoSelectorActivity target;

  public VideoSelectorActivity_ViewBinding(VideoSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoSelectorActivity_ViewBinding(VideoSelectorActivity target, View source) {
    this.target = target;

    target.ly_top_bar = Utils.findRequiredViewAsType(source, R.id.ly_top_bar, "field 'ly_top_bar'", RelativeLayout.class);
    // view_line is fetched with findRequiredView, which checks only that the id exists and returns
    // a plain View with no type check.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // Here the title field is named tvTitle, but it still maps to the tv_title id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.gvPhotos = Utils.findRequiredViewAsType(source, R.id.gv_photos, "field 'gvPhotos'", GridView.class);
  }

  @Override
  public void unbind() {
    VideoSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_top_bar = null;
    target.view_line = null;
    target.img_back = null;
    target.cancel = null;
    target.tvTitle = null;
    target.gvPhotos = null;
  }
}
