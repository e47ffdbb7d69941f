/*
 * Binds the fragment_focus layout to a LinearLayout root holding two LinearLayout children, btnAdd
 * and btnData, and a SwipeRecyclerView. Inflation always goes through bind, which looks up the
 * three ids in order and builds the instance only when all of them are present, so its fields are
 * never null.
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

import com.lordemex.listing.R;
import com.lordemex.listing.view.SwipeRecyclerView;

public final class FragmentFocusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout btnAdd;
    @NonNull
    public final LinearLayout btnData;
    @NonNull
    public final SwipeRecyclerView recycler;

    private FragmentFocusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
            @NonNull LinearLayout btnData, @NonNull SwipeRecyclerView recycler) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnData = btnData;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the returned view the new root rather than parent, and parent, when
        // given, still supplies the root's layout params; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_focus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFocusBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // If btn_add is absent, the block is left at once with id set to R.id.btn_add, so
            // btn_data and recycler are never checked.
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

            id = R.id.recycler;
            SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new FragmentFocusBinding((LinearLayout) rootView, btnAdd, btnData, recycler);
        }
        // The resource name, not the raw integer, goes into the message so the missing view can be
        // identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
