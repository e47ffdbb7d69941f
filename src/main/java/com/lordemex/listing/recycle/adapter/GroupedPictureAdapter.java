/*
 * Shows DrawingBean groups in the grouped list: a title header per group, one icon cell per
 * IconBean child, and a footer whose image and text are always hidden. There is no expansion
 * state, so every icon of every group is shown; icons are found by drawable resource name at bind
 * time.
 */
package com.lordemex.listing.recycle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.response.DrawingBean;

import java.util.List;

public class GroupedPictureAdapter extends AbsGroupAdapter {

    /**
     * Assigned by reference, not copied; nothing in this adapter changes it.
     */
    private List<DrawingBean> mGroups;
    private Context context;

    public GroupedPictureAdapter(Context context, List<DrawingBean> data) {
        super(context);
        this.mGroups = data;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        if (mGroups == null) {
            return 0;
        }
        return mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // No collapsed state: the count is the full icon list, or zero when it is null.
        if (mGroups != null) {
            List<DrawingBean.IconBean> childrens = mGroups.get(groupPosition).getListIcon();
            if (childrens == null) {
                return 0;
            }
            return childrens.size();
        }
        return 0;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_picture_header;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.item_picture_footer;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_one_picture_view;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }


     /* ------------       Header                        -----------------------------*/

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        DrawingBean group = mGroups.get(groupPosition);
        TextView titleView = holder.get(R.id.tv_header);

        titleView.setText(group.getTitle());
    }


     /*------------         Footer                        -----------------------------*/


    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, final int groupPosition) {
        // The footer is still bound for every group, since hasFooter returns true, but both of its
        // views are set to GONE each time.
        ImageView iv_image = holder.get(R.id.iv_image);
        TextView moreView = holder.get(R.id.tv_footer_more);
        iv_image.setVisibility(View.GONE);
        moreView.setVisibility(View.GONE);


    }

    /*------------         Content                           -----------------------------*/

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, final int groupPosition, int childPosition) {
        DrawingBean.IconBean icon = mGroups.get(groupPosition).getListIcon().get(childPosition);
        ImageView iv_icon = holder.get(R.id.iv_icon);
        // getIdentifier returns 0 for a name with no drawable, and a resource of 0 clears the
        // background, so an unknown icon leaves the cell blank.
        iv_icon.setBackgroundResource(context.getResources().getIdentifier(icon.getIcon(), "drawable", context.getPackageName()));

    }

}
