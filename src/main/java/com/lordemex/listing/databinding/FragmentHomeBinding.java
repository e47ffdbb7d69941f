/*
 * Binds the fragment_home layout, exposing its LinearLayout root and fourteen typed children: six
 * LinearLayouts and llDate, two ImageViews, a RelativeLayout, a plain RecyclerView, a
 * SwipeRecyclerView and two TextViews. Inflation always ends in bind, which looks up the fourteen
 * ids in declaration order and calls the private constructor only when all of them are present. If
 * any is absent, the first one missing in that order is reported by name in a
 * NullPointerException, and no binding is returned, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout btnAdd;
    @NonNull
    public final LinearLayout btnData;
    @NonNull
    public final LinearLayout btnLeft;
    @NonNull
    public final LinearLayout btnRight;
    @NonNull
    public final LinearLayout btnSelect;
    @NonNull
    public final LinearLayout btnText;
    @NonNull
    public final ImageView ivArray;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llDate;
    /**
     * Typed RelativeLayout, unlike the LinearLayout fields around it, so the view at ll_view1 must
     * be a RelativeLayout or a subclass of one.
     */
    @NonNull
    public final RelativeLayout llView1;
    /**
     * The two list fields differ in type: recycle is a plain RecyclerView, while recycler2 is a
     * SwipeRecyclerView, and each lookup in bind expects its own type.
     */
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final SwipeRecyclerView recycler2;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTips;

    /**
     * Private, so every instance comes from bind with all fourteen references already checked;
     * argument order must match the call in bind exactly, since most parameters share the
     * LinearLayout type and a swap would still compile.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
            @NonNull LinearLayout btnData, @NonNull LinearLayout btnLeft,
            @NonNull LinearLayout btnRight, @NonNull LinearLayout btnSelect,
            @NonNull LinearLayout btnText, @NonNull ImageView ivArray, @NonNull ImageView ivSelect,
            @NonNull LinearLayout llDate, @NonNull RelativeLayout llView1,
            @NonNull RecyclerView recycle, @NonNull SwipeRecyclerView recycler2,
            @NonNull TextView tvDate, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnData = btnData;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnSelect = btnSelect;
        this.btnText = btnText;
        this.ivArray = ivArray;
        this.ivSelect = ivSelect;
        this.llDate = llDate;
        this.llView1 = llView1;
        this.recycle = recycle;
        this.recycler2 = recycler2;
        this.tvDate = tvDate;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root returned here is the view to place in a container, and all fourteen fields lie
        // beneath it.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false, so the inflater returns the new root rather than parent; parent, when
        // given, still supplies the root's layout params, and attaching follows by hand.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups stop at the first miss: if ll_date and tv_tips are both absent, the block is
            // left with id set to R.id.ll_date after eight successful lookups, and tv_tips is
            // never checked.
            id = R.id.btn_add;
            LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_data;
            LinearLayout btnData = ViewBindings.findChildViewById(rootView, id);
            if (btnData == null) {
                break missingId;
            }

            id = R.id.btn_left;
            LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            LinearLayout btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.btn_select;
            LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.btn_text;
            LinearLayout btnText = ViewBindings.findChildViewById(rootView, id);
            if (btnText == null) {
                break missingId;
            }

            id = R.id.iv_array;
            ImageView ivArray = ViewBindings.findChildViewById(rootView, id);
            if (ivArray == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_view1;
            RelativeLayout llView1 = ViewBindings.findChildViewById(rootView, id);
            if (llView1 == null) {
                break missingId;
            }

            // The id is recycle, not recycler2; the two are separate views of different types,
            // looked up one after the other.
            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.recycler2;
            SwipeRecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
            if (recycler2 == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded, and only then is rootView
            // cast, so a root that is not a LinearLayout fails here.
            return new FragmentHomeBinding((LinearLayout) rootView, btnAdd, btnData, btnLeft,
                    btnRight, btnSelect, btnText, ivArray, ivSelect, llDate, llView1, recycle,
                    recycler2, tvDate, tvTips);
        }
        // Converts the stored id to its resource name, for example one ending in id/ll_date in the
        // case traced above, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
