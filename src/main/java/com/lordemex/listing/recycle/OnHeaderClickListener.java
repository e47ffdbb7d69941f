package com.lordemex.listing.recycle;

import com.lordemex.listing.recycle.adapter.AbsGroupAdapter;

/**
 * A tap on a group's header row.
 */
public interface OnHeaderClickListener {
    void onHeaderClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition);
}
