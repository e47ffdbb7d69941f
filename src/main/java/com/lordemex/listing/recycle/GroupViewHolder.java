package com.lordemex.listing.recycle;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a grouped list (header, child or footer). Views found once are kept, so a
 * rebind does not search the row again.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public GroupViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The returned type is taken from the caller's variable; a wrong type fails with
     * ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
