/*
 * Typed holder for the views of the about screen. inflate inflates R.layout.activity_about_me and
 * passes the root to bind. bind looks each required view up by id and either builds the binding or
 * throws, naming the first id it could not find. The fields are final references, found once.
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

/**
 * Views of R.layout.activity_about_me (关于我们) under a LinearLayout root; every one is
 * required.
 */
public final class ActivityAboutMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout copyId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so every instance comes from bind with all its views already found.
   */
  private ActivityAboutMeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull LinearLayout cancel, @NonNull LinearLayout copyId, @NonNull TextView tvTitle,
      @NonNull TextView tvUserid, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.cancel = cancel;
    this.copyId = copyId;
    this.tvTitle = tvTitle;
    this.tvUserid = tvUserid;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id naming the
    // missing view for the message below.
    missingId: {
      id = R.id.btn_copy;
      // A view with this id but another class makes the generic lookup fail with
      // ClassCastException at this assignment, not NullPointerException.
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy_id;
      LinearLayout copyId = ViewBindings.findChildViewById(rootView, id);
      if (copyId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // bind accepts any view, but this cast requires a LinearLayout root.
      return new ActivityAboutMeBinding((LinearLayout) rootView, btnCopy, cancel, copyId, tvTitle,
          tvUserid, tvVersion);
    }
    // getResourceName gives the "package:id/name" form, e.g. ending in "id/tv_version".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
