/*
 * Binds the three views of an AddClockActivity, a cancel row, an edit box and a right-hand text
 * label, and releases them again in unbind.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

/**
 * 添加时钟
 */
public class AddClockActivity_ViewBinding implements Unbinder {
  private AddClockActivity target;

  /**
   * Valid only after the activity has set its content, because the lookups start from the window's
   * decor view.
   */
  public AddClockActivity_ViewBinding(AddClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClockActivity_ViewBinding(AddClockActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.ed_clock = Utils.findRequiredViewAsType(source, R.id.ed_clock, "field 'ed_clock'", EditText.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds this.target already null and throws; otherwise the activity is forgotten
    // and all three fields are nulled.
    AddClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.ed_clock = null;
    target.tv_right = null;
  }
}
