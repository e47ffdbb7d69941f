/*
 * Binds the view_custom_dialog layout: a LinearLayout root with title, message, negative and
 * positive TextViews, a content LinearLayout, and three plain Views (c_top_line, dialog_line,
 * middleLine). inflate produces the tree and calls bind, which resolves all eight children in a
 * fixed order. bind throws, naming the first absent id, if any child is missing. The binding only
 * exposes these views and does not set text, visibility or click handlers.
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

public final class ViewCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cTitle3;

  /**
   * Typed as plain View, so any view class in the layout matches; cast it before calling subclass
   * methods.
   */
  @NonNull
  public final View cTopLine;

  /**
   * R.id.content here comes from the app's own R class imported above, not from
   * android.R.id.content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  private ViewCustomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cTitle3,
      @NonNull View cTopLine, @NonNull LinearLayout content, @NonNull View dialogLine,
      @NonNull TextView message, @NonNull View middleLine, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton) {
    this.rootView = rootView;
    this.cTitle3 = cTitle3;
    this.cTopLine = cTopLine;
    this.content = content;
    this.dialogLine = dialogLine;
    this.message = message;
    this.middleLine = middleLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Ids mix snake_case (c_title3, dialog_line) and camelCase (middleLine, negativeButton), and
    // each lookup uses the id exactly as it is declared.
    missingId: {
      id = R.id.c_title3;
      TextView cTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (cTitle3 == null) {
        break missingId;
      }

      id = R.id.c_top_line;
      View cTopLine = ViewBindings.findChildViewById(rootView, id);
      if (cTopLine == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Even after eight successful lookups, a different
      // root type still fails here with ClassCastException.
      return new ViewCustomDialogBinding((LinearLayout) rootView, cTitle3, cTopLine, content,
          dialogLine, message, middleLine, negativeButton, positiveButton);
    }
    // Example: if negativeButton and positiveButton were both absent, the break after the
    // negativeButton lookup leaves id at R.id.negativeButton, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
