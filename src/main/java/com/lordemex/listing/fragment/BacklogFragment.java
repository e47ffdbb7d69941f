/*
 * Shows a horizontal strip with every day of one month and, below it, the grouped backlog entries
 * for the selected day. The calendar field and the position index pick that day together. A day
 * tap or a month button changes them, then getData loads entries for dates[position] and refreshes
 * both lists. The fragment registers on EventBus when its view is created and unregisters in
 * onDestroy, so backlog update events reload the list while it lives.
 */
package com.lordemex.listing.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.AddBacklogActivity;
import com.lordemex.listing.activity.StatisticsBacklogActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.FragmentHomeBinding;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.recycle.OnHeaderClickListener;
import com.lordemex.listing.recycle.adapter.AbsGroupAdapter;
import com.lordemex.listing.recycle.adapter.CommonRecyAdapter;
import com.lordemex.listing.recycle.adapter.GroupedBacklogAdapter;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.DateBean;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.IntentUtils;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BacklogFragment extends LazyFragment implements View.OnClickListener {
    /**
     * Index into dates of the selected day; the day strip compares it with each row to draw the
     * highlight.
     */
    private int position = 0;
    SwipeRecyclerView recycler2;
    RecyclerView recycler1;
    TextView tv_date, tv_tips;
    LinearLayout btn_add, btn_right, btn_left, btn_data, btn_select;
    /**
     * Holds the selected day; the month buttons shift it by one month and a day tap sets it to
     * that day's time.
     */
    private Calendar calendar;
    ImageView iv_select;
    private CommonRecyAdapter<DateBean> dateAdapter;
    private List<DateBean> dates;
    private FragmentHomeBinding binding;
    private GroupedBacklogAdapter mAdapter;
    private List<GroupBean> listData = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with the unregister in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        recycler1 = binding.recycle;
        recycler2 = binding.recycler2;
        tv_date = binding.tvDate;
        btn_add = binding.btnAdd;
        btn_right = binding.btnRight;
        btn_left = binding.btnLeft;
        btn_data = binding.btnData;
        btn_select = binding.btnSelect;
        tv_tips = binding.tvTips;
        iv_select = binding.ivSelect;
        // Order matters: getData reads dates, position and mAdapter, which only initData creates.
        initView();
        initData();
        getData();
    }


    private void initData() {
        dates = new ArrayList<>();
        calendar = Calendar.getInstance();
        // Day of month minus one, e.g. the 15th gives position 14, so today starts selected.
        position = calendar.get(Calendar.DAY_OF_MONTH) - 1;     //获取日（1―31）
        tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
        // This replaces the empty list above. dateAdapter is built on this list, and the month
        // buttons later swap in a new one through dateAdapter.setData.
        dates = DateUtil.getAllDay(calendar);
        dateAdapter = new CommonRecyAdapter<DateBean>(getActivity(), R.layout.recycle_date, dates) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout btn_item = holder.get(R.id.btn_item1);
                TextView tv_week = holder.get(R.id.tv_week);
                TextView tv_day = holder.get(R.id.tv_day);
                View iv_tag = holder.get(R.id.iv_tag);
                // The bind code reads the fragment's dates field, so the month buttons assign the
                // field and call dateAdapter.setData together.
                DateBean bean = dates.get(position);
                tv_day.setText(bean.getDate());
                tv_week.setText(bean.getWeek());
                // Qualified with BacklogFragment.this because the bind parameter shadows the
                // field; only the row equal to the selected index is marked selected.
                if (BacklogFragment.this.position == position) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
                // The tag mark shows on days that AppDataUtil reports as having backlog data.
                if (AppDataUtil.isBacklogData(bean)) {
                    iv_tag.setVisibility(View.VISIBLE);
                } else {
                    iv_tag.setVisibility(View.INVISIBLE);
                }

                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the row position captured at bind time; getData then also notifies
                        // dateAdapter, so the highlight moves to the tapped day.
                        BacklogFragment.this.position = position;
                        calendar.setTimeInMillis(dates.get(position).getlTime());
                        BacklogFragment.this.getData();
                    }
                });
            }
        };
        recycler1.setAdapter(dateAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler1.setLayoutManager(linearLayoutManager);
        // Scrolls the strip so that the selected day, today on first load, is in view.
        CommonRecyAdapter.moveToPosition(linearLayoutManager, recycler1, position);

        //分组数据
        listData = new ArrayList<>();
        // mAdapter starts on an empty list; getData hands it each loaded list through setData.
        mAdapter = new GroupedBacklogAdapter(getActivity(), recycler2, listData);
        mAdapter.setOnHeaderClickListener(new OnHeaderClickListener() {
            @Override
            public void onHeaderClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition) {
                // A header tap toggles its group, collapsing an expanded one and expanding a
                // collapsed one.
                if (mAdapter.isExpand(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition, true);
                } else {
                    mAdapter.expandGroup(groupPosition, true);
                }
            }
        });
        LinearLayoutManager listLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler2.setLayoutManager(listLayoutManager);
        // The adapter is given the same layout manager that the list uses.
        mAdapter.setLayoutManager(listLayoutManager);
        recycler2.setAdapter(mAdapter);
    }


    private void initView() {
        btn_select.setOnClickListener(this);
        btn_data.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        tv_tips.setText("今日待办");
    }


    private void getData() {
        // clear empties the list the adapter still holds before the field points at the newly
        // loaded one.
        listData.clear();
        // The day passed is always dates[position], so position must be inside the current month's
        // list.
        listData = AppDataUtil.getBacklogData(dates.get(position), 2);
        mAdapter.setData(listData);
        mAdapter.notifyDataSetChanged();
        // The date strip is redrawn too, so the selection highlight and the tag marks follow the
        // new data.
        dateAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo bus) {
        // Runs on the main thread, so reloading and touching views here is allowed; codes not in
        // EVENT_BACKLOG_UPDATA are ignored.
        if (Config.EVENT_BACKLOG_UPDATA.contains(bus.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add) {// 添加
            IntentUtils.startActivity(getActivity(), AddBacklogActivity.class);
        } else if (id == R.id.btn_data) {// 统计
            IntentUtils.startActivity(getActivity(), StatisticsBacklogActivity.class);
        } else if (id == R.id.btn_left) {// 上个月
            // add rolls the year (January minus one gives December of the previous year) and
            // keeps the day inside the new month: 31 March steps back to 28 or 29 February.
            calendar.add(Calendar.MONTH, -1);
            // Keeps the same day in the new month, e.g. going back from 31 March lands on 29
            // February in a leap year, which gives position 28.
            position = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
            // The field is reassigned before setData and getData because the bind code and getData
            // both read it.
            dates = DateUtil.getAllDay(calendar);
            dateAdapter.setData(dates);
            getData();
        } else if (id == R.id.btn_right) {// 下个月
            // Same steps as the previous-month branch, one month forward; 31 January moves to the
            // last day of February.
            calendar.add(Calendar.MONTH, 1);
            position = calendar.get(Calendar.DAY_OF_MONTH) - 1;
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
            dates = DateUtil.getAllDay(calendar);
            dateAdapter.setData(dates);
            getData();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

}
