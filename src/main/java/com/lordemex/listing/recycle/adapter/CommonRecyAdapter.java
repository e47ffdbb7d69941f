/*
 * A generic RecyclerView adapter where every row inflates the one layout given to the constructor,
 * and subclasses bind rows by pulling views through ViewHolder.get. The same backing list drives
 * getItemCount and is changed in place by the ItemTouchHelperAdapter callbacks for dragging and
 * dismissing rows. Each of those changes is followed by the matching notify call. The select and
 * clear callbacks scale the dragged row up and back to normal. Two helpers scroll a RecyclerView
 * so that a chosen position ends up at the top.
 */
package com.lordemex.listing.recycle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.recycle.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public abstract class CommonRecyAdapter<T> extends RecyclerView.Adapter<CommonRecyAdapter<T>.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Kept by reference, not copied, so onItemMove and onItemDissmiss reorder and shrink the
     * caller's own list; must not be null, since getItemCount reads its size.
     */
    private   List<T>      datas;
    private   Context      context;
    private   int                      mLayout;
    private int     mToPosition;
    private boolean mShouldScroll;
    
    public CommonRecyAdapter(Context context, int layout, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.mLayout = layout;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(mLayout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (fromPosition < toPosition) {
            // Adjacent swaps shift every item in between by one instead of exchanging the two
            // ends; moving 1 to 4 swaps 1-2, 2-3, 3-4, so the dragged item lands at 4 and the old
            // items at 2 to 4 move up to 1 to 3.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        // Called only after the list already holds the new order, so rows rebound after the move
        // read the reordered data.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder source) {
        // The holder must still be bound to a position; the same index is used for the removal and
        // for notifyItemRemoved, so the list and the view stay in step.
        int position = source.getAdapterPosition();
        datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder source) {
        source.itemView.setScaleX(1.2f);
        source.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder source) {
        source.itemView.setScaleX(1.0f);
        source.itemView.setScaleY(1.0f);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // Tagging the item view with its holder lets code that only has the view get the
            // holder back.
            view.setTag(this);
        }

        /**
         * Unchecked cast: the caller's target type decides V, so a mismatched view type fails with
         * ClassCastException at the assignment, and an id missing from the row gives null.
         */
        public <V> V get(int id) {
            return (V) view.findViewById(id);
        }
    }

    public static void moveToPosition(LinearLayoutManager mLinearLayoutManager, RecyclerView mRecyclerView, int n) {
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        // A target at or above the first visible row, including the first visible row itself, is
        // handled by scrollToPosition, which brings it in at the top.
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Inside the visible range the child index is n minus firstItem; with firstItem 10 and
            // n 13 the fourth attached child is used, and scrolling by its top offset moves it to
            // the top edge.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // Past the last visible row, scrollToPosition only brings the row into view, so it
            // does not necessarily end up at the top.
            mRecyclerView.scrollToPosition(n);
        }
    }

   private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // The visible range is read from the first and last attached child views, so no layout
        // manager is needed here.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            // Keeps the getChildAt index within the children currently attached.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }
}
