/*
 * Binds the three views of a BackupHistoryActivity, a cancel row, a list and a title label, and
 * sets them back to null in unbind.
 */
package com.lordemex.listing.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.listing.R;

/**
 * 备份历史
 */
public class BackupHistoryActivity_ViewBinding implements Unbinder {
  private BackupHistoryActivity target;

  /**
   * Starts from the window decor view, so the activity must have set its content before this is
   * created.
   */
  public BackupHistoryActivity_ViewBinding(BackupHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackupHistoryActivity_ViewBinding(BackupHistoryActivity target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", LinearLayout.class);
    // grid_view is requested as a ListView, so the layout element with this id must be a ListView
    // or a subclass of it.
    target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", ListView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    BackupHistoryActivity target = this.target;
    // Throws when the binding was already cleared, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.grid_view = null;
    target.tv_title = null;
  }
}
