/*
 * Inflates or wraps the activity_main layout and keeps typed handles to its tab indicator and view
 * pager. Both inflate overloads build the view tree and pass its root to bind. bind can also be
 * called on a tree built elsewhere. It resolves the two children in order and either returns the
 * binding or throws, naming the first child it could not find.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.lordemex.listing.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView tabmainIndicator;

  @NonNull
  public final SViewPager tabmainViewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView tabmainIndicator, @NonNull SViewPager tabmainViewPager) {
    this.rootView = rootView;
    this.tabmainIndicator = tabmainIndicator;
    this.tabmainViewPager = tabmainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Passing false keeps
    // the returned view the layout root rather than the parent. Attaching is done by hand below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below, with id still holding that view's id. If both
    // children are missing, only tabmain_indicator is reported.
    missingId: {
      id = R.id.tabmain_indicator;
      FixedIndicatorView tabmainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabmainIndicator == null) {
        break missingId;
      }

      id = R.id.tabmain_viewPager;
      SViewPager tabmainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabmainViewPager == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, tabmainIndicator, tabmainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
