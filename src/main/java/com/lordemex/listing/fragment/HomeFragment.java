/*
 * Presents a month strip of selectable days above a grouped list of habits for the chosen day.
 * onCreateViewLazy binds the views, registers with EventBus, wires the toolbar buttons, then
 * builds both adapters and loads the first day. The shared state is calendar, dates and position:
 * position is the zero-based index of the selected day inside dates, and each path that changes it
 * (a day tap, the left and right month buttons) then calls getData, which fetches habit groups for
 * dates.get(position) and refreshes both lists. Events whose code is listed in
 * Config.EVENT_HABIT_UPDATA also trigger getData.
 */
package com.lordemex.listing.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.AddHabitActivity;
import com.lordemex.listing.activity.StatisticsHabitActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.FragmentHomeBinding;
import com.lordemex.listing.recycle.GroupBean;
import com.lordemex.listing.recycle.GroupViewHolder;
import com.lordemex.listing.recycle.OnHeaderClickListener;
import com.lordemex.listing.recycle.adapter.AbsGroupAdapter;
import com.lordemex.listing.recycle.adapter.CommonRecyAdapter;
import com.lordemex.listing.recycle.adapter.GroupedHabitAdapter;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.DateBean;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.IntentUtils;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends LazyFragment implements View.OnClickListener {
    private FragmentHomeBinding binding;
    RecyclerView recycler1;
    private GroupedHabitAdapter mAdapter;
    private CommonRecyAdapter<DateBean> dateAdapter;
    SwipeRecyclerView recycler2;
    private List<DateBean> dates;
    private Calendar calendar;
    /**
     * Zero-based index into dates of the selected day; initData and the month buttons set it from
     * the calendar's day of month, so the 15th gives 14.
     */
    private int position = 0;
    TextView tv_date;
    LinearLayout btn_add, btn_right, btn_left, btn_data, btn_select;
    /**
     * Replaced, not just refilled, by each getData call; the adapter receives the new list through
     * setData.
     */
    private List<GroupBean> listData = new ArrayList();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Pairs with the unregister in onDestroy; while registered, onEventBus receives update
        // events on the main thread.
        EventBus.getDefault().register(this);
        recycler1 = binding.recycle;
        recycler2 = binding.recycler2;
        tv_date = binding.tvDate;
        btn_add = binding.btnAdd;
        btn_right = binding.btnRight;
        btn_left = binding.btnLeft;
        btn_data = binding.btnData;
        btn_select = binding.btnSelect;

        initView();
        // initData must run before getData: getData reads dates, position, mAdapter and
        // dateAdapter, which initData creates.
        initData();
        getData();
    }

    private void initData() {
        dates = new ArrayList<>();
        calendar = Calendar.getInstance();
        // Calendar.DATE is one-based, so subtracting one gives the index used to pick from dates;
        // the 3rd becomes index 2.
        position = calendar.get(Calendar.DATE)-1;
        tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
        // The empty list created above is discarded; dates becomes the list DateUtil.getAllDay
        // builds for the calendar's month.
        dates = DateUtil.getAllDay(calendar);

        dateAdapter = new CommonRecyAdapter<DateBean>(getActivity(), R.layout.recycle_date, dates) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, final int position) {
                LinearLayout btn_item1 = viewHolder.get(R.id.btn_item1);
                TextView tv_week = viewHolder.get(R.id.tv_week);
                TextView tv_day = viewHolder.get(R.id.tv_day);
                View iv_tag = viewHolder.get(R.id.iv_tag);
                DateBean bean = dates.get(position);
                tv_day.setText(bean.getDate());
                tv_week.setText(bean.getWeek());
                // The bind parameter shadows the field, hence the qualified name; only the cell
                // whose index equals the selected position is marked selected.
                if (HomeFragment.this.position == position) {
                    btn_item1.setSelected(true);
                } else {
                    btn_item1.setSelected(false);
                }

                // INVISIBLE rather than GONE keeps every cell the same size whether or not its
                // marker shows.
                if(AppDataUtil.isShowHabitTag(bean)){
                    iv_tag.setVisibility(View.VISIBLE);
                }else{
                    iv_tag.setVisibility(View.INVISIBLE);
                }

                btn_item1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap stores the index and moves calendar to that day's time, so later
                        // month steps start from it; getData then calls notifyDataSetChanged on
                        // dateAdapter, which rebinds cells and moves the highlight.
                        HomeFragment.this.position = position;
                        calendar.setTimeInMillis(dates.get(position).getlTime());
                        HomeFragment.this.getData();
                    }
                });
            }
        };
        recycler1.setAdapter(dateAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler1.setLayoutManager(layoutManager);
        // Scrolls the strip so the selected day is brought into view once the layout manager is
        // attached.
        CommonRecyAdapter.moveToPosition(layoutManager, recycler1, position);

        recycler2.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GroupedHabitAdapter(getActivity(), recycler2, listData);
        mAdapter.setOnHeaderClickListener(new OnHeaderClickListener() {

            @Override
            public void onHeaderClick(AbsGroupAdapter adapter, GroupViewHolder viewHolder, int groupPosition) {
                // Headers toggle: an expanded group collapses and a collapsed one expands, both
                // passing true as the animation flag.
                if (mAdapter.isExpand(groupPosition)) {
                    mAdapter.collapseGroup(groupPosition, true);
                } else {
                    mAdapter.expandGroup(groupPosition, true);
                }
            }
        });
        recycler2.setAdapter(mAdapter);
    }

    private void initView() {
        btn_add.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        btn_data.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    private void getData() {
        listData.clear();
        // Loads the habit groups for the selected day; dates and position must already be set, and
        // position must lie within dates or the get throws.
        listData = AppDataUtil.getHabitData(dates.get(position),1);
        mAdapter.setData(listData);
        // Rebinding the date strip refreshes which cell is selected and which days show a tag
        // after the data changes.
        dateAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Only codes contained in Config.EVENT_HABIT_UPDATA cause a reload; other events are
        // ignored.
        if (Config.EVENT_HABIT_UPDATA.contains(info.getCode())) {
            getData();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_add) {
            IntentUtils.startActivity(getActivity(), AddHabitActivity.class);
        } else if (id == R.id.btn_select) {
            // btn_select is passed as the anchor view for the popup.
            PopWindowUtil.showTask(getActivity(), btn_select);
        } else if (id == R.id.btn_data) {
            IntentUtils.startActivity(getActivity(), StatisticsHabitActivity.class);
        } else if (id == R.id.btn_left) {
            // add keeps the day inside the new month (31 March steps back to 29 February), and
            // January minus one becomes December of the year before.
            calendar.add(Calendar.MONTH, -1);
            // Selection follows the calendar's adjusted day of month, so landing on 29 February
            // gives position 28.
            position = calendar.get(Calendar.DATE) - 1;
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
            dates = DateUtil.getAllDay(calendar);
            // The selected day moves with the month, so the list is reloaded for it.
            dateAdapter.setData(dates);
            getData();
        } else if (id == R.id.btn_right) {
            // Same steps as btn_left in the other direction; 31 January moves to the last day of
            // February, and December plus one becomes January of the next year.
            calendar.add(Calendar.MONTH, 1);
            position = calendar.get(Calendar.DATE) - 1;
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
            dates = DateUtil.getAllDay(calendar);
            dateAdapter.setData(dates);
            getData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the fragment while it is
        // torn down.
        if (null != EventBus.getDefault()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
