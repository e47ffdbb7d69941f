package com.lordemex.listing.recycle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lordemex.listing.recycle.adapter.AbsGroupAdapter;

/**
 * Grid for a grouped list: headers and footers take a whole row, children take
 * getChildSpanSize cells each (one by default).
 */
public class GroupLayoutManager extends GridLayoutManager {

    private final AbsGroupAdapter mAdapter;

    public GroupLayoutManager(Context context, int spanCount, AbsGroupAdapter adapter) {
        super(context, spanCount);
        mAdapter = adapter;
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter.judgeType(position) == AbsGroupAdapter.TYPE_CHILD) {
                    int groupIndex = mAdapter.getGroupPositionForPosition(position);
                    return getChildSpanSize(groupIndex, mAdapter.getChildPositionForPosition(groupIndex, position));
                }
                return getSpanCount();
            }
        });
    }

    /**
     * Cells taken by one child; override to vary it per child.
     */
    public int getChildSpanSize(int groupIndex, int childIndex) {
        return 1;
    }
}
