/*
 * Finds VideoPlayActivity's cancel layout, its SurfaceView and its btn_play ImageView by id,
 * stores them in the activity, and clears the three fields on unbind. The one-argument constructor
 * searches from the window's decor view.
 */
package com.lordemex.listing.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The surfaceview id must resolve to a SurfaceView or a subclass; otherwise construction
    // throws IllegalStateException naming this field.
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceview'", SurfaceView.class);
    target.btn_play = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btn_play'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Any further unbind call now throws.
    this.target = null;

    target.cancel = null;
    target.surfaceview = null;
    target.btn_play = null;
  }
}
