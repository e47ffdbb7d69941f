/*
 * Binds the fragment_home2 layout, exposing its LinearLayout root and seven TextView children as
 * final fields. Both inflate overloads end in bind, which checks the seven ids in declaration
 * order and builds the binding through the private constructor only when every one is found;
 * otherwise it throws with the name of the first id that is missing.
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

public final class FragmentHome2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each of the seven fields below is typed TextView, so bind's lookups expect a TextView or a
     * subclass of it at each id.
     */
    @NonNull
    public final TextView btnCall;
    @NonNull
    public final TextView btnNotify;
    @NonNull
    public final TextView btnPhone;
    @NonNull
    public final TextView btnSelect;
    @NonNull
    public final TextView btnXfc;
    @NonNull
    public final TextView btnYysc;
    @NonNull
    public final TextView btnZqd;

    /**
     * Private, so the only route to an instance is bind, and every argument it passes has already
     * been checked to be non-null.
     */
    private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCall,
            @NonNull TextView btnNotify, @NonNull TextView btnPhone, @NonNull TextView btnSelect,
            @NonNull TextView btnXfc, @NonNull TextView btnYysc, @NonNull TextView btnZqd) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnNotify = btnNotify;
        this.btnPhone = btnPhone;
        this.btnSelect = btnSelect;
        this.btnXfc = btnXfc;
        this.btnYysc = btnYysc;
        this.btnZqd = btnZqd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is the view that should be added to a container; the seven fields are
        // descendants of it.
        return rootView;
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the new root even when parent is given, because
        // with true the inflater would return parent, which is not the view bind expects.
        View root = inflater.inflate(R.layout.fragment_home2, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHome2Binding bind(@NonNull View rootView) {
        // On the first missing view, breaks out with its id for the error below.
        int id;
        missingId: {
            // Order matters for the report: if btn_call is present but btn_phone and btn_zqd are
            // both absent, the search stops at btn_phone, and only that name appears in the
            // message.
            id = R.id.btn_call;
            TextView btnCall = ViewBindings.findChildViewById(rootView, id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btn_notify;
            TextView btnNotify = ViewBindings.findChildViewById(rootView, id);
            if (btnNotify == null) {
                break missingId;
            }

            id = R.id.btn_phone;
            TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.btn_select;
            TextView btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            id = R.id.btn_xfc;
            TextView btnXfc = ViewBindings.findChildViewById(rootView, id);
            if (btnXfc == null) {
                break missingId;
            }

            id = R.id.btn_yysc;
            TextView btnYysc = ViewBindings.findChildViewById(rootView, id);
            if (btnYysc == null) {
                break missingId;
            }

            id = R.id.btn_zqd;
            TextView btnZqd = ViewBindings.findChildViewById(rootView, id);
            if (btnZqd == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so the LinearLayout cast is the last
            // check made on rootView.
            return new FragmentHome2Binding((LinearLayout) rootView, btnCall, btnNotify, btnPhone,
                    btnSelect, btnXfc, btnYysc, btnZqd);
        }
        // Maps the stored id back to its resource name, for example one ending in id/btn_phone in
        // the case traced above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
