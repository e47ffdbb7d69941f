/*
 * Shows completed-item statistics for a week, month or year chosen by the user: a bar chart of
 * counts per period, a pie chart and a list of shares per group name, and three summary numbers.
 * onCreate binds the views, then initView and initData prepare the listeners, the formatter and
 * the list adapter before setMonthData draws the default month view. Each of setWeekChart,
 * setMonthData and setYearData queries DBItemUtil and rebuilds the shared fields entityList,
 * mHashMap, listDay and totalCompleteCount. Each then calls onRefresh, which pushes those fields
 * into the charts, the list and the text views. clickItem and calendar decide which of the three
 * runs, both on button clicks and on EventBus events.
 */
package com.lordemex.listing.activity;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.chart.entity.ChartEntity;
import com.lordemex.listing.chart.widget.BarChart;
import com.lordemex.listing.databinding.ActivityStatisticsFocusBinding;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.view.RoundDrawable;
import com.lordemex.listing.view.circle.CircleStatisticsView;
import com.lordemex.listing.view.circle.CircleUtil;
import com.lordemex.listing.view.circle.Colors;
import com.lordemex.listing.view.circle.Statistical;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatisticsFocusActivity extends BaseActivity  implements View.OnClickListener{

    BarChart barChart;
    private List<ChartEntity> entityList;

    private List<String> listDay;
    TextView btn_day;
    TextView btn_week;
    TextView btn_moth;
    TextView btn_year;
    LinearLayout btn_left;
    LinearLayout btn_right;
    private Calendar calendar;
    TextView tv_date;
    private ActivityStatisticsFocusBinding binding;
    TextView tv_text1;
    TextView tv_text2;
    TextView tv_text3;
    LinearLayout cancel;

    ListView list_item1;

    /**
     * Selected period: 1 is week, 2 is month, and any other value (3, set by btn_year) is year. It
     * starts at 2 to match btn_moth being selected in initView and setMonthData running in
     * onCreate.
     */
    private int clickItem = 2;
    // 显示 查询 数据 列表
    private List<String> listData;
    private long startTime;
    private long endTime;
    private List<ItemModel> itemModels;
    private List<ItemModel> chartList;
    private List<FocusModel> focusModels;
    private CommonAdapter<FocusModel> adapter;
    /**
     * Count of items per group name for the selected period. Each setX method rebuilds it, and
     * onRefresh and the adapter rows read it.
     */
    private HashMap<String, Integer> mHashMap = new HashMap<>();
    /**
     * Palette indexed by list row and pie slice position. Positions past its end get
     * Colors.randomColor(), so those colors can change on every refresh or rebind.
     */
    private int[] color = new int[]{Color.parseColor("#9f5474"), Color.parseColor("#e37e87"), Color.parseColor("#ff9cb3"), Color.parseColor("#71adbb"), Color.parseColor("#868f88"), Color.parseColor("#869500"), Color.parseColor("#c2b689"), Color.parseColor("#ff858a"), Color.parseColor("#8b7288"),
            Color.parseColor("#ea8aff"), Color.parseColor("#a281a0"), Color.parseColor("#a4a1b2"), Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"), Color.parseColor("#ffb6ab"), Color.parseColor("#7daeff"), Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"), Color.parseColor("#88cdaf"), Color.parseColor("#cfabf1"), Color.parseColor("#ff656d"), Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"), Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"), Color.parseColor("#a281a0")};
    /**
     * Sum of all mHashMap counts, computed in onRefresh. It is the denominator of every row and
     * slice percentage.
     */
    private int totalCount;
    private NumberFormat mPercentFormat;
    private int totalCompleteCount;
    private List<Statistical> statisticals;
    FrameLayout circle_frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before the view fields below are read from it.
        binding = ActivityStatisticsFocusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy so that onEventBus can redraw while the
        // activity lives.
        EventBus.getDefault().register(this);


        barChart = binding.chart;
        btn_day = binding.btnDay;
        btn_week = binding.btnWeek;
        btn_moth = binding.btnMoth;
        btn_year = binding.btnYear;
        tv_text1 = binding.tvText1;
        tv_text2 = binding.tvText2;
        tv_text3 = binding.tvText3;
        tv_date = binding.tvDate;
        btn_left = binding.btnLeft;
        btn_right = binding.btnRight;
        list_item1 = binding.listItem1;
        cancel = binding.cancel;
        circle_frame = binding.circleFrame;

        // Order matters: initView creates mPercentFormat and the listeners, initData creates the
        // lists, calendar and adapter, and setMonthData needs all of them.
        initView();
        initData();
        setMonthData();
    }

    @Override
    public void initData() {
        entityList = new ArrayList<>();
        listDay = new ArrayList<>();

        // calendar holds the reference date that btn_left and btn_right move and that every query
        // is based on. It starts at the current time.
        calendar = Calendar.getInstance();
        tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));

        listData = new ArrayList<>();
        itemModels = new ArrayList<>();
        focusModels = new ArrayList<>();


        // Rows are FocusModel objects for group names present in mHashMap, and each row reads its
        // count from mHashMap by title.
        adapter = new CommonAdapter<FocusModel>(this, focusModels, R.layout.list_record_item) {

            @Override
            public void bindData(int position, final ViewHolder holder, final FocusModel item) {

                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_day = holder.get(R.id.tv_day);
                ProgressBar progressbar = holder.get(R.id.progressbar);
                int resourceId = getResources().getIdentifier(item.getIcon(), "drawable",
                        mContext.getPackageName());
                iv_icon.setImageResource(resourceId);
                try {
                    // Percent is this group's count over totalCount. For example, 3 of 8 gives
                    // 37.5, which is shown as "37.50%" and drawn as progress 37 after intValue
                    // truncates.
                    Float percent = Float.valueOf(((mHashMap.get(item.getTitle()) * 100f) / totalCount));

                    tv_day.setText(mHashMap.get(item.getTitle()) + "天");
                    tv_item_title.setText(item.getTitle() + "  " + mPercentFormat.format(percent) + "%");
                    int rowColor;
                    // Same color rule as the pie slices in onRefresh, keyed by row position.
                    if (position >= color.length) {
                        rowColor = Colors.randomColor();
                    } else {
                        rowColor = color[position];
                    }
                    setProgressBar(progressbar, rowColor, percent.intValue());
                    progressbar.setProgress(percent.intValue());


                } catch (Exception e) {
                    // Any exception while binding a row is printed, and the row keeps whatever was
                    // already set on it.
                    e.printStackTrace();
                }

            }
        };
        list_item1.setAdapter(adapter);


    }

    @Override
    public void initView() {
        mPercentFormat = new DecimalFormat("0.00");
        btn_moth.setSelected(true);
        btn_year.setOnClickListener(this);
        btn_week.setOnClickListener(this);
        btn_moth.setOnClickListener(this);
        btn_day.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * 设置每个月的数据
     */
    private void setMonthData() {
        entityList.clear();
        itemModels.clear();
        listDay.clear();
        totalCompleteCount = 0;

        mHashMap.clear();
        // 查询本年所有数据
        chartList = DBItemUtil.queryTimeYear(calendar.get(Calendar.YEAR), 3);

        // 统计每月完成任务的个数
        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel item : chartList) {
            // getMonth() is compared with Calendar.MONTH below, so it is 0-based; adding 1 gives
            // keys "1月" to "12月", matching the bar loop.
            String key = (item.getMonth() + 1) + "月";
            if (barCounts.containsKey(key)) {
                barCounts.put(key, barCounts.get(key) + 1);
            } else {
                barCounts.put(key, 1);
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                itemModels.add(item);
            }
            // 获取所有选择对象（用于统计）
            if (calendar.get(Calendar.MONTH) == (item.getMonth())) {
                if (this.mHashMap.containsKey(item.getGroupName())) {
                    this.mHashMap.put(item.getGroupName(), this.mHashMap.get(item.getGroupName()) + 1);
                } else {
                    this.mHashMap.put(item.getGroupName(), 1);
                }
                // listDay holds each distinct getStrTime() value of the month once. Its size is the
                // number of active days shown in tv_text2.
                if (!listDay.contains(item.getStrTime())) {
                    listDay.add(item.getStrTime());
                }
                // getProgress() is summed and later shown through DateUtil.getTime as the total for
                // the month.
                totalCompleteCount += item.getProgress();
            }
        }


        // Always 12 bars in month order, with 0 for months that have no items, so the chart axis
        // stays fixed.
        for (int i = 1; i <= 12; i++) {
            if (barCounts.containsKey(i + "月")) {
                entityList.add(new ChartEntity(i + "月", Float.valueOf(barCounts.get(i + "月"))));
            } else {
                entityList.add(new ChartEntity(i + "月", Float.valueOf(0)));
            }
        }

        onRefresh();
    }
    private void setYearData() {
        entityList.clear();
        itemModels.clear();
        listDay.clear();
        totalCompleteCount = 0;

        int j =0;
        mHashMap.clear();
        // 查询所有数据
        chartList = DBItemUtil.queryStatus(3);

        // 统计每年完成任务的个数
        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel item : chartList) {
            String key = item.getYear() + "年";
            if (barCounts.containsKey(key)) {
                barCounts.put(key, barCounts.get(key) + 1);
            } else {
                barCounts.put(key, 1);
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                itemModels.add(item);
            }
            // 获取所有选择对象（用于统计）
            if (calendar.get(Calendar.YEAR) == (item.getYear())) {
                if (this.mHashMap.containsKey(item.getGroupName())) {
                    this.mHashMap.put(item.getGroupName(), this.mHashMap.get(item.getGroupName()) + 1);
                } else {
                    this.mHashMap.put(item.getGroupName(), 1);
                }
                if (!listDay.contains(item.getStrTime())) {
                    listDay.add(item.getStrTime());
                }
                totalCompleteCount += item.getProgress();
            }
        }

        // The bars are the fixed years 2023 to 2034. Items from years outside them get no bar.
        for (int i = 0; i < 12; i++) {
            int year = 2023 + j;
            if (barCounts.containsKey(year + "年")) {
                entityList.add(new ChartEntity(year + "年", (float) barCounts.get(year + "年")));
            } else {
                entityList.add(new ChartEntity( year + "年", (float) 0));
            }
            j++;
        }

        onRefresh();
    }

    /**
     * 设置每周的数据
     */
    private void setWeekChart() {
        itemModels.clear();
        entityList.clear();
        listDay.clear();
        totalCompleteCount = 0;

        mHashMap.clear();
        // The window starts at what DateUtil.getOneWeekDay returns for the calendar's time and
        // spans 7 days: 24*60*60*1000*7 = 604,800,000 ms, which fits in int before it is widened
        // to long.
        startTime = DateUtil.getOneWeekDay(calendar.getTimeInMillis());
        endTime = startTime + 24 * 60 * 60 * 1000 * 7;
        chartList = DBItemUtil.queryTime(startTime, endTime, 3);

        String[] week = {
                "周一",
                "周二",
                "周三",
                "周四",
                "周五",
                "周六",
                "周日",
        };
        // 统计每周完成任务的个数
        HashMap<String, Integer> barCounts = new HashMap<>();
        // Every item in the window counts toward the pie, the list and the summary. Bars are keyed
        // by the getWeek() text, so only items whose value equals one of the seven labels get a
        // bar.
        for (ItemModel item : chartList) {
            if (barCounts.containsKey(item.getWeek())) {
                barCounts.put(item.getWeek(), barCounts.get(item.getWeek()) + 1);
            } else {
                barCounts.put(item.getWeek(), 1);
            }
            if (!StringUtils.isEmpty(item.getContent())) {
                itemModels.add(item);
            }
            // 获取所有选择对象（用于统计）
            if (this.mHashMap.containsKey(item.getGroupName())) {
                this.mHashMap.put(item.getGroupName(), this.mHashMap.get(item.getGroupName()) + 1);
            } else {
                this.mHashMap.put(item.getGroupName(), 1);
            }

            if (!listDay.contains(item.getStrTime())) {
                listDay.add(item.getStrTime());
            }
            totalCompleteCount += item.getProgress();
        }

        // Seven bars in label order, with 0 for a label that has no items.
        for (int i = 0; i < week.length; i++) {
            if (barCounts.containsKey(week[i])) {
                entityList.add(new ChartEntity(week[i], Float.valueOf(barCounts.get(week[i]))));
            } else {
                entityList.add(new ChartEntity(week[i], 0f));
            }
        }

        onRefresh();
    }

    private void onRefresh() {
        listData.clear();
        // A new list is built rather than cleared, and adapter.setData receives it so the rows
        // match this refresh.
        focusModels = new ArrayList<>();
        totalCount = 0;
        if (!entityList.isEmpty()) {
            barChart.setData(entityList);
            barChart.startAnimation(2000);
        }

        // HashMap iteration order decides row and slice order. listData is filled in the same
        // pass, so slice i and row i share a color when every name has a FocusModel.
        for (String name : mHashMap.keySet()) {
            totalCount += mHashMap.get(name);
            listData.add(name);
            FocusModel focusModel = DBFocusUtil.queryTitle(name);
            if (focusModel != null) {
                focusModels.add(focusModel);
            }

        }
        adapter.setData(focusModels);
        statisticals = new ArrayList<>();
        int i = 0;
        for (String name : listData) {
            if (!"0".equals(totalCount)) {
              // For example, counts 3 and 5 give totalCount 8 and values 37.5 and 62.5.
              // Statistical gets the fractions 0.375 and 0.625 and the labels "37.50%" and
              // "62.50%".
              double  value = (mHashMap.get(name) * 100.00D) / totalCount;
                int sliceColor;
                if (i < color.length) {
                    sliceColor = color[i];
                } else {
                    sliceColor = Colors.randomColor();
                }
                statisticals.add(new Statistical((float) (value / 100), sliceColor, sliceColor, mPercentFormat.format(value) + "%", name));
            }
            i++;

        }
        // The old chart view is dropped and a fresh one is added on each refresh, so only one pie
        // is shown. CircleUtil is given the slices before the view is built.
        circle_frame.removeAllViews();
        CircleUtil.instance().initData(statisticals);
        CircleStatisticsView circleStatisticsView = new CircleStatisticsView(mContext);
        circle_frame.addView(circleStatisticsView);
        circleStatisticsView.setDataSource(statisticals);


        tv_text1.setText(DateUtil.getTime(totalCompleteCount));
        tv_text2.setText(listDay.size() + "");
        if (listDay.isEmpty()) {
            tv_text3.setText("0");
        } else {
            // Average per active day, using integer division: 300 over 4 days passes 75 to
            // DateUtil.getTime. The empty check above avoids dividing by zero.
            tv_text3.setText(DateUtil.getTime(totalCompleteCount / listDay.size()) + "");
        }

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_left) {    // 上一周

            if (clickItem == 1) {
                // Calendar is lenient by default, so going below day 1 rolls into the previous
                // month. For example, March 3 minus 7 days becomes February 24 in a non-leap year.
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 7);

                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern4));
                setWeekChart();
            } else if (clickItem == 2) {    // 上一月
                // Month minus 1 from January (0) normalizes to December of the previous year, so
                // the year used by the query moves too.
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
                setMonthData();
            } else {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern7));
                setYearData();
            }
        } else if (id == R.id.btn_right) {
            if (clickItem == 1) {    // 下一周
                calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 7);
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern4));
                setWeekChart();
            } else if (clickItem == 2) {   // 下一月
                calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
                setMonthData();
            } else {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern7));
                setYearData();


            }
        } else if (id == R.id.btn_week) { // 周
            clickItem = 1;
            // Switching period redraws for the current calendar without moving it.
            onclicItem();
        } else if (id == R.id.btn_moth) {  // 月
            clickItem = 2;
            onclicItem();
        } else if (id == R.id.btn_year) {
            clickItem = 3;
            onclicItem();

        }
    }

    /**
     * Syncs the selected state of the three period buttons with clickItem, shows the date in that
     * period's pattern, and redraws. calendar is kept, so switching period stays on the same date.
     */
    private void onclicItem() {
        if (clickItem == 1) {
            btn_week.setSelected(true);
            btn_moth.setSelected(false);
            btn_year.setSelected(false);
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern4));
            setWeekChart();
        } else if (clickItem == 2) {
            btn_week.setSelected(false);
            btn_moth.setSelected(true);
            btn_year.setSelected(false);
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
            setMonthData();
        } else {
            tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern7));
            btn_week.setSelected(false);
            btn_moth.setSelected(false);
            btn_year.setSelected(true);
            setYearData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // An event whose code is contained in "updata" redraws the current period for the
        // unchanged calendar. It runs on the main thread because it touches views.
        if ("updata".contains(event.getCode())) {
            if (clickItem == 1) {
                setWeekChart();
            } else if (clickItem == 2) {
                setMonthData();
            } else {
                setYearData();
            }
        }

    }

    /**
     * ClipDrawable levels run from 0 to 10000, so multiplying the 0–100 percent by 100 reveals
     * that share of the width from the left; 37 becomes 3700.
     */
    public void setProgressBar(ProgressBar progressBar, int color, int level) {

        ClipDrawable clipDrawable = new ClipDrawable(new RoundDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(clipDrawable);
        clipDrawable.setLevel(level * 100);

        progressBar.setProgressDrawable(clipDrawable);
        progressBar.setProgress(level);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a finished activity.
        if (EventBus.getDefault() != null) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
