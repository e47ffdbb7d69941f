/*
 * Shows habit groups in an expandable grouped list through the AbsGroupAdapter callbacks. Each
 * GroupBean holds a header and a list of ContentModel habits. The expanded flag lives on each
 * bean, and getChildrenCount reads it, so header taps hide or show a group's children by flipping
 * that flag and notifying the base adapter. Each child row looks up its ItemModel record by the
 * habit's group ID and the group's time string, and colours its progress bar and text from the
 * completion percentage. Row taps raise and save progress, opening a dialog at the total; the
 * swipe menu edits or deletes the habit, and every saved change posts an "updata" event on
 * EventBus.
 */
package com.lordemex.listing.recycle.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.activity.AddHabitActivity;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.view.RoundDrawable;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目项 Adapter
 */

public class GroupedHabitAdapter extends AbsGroupAdapter {

    /**
     * Assigned by reference, not copied, so the delete handler's removal of an emptied group also
     * changes the list the caller passed in.
     */
    private List<GroupBean> mGroups;
    private Activity context;
    /**
     * Used only to open and close the swipe menu of child rows from their buttons.
     */
    private SwipeRecyclerView recyclerView;

    public GroupedHabitAdapter(Activity context, SwipeRecyclerView recyclerView, List<GroupBean> data) {
        super(context);
        this.mGroups = data;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the whole list, so expansion state now comes from the new beans' own flags.
     */
    public void setData(List<GroupBean> data) {
        this.mGroups = data;
        notifyDataChanged();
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
        // Expansion is checked before anything else, so a collapsed group reports zero children
        // whatever its list holds; a null children list also counts as zero.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (mGroups != null) {

            List<ContentModel> childrens = mGroups.get(groupPosition).getChildrens();
            if (childrens == null) {
                return 0;
            }
            return childrens.size();
        }
        return 0;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.recycle_group_item;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.recycle_footer;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.recycle_child_item;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }


     /* ------------       Header                        -----------------------------*/

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, final int groupPosition) {
        GroupBean group = mGroups.get(groupPosition);
        TextView titleView = holder.get(R.id.tv_name);
        final ImageView iv_array = holder.get(R.id.iv_array);
        LinearLayout btn_group = holder.get(R.id.btn_group);
        titleView.setText(group.getHeader());
        // A reused header holder still shows the arrow of the group it last held.
        iv_array.setBackgroundResource(isExpand(groupPosition) ? R.mipmap.img_array_open : R.mipmap.img_arry_right);

        // The handler keeps the position captured at bind time and the arrow view of this holder,
        // so it stays correct only until the holder is bound again.
        btn_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow icon is swapped here as well, so it follows the tap at once.
                if (isExpand(groupPosition)) {
                    iv_array.setBackgroundResource(R.mipmap.img_arry_right);

                    collapseGroup(groupPosition, true);
                } else {
                    iv_array.setBackgroundResource(R.mipmap.img_array_open);
                    expandGroup(groupPosition, true);
                }
            }
        });
    }


     /*------------         Footer                        -----------------------------*/


    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, final int groupPosition) {
        GroupBean group = mGroups.get(groupPosition);
        TextView moreView = holder.get(R.id.tv_footer_more);
        String footerMoreText = group.getFooter();
        // A null or empty footer text hides the view rather than showing a blank line.
        if (footerMoreText == null || footerMoreText.length() == 0) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setText(footerMoreText);
            moreView.setVisibility(View.VISIBLE);
        }
    }

    /*------------         Content                           -----------------------------*/

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, final int groupPosition, int childPosition) {
        final GroupBean group = mGroups.get(groupPosition);

        final ContentModel contentModel = (ContentModel) mGroups.get(groupPosition).getChildrens().get(childPosition);
        LinearLayout btn_set = holder.get(R.id.btn_set);
        RelativeLayout rl_view = holder.get(R.id.rl_view);
        LinearLayout btn_edit = holder.get(R.id.btn_edit);
        LinearLayout btn_delete = holder.get(R.id.btn_delete);

        ProgressBar progressBar = holder.get(R.id.progressbar);
        ImageView iv_icon = holder.get(R.id.iv_icon);
        ImageView iv_eidt = holder.get(R.id.iv_eidt);

        TextView tv_desc = holder.get(R.id.tv_desc);
        TextView tv_text1 = holder.get(R.id.tv_text1);
        TextView tv_text2 = holder.get(R.id.tv_text2);
        TextView tv_day = holder.get(R.id.tv_day);
        TextView tv_name = holder.get(R.id.tv_name);
        tv_name.setText(contentModel.getTitle());
        // A null result is treated as no record yet: the row shows zero progress, and a tap builds
        // and inserts a new ItemModel instead of updating one.
        final ItemModel itemModel = DBItemUtil.queryHabitTime(contentModel.getGroupID(), group.getStrTime());

        // The day counter is the number of all stored records for this habit's group ID, not only
        // those for this group's time.
        tv_day.setText(DBItemUtil.queryAll(contentModel.getGroupID()).size() + "");

        if (itemModel != null) {
            tv_desc.setText(itemModel.getProgress() + "/" + contentModel.getTotalProgress() + "次数");
            // Percentage truncated to an int, e.g. 3 of 4 gives 0.75 * 100 = 75. At 75 the name
            // and description turn white (50 or more) but the day and side texts stay dark, since
            // those switch only at 80 or more.
            int progress = (int) (((float) itemModel.getProgress() / (float) contentModel.getTotalProgress()) * 100);
            setProgressBar(progressBar, Color.parseColor(contentModel.getColor()), progress);
            if (progress >= 50) {
                tv_name.setTextColor(Color.parseColor("#ffffff"));
                tv_desc.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tv_name.setTextColor(Color.parseColor("#333333"));
                tv_desc.setTextColor(Color.parseColor("#333333"));
            }
            if (progress >= 80) {
                tv_day.setTextColor(Color.parseColor("#ffffff"));
                tv_text1.setTextColor(Color.parseColor("#ffffff"));
                tv_text2.setTextColor(Color.parseColor("#ffffff"));
                iv_eidt.setBackgroundResource(R.mipmap.img_eidt_2);
            } else {
                tv_day.setTextColor(Color.parseColor("#333333"));
                tv_text1.setTextColor(Color.parseColor("#999999"));
                tv_text2.setTextColor(Color.parseColor("#999999"));
                iv_eidt.setBackgroundResource(R.mipmap.img_eidt_1);
            }

        } else {
            // Every colour and icon is reset here as well, because a reused holder would otherwise
            // keep the white text of a row that was further along.
            tv_desc.setText("0/" + contentModel.getTotalProgress() + "次数");
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_desc.setTextColor(Color.parseColor("#333333"));
            setProgressBar(progressBar, Color.parseColor(contentModel.getColor()), 0);
            tv_day.setTextColor(Color.parseColor("#333333"));
            tv_text1.setTextColor(Color.parseColor("#999999"));
            tv_text2.setTextColor(Color.parseColor("#999999"));
            iv_eidt.setBackgroundResource(R.mipmap.img_eidt_1);
        }
        rl_view.setBackground(new RoundDrawable(Color.WHITE));
        // getIdentifier returns 0 when no drawable has that name, and a resource of 0 clears the
        // background, so an unknown icon name shows no icon.
        iv_icon.setBackgroundResource(context.getResources().getIdentifier(contentModel.getIcon(), "drawable", context.getPackageName()));


        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddHabitActivity.startActivity(context, contentModel.getGroupID());
                recyclerView.closeMenu();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deletion runs only inside the dialog callback; the menu is closed straight
                // after showing the dialog, whatever the answer turns out to be.
                DialogUtil.showDelete(context, new ResultListener() {
                    @Override
                    public void onResultLisener(Object result) {
                        // Database rows go first: the habit, then all its records by group ID,
                        // then DateUtil.removeMessage for that ID, before the event and the
                        // in-memory change.
                        DBContentUtil.deleteData(contentModel);
                        DBItemUtil.deleteIDAll(contentModel.getGroupID());
                        DateUtil.removeMessage(context, contentModel.getGroupID());
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));
                        recyclerView.closeMenu();
                        List<ContentModel> list = group.getChildrens();
                        list.remove(contentModel);
                        // A group left with no habits is dropped so no empty header remains.
                        if (list.isEmpty()) {
                            mGroups.remove(group);
                        }
                        notifyDataSetChanged();
                    }
                });


                recyclerView.closeMenu();

            }
        });

        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.openMenu();
            }
        });

        rl_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no record yet, a new ItemModel is built from the habit and the group's date
                // fields; if its progress already meets the total, the clock dialog decides
                // whether it is saved at all.
                if (itemModel == null) {
                    final ItemModel item = new ItemModel(contentModel.getGroupID(), System.currentTimeMillis(), "",
                            contentModel.getSceneName(), group.getStrTime(), group.getlTime(),
                            1,
                            0, group.getYear(), group.getMonth(), group.getDay(), 1, contentModel.getTitle(), group.getWeek(), contentModel.getIcon());
                    if (item.getProgress() >= contentModel.getTotalProgress()) {
                        DialogUtil.showClock(context, contentModel, item, new ResultListener() {
                            @Override
                            public void onResultLisener(Object result) {
                                EventBusInfo eventBusInfo = (EventBusInfo) result;
                                // Only a dialog result whose data is 3 saves anything: the result
                                // code becomes the record's content and 3 its task status; any
                                // other answer leaves the record unsaved.
                                if ((int) eventBusInfo.getData() == 3) {
                                    item.setContent(eventBusInfo.getCode());
                                    item.setTaskStatus((int) eventBusInfo.getData());
                                    DBItemUtil.insertData(item);
                                    EventBus.getDefault().post(new EventBusInfo("", "updata"));
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        DBItemUtil.insertData(item);
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));
                        notifyDataSetChanged();
                    }
                } else {

                    // Progress grows by one only while below the total. With a total of 3, a tap
                    // at 2 makes it 3 and opens the dialog; a tap at 3 keeps it at 3 and opens the
                    // dialog again.
                    if (itemModel.getProgress() < contentModel.getTotalProgress()) {
                        itemModel.setProgress(itemModel.getProgress() + 1);
                    }
                    if (itemModel.getProgress() >= contentModel.getTotalProgress()) {
                        DialogUtil.showClock(context, contentModel, itemModel, new ResultListener() {
                            @Override
                            public void onResultLisener(Object result) {
                                EventBusInfo eventBusInfo = (EventBusInfo) result;
                                if ((int) eventBusInfo.getData() == 3) {
                                    itemModel.setContent(eventBusInfo.getCode());
                                    itemModel.setTaskStatus((int) eventBusInfo.getData());
                                    DBItemUtil.updateData(itemModel);
                                    EventBus.getDefault().post(new EventBusInfo("", "updata"));
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    } else {
                        DBItemUtil.updateData(itemModel);
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));
                        notifyDataSetChanged();
                    }

                }

            }
        });
    }

    /**
     * Wraps a RoundDrawable in a ClipDrawable that reveals it from the left. Drawable levels run
     * from 0 to 10000, so progress * 100 maps a percentage: 75 gives level 7500, showing three
     * quarters of the bar in the habit's colour.
     */
    public void setProgressBar(ProgressBar progressBar, int color, int progress) {
        ClipDrawable d = new ClipDrawable(new RoundDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(d);
        d.setLevel(progress * 100);
        progressBar.setProgressDrawable(d);
        progressBar.setProgress(progress);
    }


    /**
     * Reads the flag stored on the bean, so the state survives rebinds but not a setData with
     * fresh beans.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    /**
     * The flag is set before notifying because the base class asks getChildrenCount, which reads
     * it; without animation the whole list is refreshed instead of inserting the group's children.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, false);
    }

    /**
     * Mirrors expandGroup: the flag is cleared first so the base adapter sees zero children when
     * it removes them.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Clears every group's flag and then refreshes the list once.
     */
    public void collapseGroup() {
        for (int i = 0; i < mGroups.size(); i++) {
            mGroups.get(i).setExpand(false);
        }
        notifyDataChanged();
    }

}
