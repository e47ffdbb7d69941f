/*
 * Wraps the activity_setting layout so callers reach its children through typed final fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated view straight to bind.
 * bind resolves every required child first and only then calls the private constructor. Any
 * instance it returns therefore holds a non-null view in each field; if a child is absent it
 * throws instead of returning a partial binding.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; it is typed LinearLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnAbout;

  @NonNull
  public final RelativeLayout btnAgreement;

  @NonNull
  public final RelativeLayout btnHelp;

  @NonNull
  public final RelativeLayout btnPrivacy;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final LinearLayout btnRight;

  @NonNull
  public final RelativeLayout btnUpdate;

  @NonNull
  public final TextView btnZx;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout lyTopBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it is
   * non-null; the constructor itself stores the references without any checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnAbout,
      @NonNull RelativeLayout btnAgreement, @NonNull RelativeLayout btnHelp,
      @NonNull RelativeLayout btnPrivacy, @NonNull TextView btnQuit,
      @NonNull LinearLayout btnRight, @NonNull RelativeLayout btnUpdate,
      @NonNull TextView btnZx, @NonNull LinearLayout cancel, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull RelativeLayout lyTopBar, @NonNull TextView tv,
      @NonNull TextView tvRight, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnAgreement = btnAgreement;
    this.btnHelp = btnHelp;
    this.btnPrivacy = btnPrivacy;
    this.btnQuit = btnQuit;
    this.btnRight = btnRight;
    this.btnUpdate = btnUpdate;
    this.btnZx = btnZx;
    this.cancel = cancel;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.lyTopBar = lyTopBar;
    this.tv = tv;
    this.tvRight = tvRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. Without a parent the inflater has no container from which to build
   * layout params for the root, so the root's layout_ attributes are not applied until it is added
   * to a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching. The parent is then used only to build
    // layout params, and the return value is the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching is done here by hand; parent must be non-null whenever attachToParent is true,
    // since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break is the only way out of this block other than the return, so reaching the code after
    // it always means id holds the id of a child that was not found.
    missingId: {
      id = R.id.btn_about;
      RelativeLayout btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_agreement;
      RelativeLayout btnAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_help;
      RelativeLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      RelativeLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_right;
      LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_update;
      RelativeLayout btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_zx;
      TextView btnZx = ViewBindings.findChildViewById(rootView, id);
      if (btnZx == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ly_top_bar;
      RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (lyTopBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. Arguments must follow the constructor's
      // parameter order, and the compiler checks only their types, so swapping tvRight and tvTips
      // would still compile yet bind the wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, btnAbout, btnAgreement, btnHelp,
          btnPrivacy, btnQuit, btnRight, btnUpdate, btnZx, cancel, imgBack, imgRight, lyTopBar, tv,
          tvRight, tvTips, tvTitle, viewLine);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if btn_about
    // and btn_agreement resolve but btn_help does not, id still holds R.id.btn_help and the
    // message ends with btn_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
