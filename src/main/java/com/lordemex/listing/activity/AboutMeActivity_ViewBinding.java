/*
 * Fills the view fields of an AboutMeActivity from its layout and clears them again. The
 * two-argument constructor looks up each required view by id, checks its class and writes it
 * straight into the activity's field. unbind then sets those fields back to null, and it may run
 * only once per binding object.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

/**
 * 关于
 */

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  /**
   * Uses the activity's window decor view as the search root, so the content layout must already
   * be set on the activity or every lookup below throws.
   */
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(AboutMeActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.copy_id = Utils.findRequiredViewAsType(source, R.id.copy_id, "field 'copy_id'", LinearLayout.class);
    // The title field is read from the tv_title id, so renaming that id in the layout means
    // changing it here too.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tv_userid = Utils.findRequiredViewAsType(source, R.id.tv_userid, "field 'tv_userid'", TextView.class);
    target.btn_copy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btn_copy'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.copy_id = null;
    target.title = null;
    target.tv_version = null;
    target.tv_userid = null;
    target.btn_copy = null;
  }
}
