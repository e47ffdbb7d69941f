/*
 * Binds a list of backlog groups into a grouped list. Each GroupBean becomes a header row showing
 * its ContentModel's title, update time, icon, priority tag and completion colouring. While the
 * group is expanded, one child row follows per OptionModel task. Child rows switch a task between
 * status 1 and status 3, save it through DBOptionUtil and keep the day's ItemModel record in step.
 * Each child's swipe menu offers edit and delete. Header and child handlers change mGroups in
 * place, post an "updata" EventBusInfo when task data changes, and refresh the list. Expanding and
 * collapsing work only through the isExpand flag on each GroupBean, which getChildrenCount reads.
 */
package com.lordemex.listing.recycle.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lordemex.listing.R;
import com.lordemex.listing.activity.AddBacklogActivity;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.view.RoundDrawable;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupedBacklogAdapter extends AbsGroupAdapter {

    /**
     * Shared by reference with the caller; the click handlers add and remove children and whole
     * groups in it directly.
     */
    private List<GroupBean> mGroups;
    private Activity        context;
    /**
     * Used as the anchor view for the add popup and to open and close the swipe menu on child
     * rows.
     */
    private SwipeRecyclerView    recyclerView;
    private LinearLayoutManager layoutManager;

    public GroupedBacklogAdapter(Activity context, SwipeRecyclerView recyclerView, List<GroupBean> mGroups) {
        super(context);
        this.mGroups = mGroups;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setData(List<GroupBean> groups) {
        this.mGroups = groups;
        notifyDataChanged();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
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
        // A collapsed group reports no children, which is how collapseGroup hides rows without
        // touching the child list.
        if (!isExpand(groupPosition)) {
            return 0;
        }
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
        return R.layout.recycle_backlog_item;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return R.layout.recycle_footer;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.recycle_child_backlog_item;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(GroupViewHolder holder, int groupPosition) {
        GroupBean group = mGroups.get(groupPosition);
        ContentModel content = group.getContentModel();
        RelativeLayout rl_view = holder.get(R.id.rl_view);
        LinearLayout ll_icon = holder.get(R.id.ll_icon);
        LinearLayout btn_add = holder.get(R.id.btn_add);
        ImageView iv_icon = holder.get(R.id.iv_icon);
        ImageView iv_tag = holder.get(R.id.iv_tag);
        TextView tv_time = holder.get(R.id.tv_time);
        TextView tv_name = holder.get(R.id.tv_name);
        ImageView iv_add = holder.get(R.id.iv_add);
        tv_name.setText(content.getTitle());
        String date = DateUtil.getDateToString(content.getUpdataTime(), DateUtil.pattern6);
        tv_time.setText(date);
        Resources resources = context.getResources();
        // The icon is looked up by resource name among this app's drawables; an unknown name gives
        // 0, which leaves iv_icon with no background.
        int icon = resources.getIdentifier(content.getIcon(), "drawable", context.getPackageName());
        iv_icon.setBackgroundResource(icon);

        // Priorities 1 to 3 map to the tags priority_2 to priority_4; any other value, such as 0,
        // falls back to priority_1.
        if (content.getPriority() == 1) {
            iv_tag.setBackgroundResource(R.mipmap.priority_2);
        } else if (content.getPriority() == 2) {
            iv_tag.setBackgroundResource(R.mipmap.priority_3);
        } else if (content.getPriority() == 3) {
            iv_tag.setBackgroundResource(R.mipmap.priority_4);
        } else {
            iv_tag.setBackgroundResource(R.mipmap.priority_1);
        }
        // When isBacklogStatus holds for the group, the header is filled with the content's own
        // colour and uses white text; otherwise it is white with dark text. getColor must return a
        // string Color.parseColor accepts, or binding throws IllegalArgumentException.
        if (DBOptionUtil.isBacklogStatus(content.getGroupID())) {
            rl_view.setBackground(new RoundDrawable(Color.parseColor(content.getColor()), 30));
            tv_name.setTextColor(Color.WHITE);
            iv_add.setSelected(true);
        } else {
            rl_view.setBackground(new RoundDrawable(Color.WHITE, 30));
            tv_name.setTextColor(0xff333333);
            iv_add.setSelected(false);
        }
        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup hands back the entered title as a String. The new option is written to
                // the database and then placed at index 0 of the in-memory children, so it shows
                // first without reloading.
                PopWindowUtil.showAddbacklog(context, recyclerView, new ResultListener() {
                    @Override
                    public void onResultLisener(Object entity) {
                        String title = (String) entity;
                        OptionModel option = new OptionModel(content.getGroupID(), System.currentTimeMillis(), group.getlTime(), title, "", "", 1);
                        DBOptionUtil.insertData(option);
                        group.getChildrens().add(0, option);
                        notifyDataChanged();
                    }
                });
            }
        });
        rl_view.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onBindFooterViewHolder(GroupViewHolder holder, int groupPosition) {
        GroupBean group = mGroups.get(groupPosition);
        TextView footerTextView = holder.get(R.id.tv_footer_more);
        String footerValue = group.getFooter();
        if (footerValue == null || footerValue.length() == 0) {
            footerTextView.setVisibility(View.GONE);
        } else {
            footerTextView.setText(footerValue);
            footerTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindChildViewHolder(GroupViewHolder holder, int groupPosition, int childPosition) {
        GroupBean group = mGroups.get(groupPosition);
        ContentModel content = group.getContentModel();
        // Children in this adapter must be OptionModel instances, or this cast throws
        // ClassCastException.
        OptionModel optionModel = (OptionModel) group.getChildrens().get(childPosition);
        // The day's ItemModel for this group and date string is queried on every bind and is null
        // when no record exists yet; the click handlers below capture this value.
        ItemModel itemModel = DBItemUtil.queryHabitTime(content.getGroupID(), group.getStrTime());
        LinearLayout btn_set = holder.get(R.id.btn_set);
        LinearLayout btn_edit = holder.get(R.id.btn_edit);
        LinearLayout btn_delete = holder.get(R.id.btn_delete);
        RelativeLayout btn_task = holder.get(R.id.btn_task);
        TextView tv_name = holder.get(R.id.tv_name);
        ImageView iv_icon = holder.get(R.id.iv_icon);
        // Three spaces on each side widen the text, so the strikethrough drawn over the whole
        // string runs past the words.
        final String title = "   " + optionModel.getContent() + "   ";
        SpannableString spannableString = new SpannableString(title);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Status 3 shows as done: struck-through text, selected state and the pressed icon. Any
        // other status shows the plain title.
        if (optionModel.getTaskStatus() == 3) {
            tv_name.setText(spannableString);
            tv_name.setSelected(true);
            iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
        } else {
            tv_name.setText(title);
            tv_name.setSelected(false);
            iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
        }
        // tv_name's selected flag carries the task state from bind to click. Clearing a done task
        // always sets the day record to 1. Completing a task sets the record to 3 only if
        // isBacklogStatus holds after the update; for example, if it returns false, the record
        // stays 1 even though this task is now 3.
        btn_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int status = 3;
                if (tv_name.isSelected()) {
                    status = 1;
                    tv_name.setText(title);
                    tv_name.setSelected(false);
                    optionModel.setTaskStatus(1);
                    DBOptionUtil.updateData(optionModel);
                } else {
                    tv_name.setSelected(true);
                    tv_name.setText(spannableString);
                    optionModel.setTaskStatus(3);
                    // Saved before isBacklogStatus runs, so the group check already includes this
                    // task's new status.
                    DBOptionUtil.updateData(optionModel);
                    // The day's record follows the status of the whole backlog
                    if (DBOptionUtil.isBacklogStatus(optionModel.getGroupID())) {
                        status = 3;
                    } else {
                        status = 1;
                    }
                }

                // With no record for the day yet, a new ItemModel is inserted whose status comes
                // from isBacklogStatus in both branches, so status above is not used on this path.
                if (itemModel == null) {
                    boolean allDone = DBOptionUtil.isBacklogStatus(optionModel.getGroupID());
                    int  taskStatus=1;
                    if (allDone) {
                        taskStatus = 3;
                    } else {
                        taskStatus = 1;
                    }
                    ItemModel item = new ItemModel(optionModel.getGroupID(), System.currentTimeMillis(), "", "", group.getStrTime(), group.getlTime(), 1, taskStatus, group.getYear(), group.getMonth(), group.getDay(), 2, content.getTitle(), group.getWeek(), content.getIcon());
                    DBItemUtil.insertData(item);
                } else {
                    itemModel.setTaskStatus(status);
                    DBItemUtil.updateData(itemModel);
                }
                EventBus.getDefault().post(new EventBusInfo("", "updata"));
                // The full refresh rebinds the rows, which queries itemModel again, so a later
                // click updates the record just inserted instead of inserting another.
                notifyDataSetChanged();
            }
        });
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor for the whole backlog by group id, not just this task, and
                // closes the open swipe menu.
                AddBacklogActivity.startActivity(context, content.getGroupID());
                recyclerView.closeMenu();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deletion runs only when DialogUtil calls the listener, while closeMenu below
                // runs right away either way.
                DialogUtil.showDelete(context, new ResultListener() {
                    @Override
                    public void onResultLisener(Object entity) {
                        // groupPosition is the value captured at bind time, so it must still point
                        // at this group when the dialog returns.
                        DBOptionUtil.deleteData(optionModel);
                        mGroups.get(groupPosition).getChildrens().remove(optionModel);
                        // If queryNotAll returns an empty list for the group, the whole backlog is
                        // removed: its ContentModel, its scheduled message, the day's ItemModel
                        // when one exists, and the group row itself.
                        List<OptionModel> optionModels = DBOptionUtil.queryNotAll(content.getGroupID());
                        if (optionModels.isEmpty()) {
                            DBContentUtil.deleteData(content);
                            DateUtil.removeMessage(context, content.getGroupID());
                            if (itemModel != null) {
                                DBItemUtil.deleteData(itemModel);
                            }
                            mGroups.remove(groupPosition);
                        }
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));
                        notifyDataSetChanged();
                    }
                });
                recyclerView.closeMenu();
            }
        });
        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set button only opens the swipe menu; edit and delete sit inside it and
                // close it after use.
                recyclerView.openMenu();
            }
        });
    }


    public void setProgressBar(ProgressBar progressBar, int color, int progress) {
        // ClipDrawable levels run from 0 to 10000, so progress is read as a percentage: progress
        // 40 gives level 4000 and shows the left 40 percent of the RoundDrawable fill.
        ClipDrawable clipDrawable = new ClipDrawable(new RoundDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(clipDrawable);
        clipDrawable.setLevel(progress * 100);
        progressBar.setProgressDrawable(clipDrawable);
        progressBar.setProgress(progress);
    }

    /**
     * Reads the flag stored on the GroupBean itself; expandGroup and collapseGroup write it, and
     * getChildrenCount uses it to decide whether a group's children count.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so getChildrenCount already reports the children. With
        // animate, they are announced as inserted; otherwise the whole list is refreshed.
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

    public void collapseGroup(int groupPosition, boolean animate) {
        // Mirrors expandGroup: getChildrenCount drops to 0 as soon as the flag is cleared, and
        // then the children are announced as removed or the list is refreshed.
        mGroups.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup() {
        // Collapses every group with a single refresh at the end rather than one per group.
        for (int groupPos = 0; groupPos < mGroups.size(); groupPos++) {
            mGroups.get(groupPos).setExpand(false);
        }
        notifyDataChanged();
    }
}
