/*
 * Gives typed, non-null access to the child views of the activity_add_focus layout, whose root is
 * a LinearLayout. Callers either use inflate, which builds the view tree from the layout resource
 * and hands its root to bind, or call bind on a tree that is already inflated. bind looks up each
 * required child by resource id in a fixed order and calls the private constructor only when all
 * twenty-nine lookups succeed. Otherwise it throws a NullPointerException naming the first missing
 * id. Instances keep no other state, and their fields are final, so they never change after
 * creation.
 */
package com.lordemex.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.MyGridView;

/**
 * Immutable holder of view references for one inflated copy of the layout; a second inflate
 * produces a separate tree and a separate binding.
 */
public final class ActivityAddFocusBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot, which is how callers reach the whole layout to
     * display or attach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView despite its prefix. Each field's type must match the class the layout declares
     * under that id, or bind fails when it assigns the lookup result.
     */
    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final LinearLayout btnCount;

    @NonNull
    public final LinearLayout btnDuration;

    @NonNull
    public final LinearLayout btnInterval;

    @NonNull
    public final LinearLayout btnLong;

    @NonNull
    public final ImageView btnOnff;

    @NonNull
    public final ImageView btnOnff2;

    @NonNull
    public final LinearLayout btnRight;

    @NonNull
    public final LinearLayout btnShort;

    @NonNull
    public final LinearLayout cancel;

    @NonNull
    public final EditText edTitle;

    /**
     * Typed as the app's own MyGridView, so the layout must declare that class under grid_view,
     * not a plain grid.
     */
    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout lyTopBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvLong;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvShort;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTx;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to build an instance, and bind only gets here after every
     * lookup returned non-null; every public field is therefore non-null for the binding's
     * lifetime.
     */
    private ActivityAddFocusBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
            @NonNull LinearLayout btnCount, @NonNull LinearLayout btnDuration, @NonNull LinearLayout btnInterval,
            @NonNull LinearLayout btnLong, @NonNull ImageView btnOnff, @NonNull ImageView btnOnff2,
            @NonNull LinearLayout btnRight, @NonNull LinearLayout btnShort, @NonNull LinearLayout cancel,
            @NonNull EditText edTitle, @NonNull MyGridView gridView, @NonNull ImageView imgBack,
            @NonNull ImageView imgRight, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivIcon,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llView, @NonNull RelativeLayout lyTopBar,
            @NonNull TextView tvCount, @NonNull TextView tvDuration, @NonNull TextView tvInterval,
            @NonNull TextView tvLong, @NonNull TextView tvRight, @NonNull TextView tvShort, @NonNull TextView tvTitle,
            @NonNull TextView tvTx, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCount = btnCount;
        this.btnDuration = btnDuration;
        this.btnInterval = btnInterval;
        this.btnLong = btnLong;
        this.btnOnff = btnOnff;
        this.btnOnff2 = btnOnff2;
        this.btnRight = btnRight;
        this.btnShort = btnShort;
        this.cancel = cancel;
        this.edTitle = edTitle;
        this.gridView = gridView;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.ivIcon = ivIcon;
        this.llBottom = llBottom;
        this.llView = llView;
        this.lyTopBar = lyTopBar;
        this.tvCount = tvCount;
        this.tvDuration = tvDuration;
        this.tvInterval = tvInterval;
        this.tvLong = tvLong;
        this.tvRight = tvRight;
        this.tvShort = tvShort;
        this.tvTitle = tvTitle;
        this.tvTx = tvTx;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same object bind received and cast, so the declared type can be narrowed from
     * View to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached anywhere and has no parent from
     * which to generate layout params.
     */
    @NonNull
    public static ActivityAddFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false.
     */
    @NonNull
    public static ActivityAddFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, so the call returns the layout's own root
        // rather than the parent. A non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_add_focus, parent, false);
        // Attaching happens before bind. If bind then throws for a missing child, the root stays
        // added to parent. With a null parent and attachToParent true, the addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root LinearLayout. Otherwise the cast in the final
     * constructor call throws a ClassCastException, and that happens only after every child was
     * found.
     */
    @NonNull
    public static ActivityAddFocusBinding bind(@NonNull View rootView) {
        // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id;
        // A break leaves this block with id still holding the failed lookup, and the code after
        // the block reports it. The block ends in a return, so control reaches that code only
        // through a break. For example, if btn_count and tv_tx are both absent, the break happens
        // at btn_count and only btn_count is named.
        missingId: {
            id = R.id.btn_add;
            // findChildViewById returns null when no matching view exists. Its result type is
            // inferred from the local variable, so a view of another class under this id throws a
            // ClassCastException here instead of giving null.
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_count;
            LinearLayout btnCount = ViewBindings.findChildViewById(rootView, id);
            if (btnCount == null) {
                break missingId;
            }

            id = R.id.btn_duration;
            LinearLayout btnDuration = ViewBindings.findChildViewById(rootView, id);
            if (btnDuration == null) {
                break missingId;
            }

            id = R.id.btn_interval;
            LinearLayout btnInterval = ViewBindings.findChildViewById(rootView, id);
            if (btnInterval == null) {
                break missingId;
            }

            id = R.id.btn_long;
            LinearLayout btnLong = ViewBindings.findChildViewById(rootView, id);
            if (btnLong == null) {
                break missingId;
            }

            id = R.id.btn_onff;
            ImageView btnOnff = ViewBindings.findChildViewById(rootView, id);
            if (btnOnff == null) {
                break missingId;
            }

            id = R.id.btn_onff2;
            ImageView btnOnff2 = ViewBindings.findChildViewById(rootView, id);
            if (btnOnff2 == null) {
                break missingId;
            }

            id = R.id.btn_right;
            LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_short;
            LinearLayout btnShort = ViewBindings.findChildViewById(rootView, id);
            if (btnShort == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ed_title;
            EditText edTitle = ViewBindings.findChildViewById(rootView, id);
            if (edTitle == null) {
                break missingId;
            }

            id = R.id.grid_view;
            // The lookup succeeds only if the view under grid_view is a MyGridView.
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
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

            id = R.id.iv_1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.ly_top_bar;
            RelativeLayout lyTopBar = ViewBindings.findChildViewById(rootView, id);
            if (lyTopBar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_interval;
            TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvInterval == null) {
                break missingId;
            }

            id = R.id.tv_long;
            TextView tvLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_short;
            TextView tvShort = ViewBindings.findChildViewById(rootView, id);
            if (tvShort == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tx;
            TextView tvTx = ViewBindings.findChildViewById(rootView, id);
            if (tvTx == null) {
                break missingId;
            }

            id = R.id.view_line;
            // Declared as a plain View, so any view class under view_line is accepted.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all lookups are non-null; the argument order must match the
            // constructor's parameter order exactly.
            return new ActivityAddFocusBinding((LinearLayout) rootView, btnAdd, btnCount, btnDuration, btnInterval,
                    btnLong, btnOnff, btnOnff2, btnRight, btnShort, cancel, edTitle, gridView, imgBack, imgRight, iv1,
                    iv2, ivIcon, llBottom, llView, lyTopBar, tvCount, tvDuration, tvInterval, tvLong, tvRight, tvShort,
                    tvTitle, tvTx, viewLine);
        }
        // Reached only through a break. getResourceName expands the numeric id into its
        // package:type/entry form, so the message names the id and not a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
