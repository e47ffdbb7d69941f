/*
 * Binds a list of GroupBean groups into a grouped list with a text header, a footer and one child
 * row per entry in each group's children. Every group gets both a header and a footer row, and
 * children are counted whether or not a group is marked as expanded.
 */
package com.lordemex.listing.recycle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.recycle.ChildEntity;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.recycle.GroupViewHolder;

import java.util.List;

public class GroupedFirstAdapter extends AbsGroupAdapter {

    /**
     * A null list gives zero groups, and through getChildrenCount zero children.
     */
    private List<GroupBean> mGroups;


    public GroupedFirstAdapter(Context context, List<GroupBean> mGroups) {
        super(context);
        this.mGroups = mGroups;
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
        // No expand check is made here, so every entry in a group's children list is counted.
        if (mGroups != null) {
            List childrens = mGroups.get(groupPosition).getChildrens();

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

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        GroupBean group = mGroups.get(groupPosition);
        TextView headerTextView = holder.get(R.id.tv_header);
        headerTextView.setText(group.getHeader());
    }

    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, final int groupPosition) {
        GroupBean group = mGroups.get(groupPosition);
        ImageView img = holder.get(R.id.iv_image);
        TextView footerTextView = holder.get(R.id.tv_footer_more);
        String footerValue = group.getFooter();
        // A null or empty footer hides both the image and the text; otherwise both are shown and
        // the text is set to the footer value.
        if (footerValue == null || footerValue.length() == 0) {
            img.setVisibility(View.GONE);
            footerTextView.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            footerTextView.setVisibility(View.VISIBLE);
            footerTextView.setText(footerValue);
        }
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        // Children here must be ChildEntity instances, or the cast throws ClassCastException.
        ChildEntity entity = (ChildEntity) mGroups.get(groupPosition).getChildrens().get(childPosition);
        ImageView img = holder.get(R.id.iv_image);
    }
}
