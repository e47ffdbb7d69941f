/*
 * Shows database rows as a bar chart for a week, month or year, plus a pie chart split by group
 * name, and switches between the three periods with three buttons. onCreateViewLazy binds views,
 * registers with EventBus, sets up state and loads the month view. After that, each button click,
 * date pick or matching bus event reruns setWeekChart, setMonthData or setYearData, chosen by
 * clickItem. Each of these clears and refills entityList (bar entries) and mHashMap (pie counts)
 * from a DBItemUtil query, then calls onRefresh, which pushes both into the chart views.
 */
package com.lordemex.listing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.chart.easy.pie.PieView2;
import com.lordemex.listing.chart.entity.ChartEntity;
import com.lordemex.listing.chart.widget.BarChart;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.view.MyGridView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatisticsHabitFragment extends LazyFragment implements View.OnClickListener {
    @BindView(R.id.chart)
    BarChart barChart;
    @BindView(R.id.btn_week)
    TextView btn_week;
    @BindView(R.id.btn_moth)
    TextView btn_moth;
    @BindView(R.id.btn_year)
    TextView btn_year;
    /**
     * Active period: 1 is week, 2 is month, any other value is year. It starts at 2 to match the
     * month button selected in initView and the setMonthData call at creation.
     */
    private int clickItem = 2;
    /**
     * Reference dates per period, replaced by onClickDate. calendarDay picks the week, and
     * setMonthData reads only the year of calendarMonth.
     */
    private Calendar calendarDay;
    private Calendar calendarMonth;
    private Calendar calendarYear;
    /**
     * Week window in milliseconds, recomputed on each setWeekChart call.
     */
    private long startTime, endTime;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_text2)
    TextView tv_text2;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.pieView)
    PieView2 pieView;
    @BindView(R.id.list_item)
    ListView list_item;
    @BindView(R.id.grid_view)
    MyGridView grid_view;
    private CommonAdapter<ContentModel> listAdapter, gridAdapter;
    private List<ContentModel> listData;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_data_details);
        // Binding must come before initView and initData, which touch the bound views.
        ButterKnife.bind(this, getContentView());
        // Registered here and unregistered in onDestroy, so onEventBus can reload the charts while
        // the fragment lives.
        EventBus.getDefault().register(this);
        initView();
        initData();


        // Runs last because it needs entityList and calendarMonth from initData; loading the month
        // view matches the initial clickItem of 2.
        setMonthData();

    }

    /**
     * Rows from the latest query, replaced by every set*Data call.
     */
    private List<ItemModel> chartList;
    /**
     * Bar entries in display order: 7 for the week view, 12 for month and year, cleared before
     * each refill.
     */
    private List<ChartEntity> entityList;
    private int type;
    private String totalMoney = "0";
    /**
     * Pie counts keyed by group name. Each set*Data call refills this map for its period.
     */
    private HashMap<String, Integer> mHashMap = new HashMap<>();
    private NumberFormat mPercentFormat;

    private void initData() {
        // Bundle.getInt gives 0 when "position" is absent, which yields type 1; getArguments()
        // must not be null here.
        type = getArguments().getInt("position") + 1;
        entityList = new ArrayList<>();
        calendarDay = Calendar.getInstance();
        calendarMonth = Calendar.getInstance();
        calendarYear = Calendar.getInstance();
        listData = new ArrayList<>();
        // Both adapters share listData, so any change to it reaches the list and the grid alike.
        listAdapter = new CommonAdapter<ContentModel>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, ContentModel item) {
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_day = holder.get(R.id.tv_day);
                ProgressBar progressbar = holder.get(R.id.progressbar);
            }
        };
        gridAdapter = new CommonAdapter<ContentModel>(getContext(), listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, ContentModel item) {
                View view = holder.get(R.id.view);
                TextView tv_text = holder.get(R.id.tv_text);
            }
        };
        list_item.setAdapter(listAdapter);
        grid_view.setAdapter(gridAdapter);
    }

    private void initView() {
        // Month is the initial period, in step with clickItem's default of 2.
        btn_moth.setSelected(true);
        btn_year.setOnClickListener(this);
        btn_week.setOnClickListener(this);
        btn_moth.setOnClickListener(this);
        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0); //最大百分比小数位(四舍五入)
        mPercentFormat.setMinimumFractionDigits(1);
    }


    private void setMonthData() {
        entityList.clear();
        mHashMap.clear();
        // Fetches a whole calendar year of rows for the year of calendarMonth, which the bars then
        // split by month.
        chartList = DBItemUtil.queryTimeYear(calendarMonth.get(Calendar.YEAR), 1

        );

        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel itemModel : chartList) {
            // Concatenation runs left to right, so a numeric month is incremented before the
            // suffix is added: a month value of 4 gives "5月".
            String key = itemModel.getMonth() + 1 + "月";
            if (barCounts.containsKey(key)) {
                barCounts.put(key, barCounts.get(key) + 1);

            } else {
                barCounts.put(key, 1);
            }
            // The same pass counts each row once under its group name for the pie.
            if (mHashMap.containsKey(itemModel.getGroupName())) {
                mHashMap.put(itemModel.getGroupName(), mHashMap.get(itemModel.getGroupName()) + 1);

            } else {
                mHashMap.put(itemModel.getGroupName(), 1);
            }
        }
        // Emits all twelve months in order from 1月 to 12月, with 0 for months that have no rows, so
        // the bar axis always has twelve slots.
        for (int i = 1; i <= 12; i++) {
            if (barCounts.containsKey(i + "月")) {
                entityList.add(new ChartEntity(i + "月", Float.valueOf(barCounts.get(i + "月"))));
            } else {
                entityList.add(new ChartEntity(i + "月", 0f));
            }
        }
        onRefresh();
    }

    private void setYearData() {
        entityList.clear();
        mHashMap.clear();
        // Unlike the month and week queries, no time range is passed, so rows from every year are
        // counted.
        chartList = DBItemUtil.queryStatus(
                1

        );

        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel itemModel : chartList) {
            String key = itemModel.getYear() + "年";
            if (barCounts.containsKey(key)) {
                barCounts.put(key, barCounts.get(key) + 1);

            } else {
                barCounts.put(key, 1);
            }
            if (mHashMap.containsKey(itemModel.getGroupName())) {
                mHashMap.put(itemModel.getGroupName(), mHashMap.get(itemModel.getGroupName()) + 1);

            } else {
                mHashMap.put(itemModel.getGroupName(), 1);
            }
        }
        // Fixed twelve buckets from 2023 to 2034. Rows from other years still count in the pie
        // through mHashMap but get no bar.
        for (int i = 0; i < 12; i++) {
            int year = i + 2023;
            if (barCounts.containsKey(year + "年")) {
                entityList.add(new ChartEntity(year + "年", Float.valueOf(barCounts.get(year + "年"))));
            } else {
                entityList.add(new ChartEntity(year + "年", 0f));
            }
        }
        onRefresh();
    }

    private void setWeekChart() {
        entityList.clear();
        mHashMap.clear();
        // DateUtil derives the week's start from the chosen day, and the window then spans exactly
        // seven days.
        startTime = DateUtil.getOneWeekDay(calendarDay.getTimeInMillis());
        // 3600 * 24 * 7 * 1000 = 604,800,000 ms, which still fits in an int before it is widened
        // to long.
        endTime = startTime + 3600 * 24 * 7 * 1000;
        chartList = DBItemUtil.queryTime(startTime,
                endTime,
                1);

        // Bars follow this fixed order. A row's getWeek() value reaches the chart only when it
        // equals one of these labels.
        String[] weekDays = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel itemModel : chartList) {
            if (barCounts.containsKey(itemModel.getWeek())) {
                barCounts.put(itemModel.getWeek(), barCounts.get(itemModel.getWeek()) + 1);

            } else {
                barCounts.put(itemModel.getWeek(), 1);
            }

            if (mHashMap.containsKey(itemModel.getGroupName())) {
                mHashMap.put(itemModel.getGroupName(), mHashMap.get(itemModel.getGroupName()) + 1);

            } else {
                mHashMap.put(itemModel.getGroupName(), 1);
            }
        }
        for (String str : weekDays) {
            if (barCounts.containsKey(str)) {
                entityList.add(new ChartEntity(str, Float.valueOf(barCounts.get(str))));
            } else {
                entityList.add(new ChartEntity(str, 0f));
            }
        }

        onRefresh();
    }

    /**
     * Slice colours, passed as a whole to the pie view on every refresh.
     */
    private int[] color = new int[]{
            Color.parseColor("#9f5474"),
            Color.parseColor("#e37e87"),
            Color.parseColor("#ff9cb3"),
            Color.parseColor("#71adbb"),
            Color.parseColor("#868f88"),
            Color.parseColor("#869500"),
            Color.parseColor("#c2b689"),
            Color.parseColor("#ff858a"),
            Color.parseColor("#8b7288"),
            Color.parseColor("#ea8aff"),
            Color.parseColor("#a281a0"),
            Color.parseColor("#a4a1b2"),
            Color.parseColor("#d09fad"),
            Color.parseColor("#9ab7be"),
            Color.parseColor("#ffb6ab"),
            Color.parseColor("#7daeff"),
            Color.parseColor("#9ba2b9"),
            Color.parseColor("#bad0ab"),
            Color.parseColor("#88cdaf"),
            Color.parseColor("#cfabf1"),
            Color.parseColor("#ff656d"),
            Color.parseColor("#f4b38a"),
            Color.parseColor("#f8dd87"),
            Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"),
            Color.parseColor("#8ccaff"),
            Color.parseColor("#ea9b85"),
            Color.parseColor("#a281a0")};

    private void onRefresh() {
        // Every caller fills 7 or 12 entries first, so the bar chart is reset and animated on each
        // refresh.
        if (!entityList.isEmpty()) {
            barChart.setData(entityList);
            barChart.startAnimation(2000);
        }
        // Pie values follow HashMap iteration order, so which group gets which colour is not tied
        // to its name or size. For counts {A=3, B=1}, the array holds 3 and 1 in that unspecified
        // order.
        float[] dataArray = new float[mHashMap.keySet().size()];
        int i = 0;
        for (String key : mHashMap.keySet()) {
            dataArray[i] = mHashMap.get(key);
            i++;
        }
        pieView.setData(dataArray, color, true);
    }


    @Override
    public void onClick(View v) {
        // Maps each button to its clickItem code, and onclicItem then redraws.
        switch (v.getId()) {
            case R.id.btn_moth:
                clickItem = 2;
                onclicItem();
                break;
            case R.id.btn_week:
                clickItem = 1;
                onclicItem();
                break;

            case R.id.btn_year:
                clickItem = 3;
                onclicItem();
                break;

        }
    }

    /**
     * Leaves exactly one button selected and reloads the matching period. Any code other than 1 or
     * 2 falls through to the year view.
     */
    private void onclicItem() {
        if (clickItem == 1) {
            btn_week.setSelected(true);
            btn_moth.setSelected(false);
            btn_year.setSelected(false);

            setWeekChart();

        } else if (clickItem == 2) {
            btn_week.setSelected(false);
            btn_moth.setSelected(true);
            btn_year.setSelected(false);

            setMonthData();
        } else {
            btn_week.setSelected(false);
            btn_moth.setSelected(false);
            btn_year.setSelected(true);
            setYearData();
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, where the chart views can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // This is a substring test on the literal: it passes when the event code is contained in
        // "updata". The period now shown is then reloaded with its current reference date.
        if ("updata".contains(info.getCode())) {
            if (clickItem == 1) {
                setWeekChart();
            } else if (clickItem == 2) {
                setMonthData();
            } else {
                setYearData();
            }
        }

    }


    public void onClickDate(View view) {

        PopWindowUtil.showWheelTime(getActivity(), view, null, new ResultListener() {
            @Override
            public void onResultLisener(Object obj) {
                // The picker result is cast to Calendar and stored only for the active period, and
                // then only that period is reloaded.
                if (clickItem == 1) {
                    calendarDay = (Calendar) obj;
                    setWeekChart();
                } else if (clickItem == 2) {
                    calendarMonth = (Calendar) obj;
                    setMonthData();
                } else {
                    calendarYear = (Calendar) obj;
                    setYearData();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Removes the subscriber added in onCreateViewLazy before the fragment goes away.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
