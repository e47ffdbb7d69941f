/*
 * Connects an AddBacklogActivity to the nineteen views of its layout: buttons and rows, text
 * labels, an edit box, three RecyclerViews and a MyGridView. The two-argument constructor resolves
 * each id under a given root view and assigns the result directly to the activity's fields, so
 * those fields must be reachable from this package. unbind breaks the link by forgetting the
 * activity first and then nulling every field the constructor set, which makes a second call
 * throw.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyGridView;

/**
 * 新增待办
 */

public class AddBacklogActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null once unbind has run, and that null is
   * how a repeated unbind is detected.
   */
  private AddBacklogActivity target;

  /**
   * Searches from the window decor view, which holds the content only after the activity has set
   * its layout.
   */
  public AddBacklogActivity_ViewBinding(AddBacklogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view found is not of the requested
   * class; the quoted field text is used only in that error message.
   */
  public AddBacklogActivity_ViewBinding(AddBacklogActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // The title field comes from the tv_title id, not from an id named title.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // btn_sort and btn_frequency are requested as RelativeLayout while btn_start_time,
    // btn_end_time and btn_add_task are LinearLayout, so changing a row's layout class in the XML
    // needs the matching class here.
    target.btn_sort = Utils.findRequiredViewAsType(source, R.id.btn_sort, "field 'btn_sort'", RelativeLayout.class);
    target.btn_start_time = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btn_start_time'", LinearLayout.class);
    target.btn_end_time = Utils.findRequiredViewAsType(source, R.id.btn_end_time, "field 'btn_end_time'", LinearLayout.class);
    target.btn_frequency = Utils.findRequiredViewAsType(source, R.id.btn_frequency, "field 'btn_frequency'", RelativeLayout.class);
    target.btn_onff = Utils.findRequiredViewAsType(source, R.id.btn_onff, "field 'btn_onff'", ImageView.class);
    target.btn_add_task = Utils.findRequiredViewAsType(source, R.id.btn_add_task, "field 'btn_add_task'", LinearLayout.class);
    target.tv_frequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tv_frequency'", TextView.class);
    target.recycle_frequency = Utils.findRequiredViewAsType(source, R.id.recycle_frequency, "field 'recycle_frequency'", RecyclerView.class);
    target.recycle_time = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'recycle_time'", RecyclerView.class);
    target.recycle_task = Utils.findRequiredViewAsType(source, R.id.recycle_task, "field 'recycle_task'", RecyclerView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the null check and the clearing below act on one reference
    // even after this.target is reset.
    AddBacklogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so a later call hits the exception above rather than clearing
    // a second time.
    this.target = null;

    // Every field set in the constructor is reset here; a view added to the constructor needs a
    // matching line here or the activity keeps holding it after unbind.
    target.cancel = null;
    target.title = null;
    target.btn_add = null;
    target.iv_icon = null;
    target.btn_sort = null;
    target.btn_start_time = null;
    target.btn_end_time = null;
    target.btn_frequency = null;
    target.btn_onff = null;
    target.btn_add_task = null;
    target.tv_frequency = null;
    target.recycle_frequency = null;
    target.recycle_time = null;
    target.recycle_task = null;
    target.grid_view = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_sort = null;
    target.ed_title = null;
  }
}
