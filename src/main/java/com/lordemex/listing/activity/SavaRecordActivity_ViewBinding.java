/*
 * Finds the cancel layout, the btn_back TextView and the title TextView in SavaRecordActivity's
 * view tree and assigns them to its fields. unbind sets those three fields back to null and may
 * run only once.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class SavaRecordActivity_ViewBinding implements Unbinder {
  private SavaRecordActivity target;

  public SavaRecordActivity_ViewBinding(SavaRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavaRecordActivity_ViewBinding(SavaRecordActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    // The title field takes the view with id tv_title.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SavaRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbinding.
    target.cancel = null;
    target.btn_back = null;
    target.title = null;
  }
}
