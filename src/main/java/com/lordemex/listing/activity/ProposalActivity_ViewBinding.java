/*
 * Connects ProposalActivity's fields to six views in its layout: two LinearLayouts, two TextViews
 * and two EditTexts. unbind releases them so the activity no longer holds the view tree. The
 * one-argument constructor resolves everything from the window's decor view.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

public class ProposalActivity_ViewBinding implements Unbinder {
  private ProposalActivity target;

  public ProposalActivity_ViewBinding(ProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProposalActivity_ViewBinding(ProposalActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this call throw IllegalStateException during
    // construction, before any later field is assigned.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_realse = Utils.findRequiredViewAsType(source, R.id.btn_realse, "field 'btn_realse'", LinearLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ed_contact = Utils.findRequiredViewAsType(source, R.id.ed_contact, "field 'ed_contact'", EditText.class);
    target.ed_content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'ed_content'", EditText.class);
  }

  @Override
  public void unbind() {
    ProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is nulled, the binding cannot be unbound again, and a second call throws.
    this.target = null;

    target.cancel = null;
    target.title = null;
    target.btn_realse = null;
    target.tv_num = null;
    target.ed_contact = null;
    target.ed_content = null;
  }
}
