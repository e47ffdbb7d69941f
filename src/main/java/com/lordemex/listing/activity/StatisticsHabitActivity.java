/*
 * Shows statistics of records for a chosen week, month or year: a bar chart of counts per period,
 * a pie chart and a progress-bar list of each group's share, and a list of records that have
 * content. The mode lives in clickItem and the anchor date in calendar. The buttons change one or
 * the other and then call one of three builders, which fill entityList, itemModels, mHashMap and
 * chartList. onRefresh then turns those shared fields into views and summary numbers. An EventBus
 * event rebuilds the current mode, and initView and initData must run before the first build
 * because they create the format, lists and adapters it uses.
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
import com.lordemex.listing.databinding.ActivityStatisticsHabitBinding;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.ItemModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBItemUtil;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.LogUtil;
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

/**
 * 统计习惯完成
 */

public class StatisticsHabitActivity extends BaseActivity implements View.OnClickListener {

    private ActivityStatisticsHabitBinding binding;

    LinearLayout cancel;
    TextView btn_day;
    TextView btn_week;
    TextView btn_moth;
    TextView btn_year;

    TextView tv_text1;
    TextView tv_text2;
    TextView tv_text3;
    TextView tv_date;

    LinearLayout btn_left;
    LinearLayout btn_right;

    ListView list_item1;
    ListView list_item2;

    FrameLayout circle_frame;

    BarChart barChart;

    private Calendar calendar;

    /**
     * Chooses which builder the arrows, mode buttons and refresh events call; it starts at 2 so it
     * agrees with the month button selected in initView and the setMonthData call in onCreate.
     */
    private int clickItem = 2;//1按周 2按月 3 按年
    private  long startTime;
    private long endTime;

    private List<ChartEntity> entityList;
    private List<Statistical> statisticals; //饼图数据
    private List<String> listData;
    private List<ItemModel> itemModels;//记录项目
    private List<ContentModel> contentModels;//分类集合
    private CommonAdapter<ContentModel> adapter;
    private CommonAdapter<ItemModel> recordAdapter;
    private NumberFormat mPercentFormat;
    /**
     * Sum of all counts in mHashMap, recomputed by onRefresh; list rows divide by it, so it must
     * be set before the group adapter binds.
     */
    private int totalCount;
    private List<ItemModel> chartList;
    /**
     * Group name mapped to the number of records in the displayed period; its keys drive both the
     * group list and the pie slices.
     */
    private HashMap<String,Integer> mHashMap = new HashMap<>();
    /**
     * Palette indexed by list or slice position; positions past its end fall back to
     * Colors.randomColor, so those colors can change on every rebind.
     */
    private int[] color = {
            Color.parseColor("#9f5474"), Color.parseColor("#e37e87"),
            Color.parseColor("#ff9cb3"), Color.parseColor("#71adbb"),
            Color.parseColor("#868f88"), Color.parseColor("#869500"),
            Color.parseColor("#c2b689"), Color.parseColor("#ff858a"),
            Color.parseColor("#8b7288"), Color.parseColor("#ea8aff"),
            Color.parseColor("#a281a0"), Color.parseColor("#a4a1b2"),
            Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"),
            Color.parseColor("#ffb6ab"), Color.parseColor("#7daeff"),
            Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"),
            Color.parseColor("#88cdaf"), Color.parseColor("#cfabf1"),
            Color.parseColor("#ff656d"), Color.parseColor("#f4b38a"),
            Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"),
            Color.parseColor("#ea9b85")};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         binding =  ActivityStatisticsHabitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this); //注册
        cancel = binding.cancel;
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
        list_item2 = binding.listItem2;
        circle_frame = binding.circleFrame;
        initView();
        initData();
        // The first view is the month of the current date, built only after initView made the
        // percent format and initData made the lists, adapters and calendar.
        setMonthData();
    }

    @Override
    public void initData() {
        entityList = new ArrayList<>();
        statisticals = new ArrayList<>();
        calendar = Calendar.getInstance();
        tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
        listData = new ArrayList<>();
        itemModels = new ArrayList<>();
        contentModels = new ArrayList<>();
        // Group rows show the group's icon, its day count and its share of totalCount as text and
        // as a colored bar.
        adapter = new CommonAdapter<ContentModel>(StatisticsHabitActivity.this, contentModels, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, ContentModel item) {
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_title = holder.get(R.id.tv_item_title);
                TextView tv_time = holder.get(R.id.tv_day);
                ProgressBar progressbar = holder.get(R.id.progressbar);
                // The icon string is looked up as a drawable resource name in this package.
                iv_icon.setImageResource(getResources().getIdentifier(item.getIcon(), "drawable", StatisticsHabitActivity.this.mContext.getPackageName()));
                try{
                     // Example: a group with 3 of 12 records gives 25.0, shown as 25.00% with a
                     // bar a quarter full. A title with no entry in mHashMap fails on unboxing,
                     // and the catch leaves that row only partly filled.
                     float percent = mHashMap.get(item.getTitle())*100f/totalCount;
                    tv_time.setText(String.valueOf(mHashMap.get(item.getTitle())) + "天");
                    tv_title.setText(item.getTitle() + "  " + mPercentFormat.format(percent) + "%");
                    int color_ = (position >= color.length) ? Colors.randomColor() : color[position];
                    setProgressBar(progressbar, color_,(int) percent);
                    progressbar.setProgress((int) percent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // Record rows show the icon, the record time formatted with pattern2 and the content text.
        recordAdapter = new CommonAdapter<ItemModel>(StatisticsHabitActivity.this, itemModels, R.layout.list_record_item3) {
            @Override
            public void bindData(int position, ViewHolder holder, ItemModel item) {
                TextView tv_item_title = holder.get(R.id.tv_content);
                TextView tv_day = holder.get(R.id.tv_day);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                try {
                    int resId = getResources().getIdentifier(item.getIcon(), "drawable", StatisticsHabitActivity.this.mContext.getPackageName());
                    tv_day.setText(DateUtil.getDateToString(item.getLTime(), DateUtil.pattern2));
                    tv_item_title.setText(item.getContent());
                    iv_icon.setImageResource(resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        list_item1.setAdapter(adapter);
        list_item2.setAdapter(recordAdapter);
    }

    @Override
    public void initView() {
        // Month is marked selected to match the initial clickItem of 2.
        btn_moth.setSelected(true);
        btn_year.setOnClickListener(this);
        cancel.setOnClickListener(this);
        btn_week.setOnClickListener(this);
        btn_moth.setOnClickListener(this);
        btn_day.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        // Two fixed decimals, shared by the list rows and the pie labels.
        mPercentFormat = new DecimalFormat("0.00");// 格式化百分比率
    }

    /*****
     * 设置月度显示样式
     */
    @SuppressLint("SetTextI18n")
    private void setMonthData() {
        entityList.clear();
        itemModels.clear();
        mHashMap.clear();

        // The whole year of the calendar is queried, so the bars and the record list cover the
        // year while mHashMap keeps only the calendar's month.
        chartList = DBItemUtil.queryTimeYear(calendar.get(Calendar.YEAR),1);

        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel itemModel: chartList){
            // getMonth is compared with the zero-based Calendar.MONTH below, so adding one gives
            // labels 1月 to 12月, e.g. month 0 becomes 1月.
            String key = (itemModel.getMonth()+1)+"月";
            if (barCounts.containsKey(key)){
                int count =  barCounts.get(key);
                count+=1;
                barCounts.put(key,count);
            }else {
                barCounts.put(key,1);
            }

            if(!StringUtils.isEmpty(itemModel.getContent())){  //完成项目
                itemModels.add(itemModel);
            }

            if(calendar.get(Calendar.MONTH) == itemModel.getMonth() ){ //当前月
                if (mHashMap.containsKey(itemModel.getGroupName())){
                    int groupCount =  mHashMap.get(itemModel.getGroupName());
                    groupCount+=1;
                    mHashMap.put(itemModel.getGroupName(),groupCount);
                }else {
                    mHashMap.put(itemModel.getGroupName(),1);
                }
            }
        }
        // Always emits twelve bars in month order, zero for months without records, so the chart's
        // axis does not depend on the data.
        for (int i=1;i<13;i++){
            if (barCounts.containsKey(i+"月")){ //获取有数据的月份
                entityList.add(new ChartEntity(i+"月", barCounts.get(i+"月")*1f));
            }else {
                entityList.add(new ChartEntity(i+"月", 0f));
            }
        }
        onRefresh();
    }

    /******
     * 设置年度统计
     */
    private void setYearData() {
        entityList.clear();
        itemModels.clear();
        mHashMap.clear();

        // This query takes no date, so the bars can come from any year, while mHashMap counts only
        // records of the calendar's year.
        chartList = DBItemUtil.queryStatus(1);

        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel itemModel: chartList){
            String key = itemModel.getYear()+"年";
            if (barCounts.containsKey(key)){
                int count =  barCounts.get(key);
                count+=1;
                barCounts.put(key,count);
            }else {
                barCounts.put(key,1);
            }

            if(!StringUtils.isEmpty(itemModel.getContent())){  //完成项目
                itemModels.add(itemModel);
            }

            if(calendar.get(Calendar.YEAR) == itemModel.getYear() ){ //当前年
                if (mHashMap.containsKey(itemModel.getGroupName())){
                    int groupCount =  mHashMap.get(itemModel.getGroupName());
                    groupCount+=1;
                    mHashMap.put(itemModel.getGroupName(),groupCount);
                }else {
                    mHashMap.put(itemModel.getGroupName(),1);
                }
            }
        }
        // Twelve consecutive year bars starting at 2023; records whose year lies outside that
        // range still count in chartList and the totals but get no bar.
        for (int i=0;i<12;i++){
            int year = 2023+i;
            if (barCounts.containsKey(year+"年")){  //获取有数据的年份
                entityList.add(new ChartEntity(year+"年", barCounts.get(year+"年")*1f));
            }else {
                entityList.add(new ChartEntity(year+"年", 0f));
            }
        }
        onRefresh();
    }


    /***********
     * 设置周统计数据
     */
    private void setWeekChart() {
        entityList.clear();
        itemModels.clear();
        mHashMap.clear();
        // The window starts at the value DateUtil derives from the calendar's time and lasts seven
        // days: 7*24*60*60*1000 = 604,800,000 ms, which still fits in int arithmetic.
        startTime = DateUtil.getOneWeekDay(calendar.getTimeInMillis());
        endTime = startTime + 7 * 24 * 60 * 60 * 1000;
        chartList = DBItemUtil.queryTime(startTime,endTime,1);

        String[] weekDays = new String[]{"周一","周二","周三","周四","周五","周六","周日"};
        HashMap<String, Integer> barCounts = new HashMap<>();
        for (ItemModel itemModel: chartList){
            // Bars are keyed by the record's week string, so only values equal to one of the seven
            // labels in weekDays reach the chart.
            if (barCounts.containsKey(itemModel.getWeek())){
                int count =  barCounts.get(itemModel.getWeek());
                count+=1;
                barCounts.put(itemModel.getWeek(),count);
            }else {
                barCounts.put(itemModel.getWeek(),1);
            }

            if(!StringUtils.isEmpty(itemModel.getContent())){  //完成项目
                itemModels.add(itemModel);
            }

            // Unlike month and year mode, every record in the window is counted by group.
            if (mHashMap.containsKey(itemModel.getGroupName())){
                int groupCount =  mHashMap.get(itemModel.getGroupName());
                groupCount+=1;
                mHashMap.put(itemModel.getGroupName(),groupCount);
            }else {
                mHashMap.put(itemModel.getGroupName(),1);
            }
        }

        // Emits seven bars from 周一 to 周日, with zero where no record matched.
        for (int i=0;i<weekDays.length;i++){
            String key = weekDays[i];
            if (barCounts.containsKey(key)){
                entityList.add(new ChartEntity(key, barCounts.get(key)*1f));
            }else {
                entityList.add(new ChartEntity(key, 0f));
            }
        }

        onRefresh();
    }

    @SuppressLint("SetTextI18n")
    private void onRefresh(){
        // New lists are made on each refresh, so the group adapter gets the new contentModels
        // through setData. itemModels is cleared and refilled in place and is only signalled with
        // notifyDataSetChanged.
        listData = new ArrayList<>();
        contentModels = new ArrayList<>();
        totalCount = 0; // 总和
        int index = 0;
        // Each of the three builders adds 7 or 12 entries, so this test passes after any of them.
        if(!entityList.isEmpty()){
            barChart.setData(entityList);
            barChart.startAnimation(2000);
        }
        // HashMap iteration order sets both the list order and the slice order, and so which
        // palette color each group gets.
        for (String key:mHashMap.keySet()){
            LogUtil.d("chb222","--key-->"+key);
            listData.add(key);
            totalCount += mHashMap.get(key);
            // A group with no stored ContentModel for its title is still summed into totalCount
            // and drawn in the pie, but gets no list row.
            ContentModel contentModel = DBContentUtil.queryTitle(key,1);
            if (contentModel!=null){
                contentModels.add(contentModel);
            }
        }
        adapter.setData(contentModels);
        recordAdapter.notifyDataSetChanged();
        statisticals =new ArrayList<>();
        // 设置将各个类别占总数的百分比
        for (String key : listData) {
            // With no records totalCount is 0 and no slices are made, which avoids dividing by
            // zero.
            if (totalCount != 0) {
                // Example: counts 3 and 1 give totalCount 4, so slices of 0.75 and 0.25 labelled
                // 75.00% and 25.00%.
                double percent = mHashMap.get(key) * 100.0 / totalCount;
                int color_ = (index < color.length) ? color[index] : Colors.randomColor();
                Statistical statistical = new Statistical((float) (percent / 100), color_, color_,
                        mPercentFormat.format(percent) + "%", key);
                statisticals.add(statistical);
            }
            index++;
        }
        // The pie view is rebuilt on every refresh: the shared CircleUtil instance is loaded with
        // the new slices first, then a fresh view is created, attached and given the same list.
        circle_frame.removeAllViews();
        CircleUtil.instance().initData(statisticals);
        CircleStatisticsView circleStatisticsView = new CircleStatisticsView(mContext);
        circle_frame.addView(circleStatisticsView);
        circleStatisticsView.setDataSource(statisticals);
        // Summary figures: all queried records, groups that have a list row, and records with
        // content.
        tv_text1.setText(""+chartList.size());
        tv_text2.setText(""+contentModels.size());
        tv_text3.setText(""+itemModels.size());
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.cancel){ //关闭
            finish();
        }else if(view.getId() == R.id.btn_left){
            if(clickItem == 1){ //周
                // Calendar is lenient by default, so day-of-month minus 7 rolls into the previous
                // month, e.g. March 3 becomes February 24 in a non-leap year.
                calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)-7);//让日期减7天
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern4));
                setWeekChart();
            }else if(clickItem ==2){ //月
                // January minus one becomes December of the previous year. On the 31st, add keeps
                // the day inside a shorter month, e.g. Mar 31 steps back to Feb 28 in a non-leap
                // year.
                calendar.add(Calendar.MONTH,-1);//让日期减一个月
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
                setMonthData();
            }else{
                // Setting the year keeps month and day; under lenient rules February 29 moved into
                // a non-leap year becomes March 1.
                calendar.set(Calendar.YEAR,calendar.get(Calendar.YEAR)-1);//让日期减一年
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern7));
                setYearData();
            }
        }else if(view.getId() == R.id.btn_right){
            if(clickItem == 1){ //周
                calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)+7);//让日期加7天
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern4));
                setWeekChart();
            }else if(clickItem ==2){ //月
                calendar.add(Calendar.MONTH,1);//让日期加一个月
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern5));
                setMonthData();
            }else{
                calendar.set(Calendar.YEAR,calendar.get(Calendar.YEAR)+1);//让日期加一年
                tv_date.setText(DateUtil.getDateToString(calendar, DateUtil.pattern7));
                setYearData();
            }
        }else if(view.getId() == R.id.btn_week){ //周
            // Mode buttons only change clickItem; onclicItem then redraws for the same calendar
            // date.
            clickItem =1;
            onclicItem();
        }else if(view.getId() == R.id.btn_moth){ //月
            clickItem =2;
            onclicItem();
        }else if(view.getId() == R.id.btn_year){ //年
            clickItem =3;
            onclicItem();
        }
    }

    /**
     * Keeps exactly one mode button selected, sets the date label pattern for the mode and
     * rebuilds that mode's data.
     */
    private void onclicItem(){
        if(clickItem == 1){ //周
            btn_week.setSelected(true);
            btn_moth.setSelected(false);
            btn_year.setSelected(false);
            tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern4));
            setWeekChart();
        }else if (clickItem == 2){ //月
            btn_week.setSelected(false);
            btn_moth.setSelected(true);
            btn_year.setSelected(false);
            tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern5));
            setMonthData();
        }else{
            tv_date.setText(DateUtil.getDateToString(calendar,DateUtil.pattern7));
            btn_week.setSelected(false);
            btn_moth.setSelected(false);
            btn_year.setSelected(true);
            setYearData();
        }
    }

    /*****
     * 接收消息
     * @param info
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Rebuilds the current mode when the event code is contained in the string updata; it runs
        // on the main thread because it updates views.
        if ("updata".contains(info.getCode())) { //更新统计数据
            if(clickItem == 1){ //周
                setWeekChart();
            }else if(clickItem ==2){ //月
                setMonthData();
            }else{
                setYearData();
            }
        }
    }

    // 设置progressbar的进度颜色
    public void setProgressBar(ProgressBar progressBar, int color,int percent) {
        // ClipDrawable levels run from 0 to 10000, so multiplying by 100 maps 0–100 percent onto
        // that range, e.g. 37 becomes level 3700 and shows 37% of the width from the left.
        int levelPerPercent = 100;
        ClipDrawable clipDrawable = new ClipDrawable(new RoundDrawable(color), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(clipDrawable);
        clipDrawable.setLevel(percent * levelPerPercent);
        progressBar.setProgressDrawable(clipDrawable);
        progressBar.setProgress(percent);
    }


    @Override
    public void onDestroy() {
        // Drops the registration made in onCreate so no further events reach this activity after
        // it is destroyed.
        if(EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
