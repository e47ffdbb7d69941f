/*
 * Shows DrawingBean groups in the grouped list with a title header, a footer whose image and text
 * are always hidden, and one child cell per IconBean. Each cell uses the item_tow_picture_view
 * layout and shows both the icon, found by drawable resource name, and the icon's name. No
 * expansion state is kept, so every child of every group is counted and bound.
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

public class GroupedPictureTowAdapter extends AbsGroupAdapter {

    /**
     * Assigned by reference, not copied; nothing in this adapter changes it.
     */
    private List<DrawingBean> mGroups;
    private Context context;

    public GroupedPictureTowAdapter(Context context, List<DrawingBean> data) {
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
        // Every icon is counted whatever the group's state; a null icon list counts as zero.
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
        return R.layout.item_tow_picture_view;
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
        // Footers are bound for every group because hasFooter returns true, yet both views are
        // hidden on each bind, so no footer content ever shows.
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
        TextView tv_name = holder.get(R.id.tv_name);
        // An icon name with no matching drawable yields 0 from getIdentifier, which clears the
        // background, while the name text is still shown.
        iv_icon.setBackgroundResource(context.getResources().getIdentifier(icon.getIcon(), "drawable", context.getPackageName()));
        tv_name.setText(icon.getName());

    }

}
