package com.lordemex.listing.recycle;

import com.lordemex.listing.recycle.adapter.AbsGroupAdapter;

/**
 * A tap on a child row; the indexes are the group's and the child's within that group.
 */
public interface OnChildClickListener {
    void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupIndex, int childIndex);
}
