/*
 * Inflates the pop_task_edit layout and binds its LinearLayout root together with the btnOk
 * TextView and the edTask EditText. Inflation always flows into bind, which checks btnOk before
 * edTask and throws on the first one absent. As a result, a returned instance never has a null
 * field.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class PopTaskEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edTask;

  private PopTaskEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull EditText edTask) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edTask = edTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must place getRoot() into a hierarchy or
    // window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it still supplies layout params for the root, while attach stays
    // false so the value passed to bind is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.pop_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaskEditBinding bind(@NonNull View rootView) {
    // id holds the child looked up last, so a missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ed_task;
      EditText edTask = ViewBindings.findChildViewById(rootView, id);
      if (edTask == null) {
        break missingId;
      }

      // rootView is stored as the root only after both lookups succeed; a view that is not a
      // LinearLayout fails this cast.
      return new PopTaskEditBinding((LinearLayout) rootView, btnOk, edTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If edTask is absent, the message is "Missing required view with ID: " followed by the full
    // resource name in package:id/ed_task form, taken from id as it stood at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
