/*
 * Binds the twenty-one views of an AddHabitActivity and releases them. Each setting has a
 * clickable row and a TextView showing its value: scene, start time, count, frequency and cycle.
 * Alongside these sit an item row, an edit box, two ImageView toggles, two RecyclerViews and a
 * MyGridView. Every lookup is required, so one missing id or wrong view class stops the binding
 * with an exception. unbind clears the stored activity first and then each field, and throws if it
 * is called again.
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
 * 新增习惯
 */

public class AddHabitActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as spent.
   */
  private AddHabitActivity target;

  /**
   * Takes the window decor view as root, which only contains the activity's views after its
   * content has been set.
   */
  public AddHabitActivity_ViewBinding(AddHabitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddHabitActivity_ViewBinding(AddHabitActivity target, View source) {
    this.target = target;

    // The classes asked for here must match the layout: btn_item, btn_start_time and btn_count are
    // LinearLayout, while btn_scene, btn_frequency and btn_cycle are RelativeLayout.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // title is looked up under tv_title.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.btn_item = Utils.findRequiredViewAsType(source, R.id.btn_item, "field 'btn_item'", LinearLayout.class);
    target.btn_scene = Utils.findRequiredViewAsType(source, R.id.btn_scene, "field 'btn_scene'", RelativeLayout.class);
    target.btn_start_time = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btn_start_time'", LinearLayout.class);
    target.btn_count = Utils.findRequiredViewAsType(source, R.id.btn_count, "field 'btn_count'", LinearLayout.class);
    target.btn_frequency = Utils.findRequiredViewAsType(source, R.id.btn_frequency, "field 'btn_frequency'", RelativeLayout.class);
    target.btn_cycle = Utils.findRequiredViewAsType(source, R.id.btn_cycle, "field 'btn_cycle'", RelativeLayout.class);
    target.ed_habit = Utils.findRequiredViewAsType(source, R.id.ed_habit, "field 'ed_habit'", EditText.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
    target.tv_frequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tv_frequency'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_cycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tv_cycle'", TextView.class);
    target.btn_onff = Utils.findRequiredViewAsType(source, R.id.btn_onff, "field 'btn_onff'", ImageView.class);
    target.btn_log_onff = Utils.findRequiredViewAsType(source, R.id.btn_log_onff, "field 'btn_log_onff'", ImageView.class);
    target.recycle_frequency = Utils.findRequiredViewAsType(source, R.id.recycle_frequency, "field 'recycle_frequency'", RecyclerView.class);
    target.recycle_time = Utils.findRequiredViewAsType(source, R.id.recycle_time, "field 'recycle_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the activity can still be cleared after this.target is set to null.
    AddHabitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field list mirrors the constructor one for one; keep the two in step when a view is
    // added or removed.
    target.cancel = null;
    target.title = null;
    target.grid_view = null;
    target.btn_add = null;
    target.iv_icon = null;
    target.btn_item = null;
    target.btn_scene = null;
    target.btn_start_time = null;
    target.btn_count = null;
    target.btn_frequency = null;
    target.btn_cycle = null;
    target.ed_habit = null;
    target.tv_start_time = null;
    target.tv_scene = null;
    target.tv_frequency = null;
    target.tv_count = null;
    target.tv_cycle = null;
    target.btn_onff = null;
    target.btn_log_onff = null;
    target.recycle_frequency = null;
    target.recycle_time = null;
  }
}
