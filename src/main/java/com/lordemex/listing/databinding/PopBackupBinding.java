/*
 * Binds the pop_backup layout: a LinearLayout root with three LinearLayouts (btn_cancel,
 * btn_export1, btn_export2) and two TextViews (tv_backup_time, tv_title). bind resolves these five
 * children by ID in a fixed order and throws on the first one missing. inflate only builds the
 * tree and optionally attaches it before calling bind.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnExport1;

  @NonNull
  public final LinearLayout btnExport2;

  @NonNull
  public final TextView tvBackupTime;

  @NonNull
  public final TextView tvTitle;

  private PopBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnExport1, @NonNull LinearLayout btnExport2,
      @NonNull TextView tvBackupTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExport1 = btnExport1;
    this.btnExport2 = btnExport2;
    this.tvBackupTime = tvBackupTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance bind received, not a copy, so changes callers make to it are
    // visible here.
    return rootView;
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by the explicit addView below, so
    // the inflated root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.pop_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBackupBinding bind(@NonNull View rootView) {
    int id;
    // A NullPointerException is thrown rather than a partial binding returned, because every field
    // is final and declared non-null. A tree with all views except tv_backup_time fails at the
    // fourth lookup.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_export1;
      LinearLayout btnExport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport1 == null) {
        break missingId;
      }

      id = R.id.btn_export2;
      LinearLayout btnExport2 = ViewBindings.findChildViewById(rootView, id);
      if (btnExport2 == null) {
        break missingId;
      }

      id = R.id.tv_backup_time;
      TextView tvBackupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopBackupBinding((LinearLayout) rootView, btnCancel, btnExport1, btnExport2,
          tvBackupTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
