/*
 * Binds the fragment_me layout to typed fields, so callers reach its twenty-five required child
 * views without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up every child by id in a fixed order and builds the binding only when all of
 * them are found. Each view is stored in a final field that the private constructor sets once.
 * getRoot hands back the LinearLayout at the top of the tree.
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

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind requires it to be a LinearLayout and casts it to one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn_ rows are typed by their layout class rather than as generic View, so callers can set
   * listeners or reach children with no further cast.
   */
  @NonNull
  public final RelativeLayout btnBackup;

  @NonNull
  public final RelativeLayout btnClock;

  @NonNull
  public final RelativeLayout btnCustom;

  @NonNull
  public final RelativeLayout btnFankui;

  @NonNull
  public final RelativeLayout btnHelp;

  /**
   * Unlike the other btn_ fields, the three btnItem views are LinearLayouts, and bind looks them
   * up with that type.
   */
  @NonNull
  public final LinearLayout btnItem1;

  @NonNull
  public final LinearLayout btnItem2;

  @NonNull
  public final LinearLayout btnItem3;

  @NonNull
  public final RelativeLayout btnLock;

  @NonNull
  public final RelativeLayout btnLogin;

  @NonNull
  public final RelativeLayout btnNotify;

  @NonNull
  public final RelativeLayout btnPermiss;

  @NonNull
  public final RelativeLayout btnSetting;

  @NonNull
  public final RelativeLayout btnShare;

  @NonNull
  public final RelativeLayout btnTheme;

  /**
   * Image and text fields hold views inside the root, found by id in bind; the root itself is not
   * among them.
   */
  @NonNull
  public final ImageView ivHeard;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipStatus;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvBacklog;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvHabit;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBackup,
      @NonNull RelativeLayout btnClock, @NonNull RelativeLayout btnCustom,
      @NonNull RelativeLayout btnFankui, @NonNull RelativeLayout btnHelp,
      @NonNull LinearLayout btnItem1, @NonNull LinearLayout btnItem2, @NonNull LinearLayout btnItem3,
      @NonNull RelativeLayout btnLock, @NonNull RelativeLayout btnLogin,
      @NonNull RelativeLayout btnNotify, @NonNull RelativeLayout btnPermiss,
      @NonNull RelativeLayout btnSetting, @NonNull RelativeLayout btnShare,
      @NonNull RelativeLayout btnTheme, @NonNull ImageView ivHeard, @NonNull ImageView ivLock,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipStatus, @NonNull LinearLayout llView,
      @NonNull TextView tvBacklog, @NonNull TextView tvDesc, @NonNull TextView tvFocus,
      @NonNull TextView tvHabit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnClock = btnClock;
    this.btnCustom = btnCustom;
    this.btnFankui = btnFankui;
    this.btnHelp = btnHelp;
    this.btnItem1 = btnItem1;
    this.btnItem2 = btnItem2;
    this.btnItem3 = btnItem3;
    this.btnLock = btnLock;
    this.btnLogin = btnLogin;
    this.btnNotify = btnNotify;
    this.btnPermiss = btnPermiss;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnTheme = btnTheme;
    this.ivHeard = ivHeard;
    this.ivLock = ivLock;
    this.ivVip = ivVip;
    this.ivVipStatus = ivVipStatus;
    this.llView = llView;
    this.tvBacklog = tvBacklog;
    this.tvDesc = tvDesc;
    this.tvFocus = tvFocus;
    this.tvHabit = tvHabit;
    this.tvName = tvName;
  }

  /**
   * Returns the same object that bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies the root's layout params even if attachToParent is false; with
   * attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return parent instead
    // of the inflated view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding by hand after inflating keeps root as the view handed to bind while still appending
    // it as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from fragment_me. It throws NullPointerException naming the
   * first missing id, and ClassCastException if a found view or the root has a different type from
   * its field.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups stop at the first miss, so only one id is reported even when several views are
    // absent; the order below decides which one.
    missingId: {
      id = R.id.btn_backup;
      // findChildViewById returns null for an absent id instead of throwing, and the null test
      // turns that into the break.
      RelativeLayout btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_clock;
      RelativeLayout btnClock = ViewBindings.findChildViewById(rootView, id);
      if (btnClock == null) {
        break missingId;
      }

      id = R.id.btn_custom;
      RelativeLayout btnCustom = ViewBindings.findChildViewById(rootView, id);
      if (btnCustom == null) {
        break missingId;
      }

      id = R.id.btn_fankui;
      RelativeLayout btnFankui = ViewBindings.findChildViewById(rootView, id);
      if (btnFankui == null) {
        break missingId;
      }

      id = R.id.btn_help;
      RelativeLayout btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_item1;
      LinearLayout btnItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem1 == null) {
        break missingId;
      }

      id = R.id.btn_item2;
      LinearLayout btnItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem2 == null) {
        break missingId;
      }

      id = R.id.btn_item3;
      LinearLayout btnItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnItem3 == null) {
        break missingId;
      }

      id = R.id.btn_lock;
      RelativeLayout btnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btn_login;
      RelativeLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_notify;
      RelativeLayout btnNotify = ViewBindings.findChildViewById(rootView, id);
      if (btnNotify == null) {
        break missingId;
      }

      id = R.id.btn_permiss;
      RelativeLayout btnPermiss = ViewBindings.findChildViewById(rootView, id);
      if (btnPermiss == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      RelativeLayout btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_theme;
      RelativeLayout btnTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnTheme == null) {
        break missingId;
      }

      id = R.id.iv_heard;
      ImageView ivHeard = ViewBindings.findChildViewById(rootView, id);
      if (ivHeard == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_status;
      ImageView ivVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStatus == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_backlog;
      TextView tvBacklog = ViewBindings.findChildViewById(rootView, id);
      if (tvBacklog == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_habit;
      TextView tvHabit = ViewBindings.findChildViewById(rootView, id);
      if (tvHabit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast of rootView is the last check
      // made.
      return new FragmentMeBinding((LinearLayout) rootView, btnBackup, btnClock, btnCustom,
          btnFankui, btnHelp, btnItem1, btnItem2, btnItem3, btnLock, btnLogin, btnNotify,
          btnPermiss, btnSetting, btnShare, btnTheme, ivHeard, ivLock, ivVip, ivVipStatus, llView,
          tvBacklog, tvDesc, tvFocus, tvHabit, tvName);
    }
    // id still holds the first missing view's id. If only btn_clock is absent, the message ends
    // with "com.lordemex.listing:id/btn_clock".
    String missingId = rootView.getResources().getResourceName(id);
    // The text is built from the resource name, not the raw int, so the error names the view as it
    // appears in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
