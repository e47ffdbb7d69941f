/*
 * Binds the imgfileadapter layout to typed fields for a count text, a name text, an image and the
 * root LinearLayout. inflate builds the tree and passes its root to bind. bind finds the three
 * children by id in order and throws NullPointerException for the first one missing. It then uses
 * the root itself as llView.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class ImgfileadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filecountTextview;

  @NonNull
  public final TextView filenameTextview;

  @NonNull
  public final ImageView filephotoImgview;

  /**
   * Same object as rootView; getRoot and llView return one view under two types of access.
   */
  @NonNull
  public final LinearLayout llView;

  private ImgfileadapterBinding(@NonNull LinearLayout rootView, @NonNull TextView filecountTextview,
      @NonNull TextView filenameTextview, @NonNull ImageView filephotoImgview,
      @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.filecountTextview = filecountTextview;
    this.filenameTextview = filenameTextview;
    this.filephotoImgview = filephotoImgview;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgfileadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgfileadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root rather than parent.
    View root = inflater.inflate(R.layout.imgfileadapter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgfileadapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Order of checks: filecount_textview, filename_textview, filephoto_imgview. With the name
      // and photo both absent, only filename_textview appears in the error.
      id = R.id.filecount_textview;
      TextView filecountTextview = ViewBindings.findChildViewById(rootView, id);
      if (filecountTextview == null) {
        break missingId;
      }

      id = R.id.filename_textview;
      TextView filenameTextview = ViewBindings.findChildViewById(rootView, id);
      if (filenameTextview == null) {
        break missingId;
      }

      id = R.id.filephoto_imgview;
      ImageView filephotoImgview = ViewBindings.findChildViewById(rootView, id);
      if (filephotoImgview == null) {
        break missingId;
      }

      // ll_view is the root, which findChildViewById does not match because it searches only below
      // the root, so the cast supplies it.
      LinearLayout llView = (LinearLayout) rootView;

      return new ImgfileadapterBinding((LinearLayout) rootView, filecountTextview, filenameTextview,
          filephotoImgview, llView);
    }
    // id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
