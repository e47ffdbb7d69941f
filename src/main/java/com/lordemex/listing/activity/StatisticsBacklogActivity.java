/*
 * Shows statistics for stored records over a selected week, month or year: a bar chart of record
 * counts per period slot, a pie chart and list of per-group shares, and totals with a completion
 * rate. onCreate binds the views, initView wires the clicks, initData creates the calendar and
 * list adapter, and setMonthData draws the default month view. Each loader (setWeekChart,
 * setMonthData, setYearData) queries records, rebuilds the shared fields entityList, mHashMap,
 * chartList and totalCompleteCount, then calls onRefresh, which renders from them. The shared
 * calendar is moved by the arrow buttons, clickItem picks the loader, and EventBus events rerun
 * the current loader.
 */
package com.lordemex.listing.activity;

import android.annotation.SuppressLint;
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
import com.lordemex.listing.databinding.ActivityStatisticsBacklogBinding;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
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

public class StatisticsBacklogActivity extends BaseActivity implements View.OnClickListener{
    private ActivityStatisticsBacklogBinding binding;

    /**
     * 默认按月
     */
    private int clickItem = 2;
    BarChart barChart;
    TextView btn_day,btn_week,btn_moth,btn_year,tv_date,tv_text1,tv_text2,tv_text3;
    LinearLayout btn_left,btn_right,cancel;
    ListView list_item1;
    /**
     * Bar chart entries, cleared and refilled by every loader with a fixed number of slots.
     */
    private List<ChartEntity> entityList;
    private List<String> listData;
    /**
     * chartList holds the raw query result of the last loader; its size is the total shown in
     * tv_text1 and the denominator of the completion rate.
     */
    private List<ItemModel> itemModels,chartList;
    private List<ContentModel> contentModels;
    private CommonAdapter<ContentModel> adapter;
    /**
     * totalCount is the sum of all mHashMap values, recomputed in onRefresh and used by the
     * adapter to turn group counts into percentages.
     */
    private int totalCount,totalCompleteCount;
    private NumberFormat mPercentFormat;
    /**
     * Group name to number of records in the selected period; it drives both the pie slices and
     * the list rows.
     */
    private HashMap<String, Integer> mHashMap = new HashMap<>();
    private long startTime,endTime;
    /**
     * Currently selected date, shared by all modes and moved by the arrow buttons; created in
     * initData, so loaders must not run before it.
     */
    private Calendar calendar;

    /**
     * Holds the pie chart view, which onRefresh replaces on each refresh.
     */
    FrameLayout circle_frame;
    //颜色资源
    private int[] color = {
            Color.parseColor("#9f5474"),//深紫色
            Color.parseColor("#e37e87"),//浅粉色
            Color.parseColor("#ff9cb3"),//粉色
            Color.parseColor("#71adbb"),//蓝灰色
            Color.parseColor("#868f88"),//灰色
            Color.parseColor("#869500"),//墨绿
            Color.parseColor("#c2b689"),//土黄
            Color.parseColor("#ff858a"),//淡红
            Color.parseColor("#8b7288"),//淡紫灰色
            Color.parseColor("#ea8aff"),//淡紫色
            Color.parseColor("#a281a0"),//紫灰色
            Color.parseColor("#a4a1b2"),//紫蓝色
            Color.parseColor("#d09fad"),//肉粉色
            Color.parseColor("#9ab7be"),//灰蓝色
            Color.parseColor("#ffb6ab"),//淡粉红色
            Color.parseColor("#7daeff"),//淡浅蓝色
            Color.parseColor("#9ba2b9"),//紫白色
            Color.parseColor("#bad0ab"),//灰绿色
            Color.parseColor("#88cdaf"),//淡青绿色
            Color.parseColor("#cfabf1"),//淡紫色
            Color.parseColor("#ff656d"),//浅凤仙花色
            Color.parseColor("#f4b38a"),//淡橙色
            Color.parseColor("#f8dd87"),//淡黄色
            Color.parseColor("#7682d5"),//浅紫蓝色
            Color.parseColor("#5c6f84"),//深灰蓝色
            Color.parseColor("#8ccaff"),//淡蓝色
            Color.parseColor("#ea9b85"),//浅橙橘色
    };

    private List<Statistical> statisticals;

    /**
     * The order matters: initView creates mPercentFormat used by the adapter, and initData creates
     * the calendar and lists that setMonthData fills. Registering here pairs with unregistering in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatisticsBacklogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        initView();
        initData();
        setMonthData();
    }

    @Override
    public void initData() {
        entityList = new ArrayList<>();
        calendar = Calendar.getInstance();

        tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern5));
        listData = new ArrayList<>();
        itemModels = new ArrayList<>();
        contentModels = new ArrayList<>();
        adapter = new CommonAdapter<ContentModel>(this,contentModels,R.layout.list_record_item) {
            @Override
            public void bindData(final int position, final ViewHolder holder, final ContentModel item) {
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_day = holder.get(R.id.tv_day);
                ProgressBar progressbar = holder.get(R.id.progressbar);

                // The icon is resolved by the drawable name stored on the ContentModel.
                iv_icon.setImageResource(getResources().getIdentifier(item.getIcon(),"drawable",StatisticsBacklogActivity.this.mContext.getPackageName()));

                float percent;
                try {
                    // The row's title is used as a group key, since onRefresh loaded each
                    // ContentModel by group name. Example: 3 records of 12 gives 25.0, shown as
                    // "25.00%". A title missing from mHashMap unboxes null and throws, which the
                    // catch below swallows.
                    percent= (float)(mHashMap.get(item.getTitle())*100)/totalCount;
                    tv_day.setText(mHashMap.get(item.getTitle())+"天");

                    tv_item_title.setText(item.getTitle()+"  "+mPercentFormat.format(percent)+"%");

                    int rowColor;
                    // Rows take palette colours by position; rows past the end of the palette get
                    // random colours.
                    if (position >= color.length){
                        rowColor = Colors.randomColor();
                    }else {
                        rowColor = color[position];
                    }

                    // The percent is truncated for the bar, so 25.75 becomes 25.
                    setProgressBar(progressbar, rowColor, (int)percent);
                    progressbar.setProgress((int) percent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        list_item1.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Two fixed decimals, so 33.3333 formats as "33.33".
        mPercentFormat = new DecimalFormat("0.00");
        // Month is preselected to match the default clickItem of 2.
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
     * 设置按月绘图数据
     */
    private void setMonthData() {
        // All shared totals are reset so nothing from the previous mode or period carries over.
        entityList.clear();
        itemModels.clear();
        totalCompleteCount = 0;

        mHashMap.clear();
        //查询按月
        chartList = DBItemUtil.queryTimeYear(calendar.get(Calendar.YEAR),2);
        HashMap<String,Integer> map = new HashMap<>();
        for (ItemModel model : chartList){
            // Record months are compared with Calendar.MONTH below, so they are zero-based here;
            // month 0 becomes the label "1月" through integer addition before string concatenation.
            String time = model.getMonth()+1+"月";
            if (map.containsKey(time)){
                map.put(time,map.get(time)+1);
            }else {
                map.put(time,1);
            }
            if (!StringUtils.isEmpty(model.getContent())){
                itemModels.add(model);
            }

            // Only the selected month feeds the group counts, while the bar chart and totals cover
            // the whole queried year.
            if (calendar.get(Calendar.MONTH) == model.getMonth()){
                //同组数
                if (mHashMap.containsKey(model.getGroupName())){
                    mHashMap.put(model.getGroupName(), mHashMap.get(model.getGroupName())+1);
                }else {
                    mHashMap.put(model.getGroupName(), 1);
                }
            }
            //完成数
            if (model.getTaskStatus() == 3){
                totalCompleteCount = totalCompleteCount+1;
            }
        }
        //此方法放数据到绘图列表
        for (int i = 1;i <= 12;i++){
            if (map.containsKey(i+"月")){
                entityList.add(new ChartEntity(i+"月",Float.valueOf(map.get(i+"月"))));
            }else {
                entityList.add(new ChartEntity(i+"月",Float.valueOf(0)));
            }
        }

        onRefresh();//刷新数据
    }

    /**
     * 设置每年绘图数据
     */
    private void setYearData() {
        entityList.clear();
        itemModels.clear();
        totalCompleteCount = 0;

        mHashMap.clear();
        //查询全部年份
        chartList = DBItemUtil.queryStatus(2);
        HashMap<String,Integer> map = new HashMap<>();
        for (ItemModel model : chartList){
            String time = model.getYear()+"年";
            if (map.containsKey(time)){
                map.put(time,map.get(time)+1);
            }else {
                map.put(time,1);
            }
            if (!StringUtils.isEmpty(model.getContent())){
                itemModels.add(model);
            }

            // Group counts use only the calendar's year, although the bars and totals span every
            // year returned.
            if (calendar.get(Calendar.YEAR) == model.getYear()){
                //同组数
                if (mHashMap.containsKey(model.getGroupName())){
                    mHashMap.put(model.getGroupName(), mHashMap.get(model.getGroupName())+1);
                }else {
                    mHashMap.put(model.getGroupName(), 1);
                }
            }
            //完成数
            if (model.getTaskStatus() == 3){
                totalCompleteCount = totalCompleteCount+1;
            }
        }
        //此方法放数据到绘图列表
        for (int i = 0;i < 12;i++){
            if (map.containsKey((i+2023)+"年")){
                entityList.add(new ChartEntity((i+2023)+"年",Float.valueOf(map.get((i+2023)+"年"))));
            }else {
                entityList.add(new ChartEntity((i+2023)+"年",Float.valueOf(0)));
            }
        }

        onRefresh();//刷新数据
    }

    /**
     * 设置按周绘图数据
     */
    private void setWeekChart() {
        itemModels.clear();
        entityList.clear();
        totalCompleteCount = 0;

        mHashMap.clear();
        /**查询按周*/
        startTime = DateUtil.getOneWeekDay(calendar.getTimeInMillis());

        // 60*60*24*7*1000 is 604,800,000 ms, which fits in an int before being added to the long.
        endTime = startTime+60*60*24*7*1000;

        chartList = DBItemUtil.queryTime(startTime,endTime,2);
        // These labels must equal the strings returned by getWeek, or those records are counted
        // under keys the chart never reads.
        String[] week = new String[]{"周一","周二","周三","周四","周五","周六","周日"};
        HashMap<String,Integer> map = new HashMap<>();
        for (ItemModel model : chartList){
            if (map.containsKey(model.getWeek())){
                map.put(model.getWeek(),map.get(model.getWeek())+1);
            }else {
                map.put(model.getWeek(),1);
            }
            if (!StringUtils.isEmpty(model.getContent())){
                itemModels.add(model);
            }
            //同组数
            if (mHashMap.containsKey(model.getGroupName())){
                mHashMap.put(model.getGroupName(), mHashMap.get(model.getGroupName())+1);
            }else {
                mHashMap.put(model.getGroupName(), 1);
            }
            //完成数
            if (model.getTaskStatus() == 3){
                totalCompleteCount = totalCompleteCount+1;
            }
        }
        //此方法放数据到绘图列表
        for (int i = 0;i < 7;i++){
            if (map.containsKey(week[i])){
                entityList.add(new ChartEntity(week[i], Float.valueOf(map.get(week[i]))));
            }else {
                entityList.add(new ChartEntity(week[i],Float.valueOf(0)));
            }
        }

        onRefresh();//刷新数据
    }

    /**
     * 刷新图列表+listview列表
     */
    @SuppressLint("SetTextI18n")
    private void onRefresh() {
        int index = 0;
        listData.clear();
        // A new list is built each time and handed to the adapter through setData.
        contentModels = new ArrayList<>();
        totalCount = 0;

        //设置绘图数据
        if (!entityList.isEmpty()) {
            barChart.setData(entityList);
            barChart.startAnimation(2000);
        }

        //整理饼统计数据
        for (String str : mHashMap.keySet()){
            totalCount = totalCount+mHashMap.get(str);
            listData.add(str);
            // Groups with no matching ContentModel are left out of the list but still count in
            // totalCount and the pie.
            ContentModel contentModel = DBContentUtil.queryTitle(str,2);
            if (contentModel != null){
                contentModels.add(contentModel);
            }
        }
        adapter.setData(contentModels);

        double percent;
        int sliceColor;
        statisticals = new ArrayList<>();
        for (String str : listData){
            if (!"0".equals(totalCount)){
                // Example: a group with 3 of 12 records gives 25.0, stored below as the fraction
                // 0.25 with label "25.00%".
                percent = mHashMap.get(str) * 100.0 / totalCount;

                if (index < color.length){
                    sliceColor = color[index];
                }else {
                    sliceColor = Colors.randomColor();
                }
                //百分比转为 0~1 的比例
                statisticals.add(new Statistical((float) (percent/100), sliceColor,sliceColor,mPercentFormat.format(percent)+"%", str));
            }
            index++;
        }

        //绘制饼统计图
        circle_frame.removeAllViews();
        // CircleUtil and the new view receive the same list of slices.
        CircleUtil.instance().initData(statisticals);
        CircleStatisticsView circleShapeShow = new CircleStatisticsView(mContext);
        circle_frame.addView(circleShapeShow);
        circleShapeShow.setDataSource(statisticals);

        //绘制详情列表
        tv_text1.setText(""+chartList.size());
        tv_text2.setText(""+totalCompleteCount);
        if (chartList.isEmpty()){
            tv_text3.setText("0");
        }else {
            // Completed items over the records of the same query range, e.g. 5 of 20 gives
            // "25.00%". The zero branch above avoids dividing by zero.
            tv_text3.setText(mPercentFormat.format(totalCompleteCount*100/(float)chartList.size())+"%");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel){//退出
            finish();
        }else if (id == R.id.btn_left){
            if (clickItem == 1){
                // The day is set beyond the month's range and the lenient Calendar rolls it over,
                // so the 28th plus 7 in a 30-day month becomes the 5th of the next month.
                calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)+(-1*7));
                tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern4));
                setWeekChart();
            }else if (clickItem == 2){
                // Going back from January rolls to December of the previous year, and going
                // forward from December does the reverse. add keeps the day inside the new
                // month, so 31 March steps back to February, not to 3 March.
                calendar.add(Calendar.MONTH,-1);
                tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern5));
                setMonthData();
            }else {
                // Year mode moves a whole year, and the label uses the year pattern.
                calendar.add(Calendar.YEAR,-1);
                tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern7));
                setYearData();
            }
        }else if (id == R.id.btn_right){
            if (clickItem == 1){
                calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)+(1*7));
                tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern4));
                setWeekChart();
            }else if (clickItem == 2){
                calendar.add(Calendar.MONTH,1);
                tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern5));
                setMonthData();
            }else {
                calendar.add(Calendar.YEAR,1);
                tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern7));
                setYearData();
            }
        }else if (id == R.id.btn_week){
            // Mode buttons only set clickItem; onclicItem updates the selection, date label and
            // data.
            clickItem = 1;
            onclicItem();
        }else if (id == R.id.btn_moth){
            clickItem = 2;
            onclicItem();
        }else if (id == R.id.btn_year){
            clickItem = 3;
            onclicItem();
        }
    }

    /**
     * Keeps the button selection, date format and loader consistent for the mode in clickItem,
     * without moving the calendar.
     */
    private void onclicItem() {
        if (clickItem == 1){
            btn_week.setSelected(true);
            btn_moth.setSelected(false);
            btn_year.setSelected(false);
            tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern4));
            setWeekChart();
        }else if (clickItem == 2){
            btn_week.setSelected(false);
            btn_moth.setSelected(true);
            btn_year.setSelected(false);
            tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern5));
            setMonthData();
        }else {
            tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern7));
            btn_week.setSelected(false);
            btn_moth.setSelected(false);
            btn_year.setSelected(true);
            setYearData();
        }
    }

    /**
     * Runs on the main thread, so views can be touched; when "updata" contains the event's code,
     * the current mode's loader reruns for the same date.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo infoBus){
        if ("updata".contains(infoBus.getCode())){
            if (clickItem == 1){
                setWeekChart();
            }else if (clickItem == 2){
                setMonthData();
            }else {
                setYearData();
            }
        }
    }

    // 进度条样式
    public void setProgressBar(ProgressBar progressBar, int color, int percent){
        //progress     0~10000      percent       0~100
        int progress = percent * 100;
        // ClipDrawable levels run 0 to 10000, so percent 25 gives level 2500 and reveals the left
        // quarter of the rounded colour drawable.
        ClipDrawable d = new ClipDrawable(new RoundDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(d);
        d.setLevel(progress);
        progressBar.setProgressDrawable(d);
        // Sets the bar's progress value after its drawable and clip level.
        progressBar.setProgress(percent);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the destroyed activity's
        // views.
        if (EventBus.getDefault() != null){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
