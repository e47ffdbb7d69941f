/*
 * Binds the fragment_focus_sort layout, whose LinearLayout root must contain one SwipeRecyclerView
 * with id recycler_view. inflate leads into bind, which either returns a binding whose
 * recyclerView field is non-null or throws, naming that id.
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

public final class FragmentFocusSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwipeRecyclerView recyclerView;

    private FragmentFocusSortBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFocusSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFocusSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the new root is returned rather than parent; attaching,
        // when asked, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_focus_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFocusSortBinding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // The only required child: when it is absent, the block is left with id still set
            // here, and the message below names recycler_view.
            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting here means a root that is not a LinearLayout fails with ClassCastException,
            // but only once the child has been found.
            return new FragmentFocusSortBinding((LinearLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
