/*
 * Looks up seven views of ManageClockActivity by resource id and stores them in that activity's
 * fields, then clears those same fields when unbind is called. The single-argument constructor
 * searches the window's decor view, so the layout must already be set on the window; the
 * two-argument form accepts any root view. Each binding object can be unbound only once.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public class ManageClockActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the binding as cleared.
   */
  private ManageClockActivity target;

  public ManageClockActivity_ViewBinding(ManageClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageClockActivity_ViewBinding(ManageClockActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent under
    // source or the view found is not of the requested class.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", LinearLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", SwipeRecyclerView.class);
    target.ed_clock = Utils.findRequiredViewAsType(source, R.id.ed_clock, "field 'ed_clock'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.btn_right = null;
    target.recycler_view = null;
    target.ed_clock = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.tv_text = null;
  }
}
