/*
 * Binds the child views of the activity_add_habit layout, whose root is a LinearLayout, to typed
 * final fields so callers never look views up by id. inflate creates the tree from the layout
 * resource and passes its root to bind. bind can also be called on its own for a tree inflated
 * elsewhere. bind checks twenty-eight required children in a fixed order and builds the binding
 * through the private constructor only if none is missing. It throws a NullPointerException with
 * the missing id's resource name otherwise. A binding holds nothing but these references and never
 * reassigns them.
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
 * Each instance belongs to one inflated tree; fields are set once in the constructor and are
 * final.
 */
public final class ActivityAddHabitBinding implements ViewBinding {
    /**
     * Kept private; getRoot is its only accessor, returning the whole layout for display or
     * attachment.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a TextView, not a button type. The layout must declare a TextView or subclass under
     * btn_add for bind to assign it.
     */
    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final LinearLayout btnCount;

    @NonNull
    public final LinearLayout btnFrequency;

    @NonNull
    public final LinearLayout btnItem;

    @NonNull
    public final ImageView btnOnff;

    @NonNull
    public final LinearLayout btnRight;

    @NonNull
    public final LinearLayout btnScene;

    @NonNull
    public final LinearLayout btnStartTime;

    /**
     * Also a TextView even though its name begins like the LinearLayout btn fields; its type is
     * whatever the layout declares under btn_time.
     */
    @NonNull
    public final TextView btnTime;

    @NonNull
    public final LinearLayout cancel;

    /**
     * The only editable text field in this layout.
     */
    @NonNull
    public final EditText edHabit;

    /**
     * Must be declared in the layout as the app's MyGridView class, not a plain grid, for the
     * lookup in bind to succeed.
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
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final RelativeLayout lyTopBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFrequency;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvScene;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTx;

    @NonNull
    public final View viewLine;

    /**
     * Callable only from bind, which supplies it only after checking that every view is present,
     * so none of the fields is ever null.
     */
    private ActivityAddHabitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
            @NonNull LinearLayout btnCount, @NonNull LinearLayout btnFrequency, @NonNull LinearLayout btnItem,
            @NonNull ImageView btnOnff, @NonNull LinearLayout btnRight, @NonNull LinearLayout btnScene,
            @NonNull LinearLayout btnStartTime, @NonNull TextView btnTime, @NonNull LinearLayout cancel,
            @NonNull EditText edHabit, @NonNull MyGridView gridView, @NonNull ImageView imgBack,
            @NonNull ImageView imgRight, @NonNull ImageView iv1, @NonNull ImageView ivIcon, @NonNull ImageView ivItem,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llView, @NonNull RelativeLayout lyTopBar,
            @NonNull TextView tvCount, @NonNull TextView tvFrequency, @NonNull TextView tvRight,
            @NonNull TextView tvScene, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
            @NonNull TextView tvTx, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnCount = btnCount;
        this.btnFrequency = btnFrequency;
        this.btnItem = btnItem;
        this.btnOnff = btnOnff;
        this.btnRight = btnRight;
        this.btnScene = btnScene;
        this.btnStartTime = btnStartTime;
        this.btnTime = btnTime;
        this.cancel = cancel;
        this.edHabit = edHabit;
        this.gridView = gridView;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.iv1 = iv1;
        this.ivIcon = ivIcon;
        this.ivItem = ivItem;
        this.llBottom = llBottom;
        this.llView = llView;
        this.lyTopBar = lyTopBar;
        this.tvCount = tvCount;
        this.tvFrequency = tvFrequency;
        this.tvRight = tvRight;
        this.tvScene = tvScene;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.tvTx = tvTx;
        this.viewLine = viewLine;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, matching the cast bind applied to the
     * root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the returned root lacks parent-derived layout params
     * until something adds it to a container.
     */
    @NonNull
    public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * root.
     */
    @NonNull
    public static ActivityAddHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so this returns the layout root
        // instead of parent, and adding is done manually below.
        View root = inflater.inflate(R.layout.activity_add_habit, parent, false);
        // The root is added before bind runs. A bind failure therefore still leaves the root
        // inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root LinearLayout of activity_add_habit. A root of another class passes all
     * lookups and then fails with a ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityAddHabitBinding bind(@NonNull View rootView) {
        // Looks up every required child in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block lets each failed check jump straight past the return, with id
        // recording which lookup failed. For example, if ed_habit is absent, the lookups up to
        // cancel succeed, id becomes R.id.ed_habit, the break fires, and the message names
        // ed_habit even if later ids are also absent.
        missingId: {
            id = R.id.btn_add;
            // A null result means no view with this id was found. A found view of an incompatible
            // class throws a ClassCastException at this assignment instead.
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_count;
            LinearLayout btnCount = ViewBindings.findChildViewById(rootView, id);
            if (btnCount == null) {
                break missingId;
            }

            id = R.id.btn_frequency;
            LinearLayout btnFrequency = ViewBindings.findChildViewById(rootView, id);
            if (btnFrequency == null) {
                break missingId;
            }

            id = R.id.btn_item;
            LinearLayout btnItem = ViewBindings.findChildViewById(rootView, id);
            if (btnItem == null) {
                break missingId;
            }

            id = R.id.btn_onff;
            ImageView btnOnff = ViewBindings.findChildViewById(rootView, id);
            if (btnOnff == null) {
                break missingId;
            }

            id = R.id.btn_right;
            LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_scene;
            LinearLayout btnScene = ViewBindings.findChildViewById(rootView, id);
            if (btnScene == null) {
                break missingId;
            }

            id = R.id.btn_start_time;
            LinearLayout btnStartTime = ViewBindings.findChildViewById(rootView, id);
            if (btnStartTime == null) {
                break missingId;
            }

            id = R.id.btn_time;
            // Looked up as a TextView, unlike the btn lookups that expect LinearLayout.
            TextView btnTime = ViewBindings.findChildViewById(rootView, id);
            if (btnTime == null) {
                break missingId;
            }

            id = R.id.cancel;
            LinearLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ed_habit;
            EditText edHabit = ViewBindings.findChildViewById(rootView, id);
            if (edHabit == null) {
                break missingId;
            }

            id = R.id.grid_view;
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

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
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

            id = R.id.tv_frequency;
            TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvFrequency == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_scene;
            TextView tvScene = ViewBindings.findChildViewById(rootView, id);
            if (tvScene == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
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
            // Any View subclass is accepted here since the variable is typed as View.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Only reached after all twenty-eight lookups; arguments are passed in the
            // constructor's declared order.
            return new ActivityAddHabitBinding((LinearLayout) rootView, btnAdd, btnCount, btnFrequency, btnItem,
                    btnOnff, btnRight, btnScene, btnStartTime, btnTime, cancel, edHabit, gridView, imgBack, imgRight,
                    iv1, ivIcon, ivItem, llBottom, llView, lyTopBar, tvCount, tvFrequency, tvRight, tvScene,
                    tvStartTime, tvTitle, tvTx, viewLine);
        }
        // Runs only after a break. getResourceName turns the failing id into a package:type/entry
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so a partly filled binding
        // never reaches callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
