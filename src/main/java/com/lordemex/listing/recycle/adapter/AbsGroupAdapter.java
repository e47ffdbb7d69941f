package com.lordemex.listing.recycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.recycle.OnChildClickListener;
import com.lordemex.listing.recycle.OnHeaderClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups: each group is an optional header, its children and an
 * optional footer, laid out one after another. Subclasses describe the groups; this class maps
 * list positions to (group, child).
 * <p>
 * The shape of the groups (header, footer, child count) is kept from the last full read. Any
 * notifyDataSetChanged() (also notifyDataChanged()) reads it again from the subclass;
 * notifyChildrenInserted/Removed update one group's children so the change can be animated.
 */
public abstract class AbsGroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_CHILD = 2;

    private final Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnChildClickListener mOnChildClickListener;

    private final List<GroupShape> mShapes = new ArrayList<>();
    private boolean mShapeChanged = true;

    public AbsGroupAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mShapeChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract int getHeaderLayout(int groupPosition);

    public abstract int getFooterLayout(int groupPosition);

    public abstract int getChildLayout(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    /**
     * Redraws the whole list after any change to the groups.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * The group now has more children than it showed (e.g. it was expanded); the new rows are
     * inserted after the ones shown.
     */
    public void notifyChildrenInserted(int groupPosition) {
        if (mShapeChanged || groupPosition >= mShapes.size()) {
            notifyDataSetChanged();
            return;
        }
        GroupShape shape = mShapes.get(groupPosition);
        int oldCount = shape.children;
        int newCount = getChildrenCount(groupPosition);
        shape.children = newCount;
        if (newCount > oldCount) {
            notifyItemRangeInserted(getFirstChildPosition(groupPosition) + oldCount, newCount - oldCount);
        }
    }

    /**
     * The group now has fewer children than it showed (e.g. it was collapsed); the rows past the
     * new count are removed.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        if (mShapeChanged || groupPosition >= mShapes.size()) {
            notifyDataSetChanged();
            return;
        }
        GroupShape shape = mShapes.get(groupPosition);
        int oldCount = shape.children;
        int newCount = getChildrenCount(groupPosition);
        shape.children = newCount;
        if (newCount < oldCount) {
            notifyItemRangeRemoved(getFirstChildPosition(groupPosition) + newCount, oldCount - newCount);
        }
    }

    @Override
    public int getItemCount() {
        readShapes();
        int count = 0;
        for (GroupShape shape : mShapes) {
            count += shape.size();
        }
        return count;
    }

    /**
     * TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for a list position.
     */
    public int judgeType(int position) {
        int groupPosition = getGroupPositionForPosition(position);
        GroupShape shape = mShapes.get(groupPosition);
        int start = getGroupStart(groupPosition);
        if (shape.header && position == start) {
            return TYPE_HEADER;
        }
        if (shape.footer && position == start + shape.size() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    /**
     * The group a list position belongs to, or -1 past the end.
     */
    public int getGroupPositionForPosition(int position) {
        readShapes();
        int end = 0;
        for (int i = 0; i < mShapes.size(); i++) {
            end += mShapes.get(i).size();
            if (position < end) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The child index within its group of a child row's list position.
     */
    public int getChildPositionForPosition(int groupPosition, int position) {
        return position - getFirstChildPosition(groupPosition);
    }

    @Override
    public int getItemViewType(int position) {
        // The row's layout is its view type, so each layout gets holders of its own.
        int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            return getHeaderLayout(groupPosition);
        } else if (type == TYPE_FOOTER) {
            return getFooterLayout(groupPosition);
        }
        return getChildLayout(groupPosition);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GroupViewHolder holder, int position) {
        int groupPosition = getGroupPositionForPosition(position);
        int type = judgeType(position);
        if (type == TYPE_HEADER) {
            if (mOnHeaderClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at tap time: rows above may have been added or removed since.
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            mOnHeaderClickListener.onHeaderClick(AbsGroupAdapter.this, holder,
                                    getGroupPositionForPosition(pos));
                        }
                    }
                });
            }
            onBindHeaderViewHolder(holder, groupPosition);
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, groupPosition);
        } else {
            if (mOnChildClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION) {
                            int group = getGroupPositionForPosition(pos);
                            mOnChildClickListener.onChildClick(AbsGroupAdapter.this, holder, group,
                                    getChildPositionForPosition(group, pos));
                        }
                    }
                });
            }
            onBindChildViewHolder(holder, groupPosition, getChildPositionForPosition(groupPosition, position));
        }
    }

    private void readShapes() {
        if (!mShapeChanged) {
            return;
        }
        mShapes.clear();
        int groupCount = getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            mShapes.add(new GroupShape(hasHeader(i), hasFooter(i), getChildrenCount(i)));
        }
        mShapeChanged = false;
    }

    private int getGroupStart(int groupPosition) {
        readShapes();
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += mShapes.get(i).size();
        }
        return start;
    }

    private int getFirstChildPosition(int groupPosition) {
        return getGroupStart(groupPosition) + (mShapes.get(groupPosition).header ? 1 : 0);
    }

    private static class GroupShape {
        final boolean header;
        final boolean footer;
        int children;

        GroupShape(boolean header, boolean footer, int children) {
            this.header = header;
            this.footer = footer;
            this.children = children;
        }

        int size() {
            return (header ? 1 : 0) + children + (footer ? 1 : 0);
        }
    }
}
