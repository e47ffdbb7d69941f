package com.lordemex.listing.recycle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What SimpleItemTouchHelperCallback tells the adapter while a row is dragged.
 */
public interface ItemTouchHelperAdapter {

    /** The dragged row passed over the target row. */
    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    /** The row was swiped away. */
    void onItemDissmiss(RecyclerView.ViewHolder source);

    /** The row was picked up. */
    void onItemSelect(RecyclerView.ViewHolder source);

    /** The row was let go. */
    void onItemClear(RecyclerView.ViewHolder source);
}
