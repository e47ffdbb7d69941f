/*
 * Drives the screen that creates a habit or edits an existing one. It loads the habit whose group
 * id arrived in the intent, or else builds a default ContentModel under a new group id. onCreate
 * binds the views, initView loads colour, time and scene rows and fills the form, and initData
 * builds the adapters over those lists, so the two must run in that order. Every picker writes
 * into the shared contentModel and the selection fields. The add button checks them, stores
 * reminder times as OptionModel rows, computes the start and end times, inserts or updates the
 * habit, posts two EventBus events and closes.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityAddNewHabitBinding;
import com.lordemex.listing.greendao.ContentModel;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.OptionModel;
import com.lordemex.listing.greendao.util.DBContentUtil;
import com.lordemex.listing.greendao.util.DBOptionUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.recycle.adapter.CommonRecyAdapter;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.DrawingBean;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.CheckVipUtil;
import com.lordemex.listing.utils.DateUtil;
import com.lordemex.listing.utils.DisplayUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.ShapeSettingUtil;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.view.MyGridView;
import com.lordemex.listing.view.PaintModeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;

/**
 * 添加/修改习惯页面
 */
public class AddHabitActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView title;
    MyGridView grid_view;

    ImageView iv_icon;
    LinearLayout btn_item;
    RelativeLayout btn_scene, btn_frequency, btn_cycle;
    LinearLayout btn_count, btn_start_time;
    TextView btn_add;

    EditText ed_habit;
    TextView tv_start_time, tv_scene, tv_frequency, tv_count, tv_cycle;
    ImageView btn_onff, btn_log_onff;

    private Context context;
    /**
     * Colour rows from DBUtil; the grid adapter shows this exact list, and selectColor holds the
     * value of the chosen row.
     */
    private List<DataModel> colors;
    /**
     * Reminder time rows from DBUtil, with the placeholder addModel kept as the last entry so the
     * add button always sits at the end of the list.
     */
    private List<DataModel> times;
    private DataModel addModel;
    private List<DataModel> scensList;
    /**
     * Choices shown by recycle_frequency for the current frequency type; the field is reassigned
     * when the type changes, and the bind code reads it directly instead of the adapter's own
     * copy.
     */
    private List<String> frequencys;
    /**
     * Reminder times picked by the user; it holds the same instances as times, so contains() in
     * the time adapter matches them whichever equals DataModel uses.
     */
    private List<DataModel> selectTimes;
    /**
     * Multi-choice picks for the "每周" and "每月" types, such as weekday or month-day labels; on save
     * they are joined into freContent.
     */
    private List<String> selectFrequencys;

    private CommonAdapter<DataModel> adapter;
    private String selectColor = "";
    /**
     * Single-choice pick for the "每周几天" and "每月几天" types, kept as the number's text and parsed
     * into freDay on save.
     */
    private String selectFrequency;//选择的频率
    private String selectFrequencyType = "每天";//选择的频率类型

    RecyclerView recycle_frequency, recycle_time;
    private CommonRecyAdapter<String> frequencyAdapter;
    private CommonRecyAdapter<DataModel> timeAdapter;
    private boolean IS_ON_OFF = false;//默认关闭提醒
    private boolean IS_ON_OFF_LOG = false;//默认关闭日志
    /**
     * Group id of the habit being edited; for a new habit it is set to the creation time in
     * milliseconds, and it also keys the habit's OptionModel reminder rows.
     */
    private long goupId = 0;
    private ContentModel contentModel;
    /**
     * True when the intent's id matched a stored habit; it decides between updateData and
     * insertData on save.
     */
    private boolean isUpdate = false;
    private Calendar mStartCalendar;

    /**
     * The long passed here is read back in initView as goupId, so an existing habit's group id
     * opens edit mode and any other value opens create mode.
     */
    public static void startActivity(Context context, long type) {
        Intent intent = new Intent(context, AddHabitActivity.class);
        intent.putExtra(Config.DATA_TRANSFER, type);
        context.startActivity(intent);
    }

    private ActivityAddNewHabitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewHabitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cancel = binding.cancel;
        title = binding.tvTitle;
        grid_view = binding.gridView;
        btn_add = binding.btnAdd;
        iv_icon = binding.ivIcon;
        btn_item = binding.btnItem;
        btn_scene = binding.btnScene;
        btn_start_time = binding.btnStartTime;
        btn_count = binding.btnCount;
        btn_frequency = binding.btnFrequency;
        btn_cycle = binding.btnCycle;
        ed_habit = binding.edHabit;
        tv_start_time = binding.tvStartTime;
        tv_scene = binding.tvScene;
        tv_frequency = binding.tvFrequency;
        tv_count = binding.tvCount;
        tv_cycle = binding.tvCycle;
        btn_onff = binding.btnOnff;
        btn_log_onff = binding.btnLogOnff;
        recycle_frequency = binding.recycleFrequency;
        recycle_time = binding.recycleTime;
        initView();
        initData();
    }


    @Override
    protected void initView() {
        context = AddHabitActivity.this;

        cancel.setOnClickListener(this);
        btn_cycle.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        btn_item.setOnClickListener(this);
        btn_scene.setOnClickListener(this);
        btn_start_time.setOnClickListener(this);
        btn_count.setOnClickListener(this);
        btn_frequency.setOnClickListener(this);
        btn_onff.setOnClickListener(this);
        btn_log_onff.setOnClickListener(this);

        // A missing extra gives 0, which leads to create mode unless a habit with group id 0
        // exists.
        goupId = getIntent().getLongExtra(Config.DATA_TRANSFER, 0);
        colors = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_COLOR);
        times = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_TIME);
        scensList = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_SCENE);
        frequencys = new ArrayList<>();
        selectTimes = new ArrayList<>();
        selectFrequencys = new ArrayList<>();
        mStartCalendar = Calendar.getInstance();
        contentModel = DBContentUtil.queryIDData(goupId);
        // A stored habit was found, so the form is filled from it and the save updates the same
        // record.
        if (contentModel != null) {
            //更新习惯
            isUpdate = true;
            title.setText("修改习惯");
            btn_add.setText("修改习惯");

            selectColor = contentModel.getColor();
            // getIdentifier returns 0 when no drawable has that name, and a 0 background resource
            // leaves the icon blank instead of failing.
            int mipmapId = context.getResources().getIdentifier(contentModel.getIcon(), "drawable",
                    context.getPackageName());
            iv_icon.setBackgroundResource(mipmapId);
            ed_habit.setText(contentModel.getTitle());
            mStartCalendar.setTimeInMillis(contentModel.getStartLTime());
            String startTime = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
            tv_start_time.setText(startTime);
            // A total of 1 is shown as "单次"; any other total is shown with "次", for example 3
            // becomes "3次".
            if (contentModel.getTotalProgress() == 1) {
                tv_count.setText("单次");
            } else {
                tv_count.setText(contentModel.getTotalProgress() + "次");
            }

            tv_scene.setText(contentModel.getSceneName());
            // Config.CYCLE_TYPE marks a habit with no fixed length, shown as "永久"; any other cycle
            // is a number of days, such as "21天".
            if (Config.CYCLE_TYPE == contentModel.getCycle()) {
                tv_cycle.setText("永久");
            } else {
                tv_cycle.setText(contentModel.getCycle() + "天");
            }

            IS_ON_OFF = contentModel.getIsNotify();
            IS_ON_OFF_LOG = contentModel.getIsNotifyLog();
            if (IS_ON_OFF) {
                recycle_time.setVisibility(View.VISIBLE);
                btn_onff.setBackgroundResource(R.mipmap.ac_on_1);

                // Each time row whose value equals a stored option's content is preselected; if
                // two stored options share a value, that row is added to selectTimes twice.
                List<OptionModel> optionModelList = DBOptionUtil.queryEqAll(goupId);
                for (DataModel dataModel : times) {

                    for (OptionModel optionModel : optionModelList) {
                        if (dataModel.getValue().equals(optionModel.getContent())) {
                            selectTimes.add(dataModel);
                        }
                    }
                }

            } else {
                recycle_time.setVisibility(View.GONE);
                btn_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }


            if (IS_ON_OFF_LOG) {
                btn_log_onff.setBackgroundResource(R.mipmap.ac_on_1);
            } else {
                btn_log_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }

            // The frequency list is shown for every type except "每天", which falls into the final
            // else and hides it.
            recycle_frequency.setVisibility(View.VISIBLE);
            selectFrequencyType = contentModel.getFrequency();
            tv_frequency.setText(selectFrequencyType);
            if ("每周".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getWeek();
                // freContent was saved as values each followed by a comma, so the split can yield
                // empty parts, and those are skipped.
                String[] fres = contentModel.getFreContent().split(",");
                for (String fr : fres) {
                    if (!StringUtils.isEmpty(fr)) {
                        selectFrequencys.add(fr);
                    }
                }
            } else if ("每周几天".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getWeekDay();
                // The stored freDay is turned back into text so it matches the string labels in
                // frequencys when the adapter compares them.
                selectFrequency = contentModel.getFreDay() + "";

            } else if ("每月".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getMonth();
                String[] fres = contentModel.getFreContent().split(",");
                for (String fr : fres) {
                    if (!StringUtils.isEmpty(fr)) {
                        selectFrequencys.add(fr);
                    }
                }
            } else if ("每月几天".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getMonth();
                selectFrequency = contentModel.getFreDay() + "";

            } else {//每天
                recycle_frequency.setVisibility(View.GONE);
            }


        } else {
            isUpdate = false;
            //添加习惯
            title.setText("添加习惯");
            btn_add.setText("创建习惯");

            String startTime = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
            contentModel = new ContentModel();
            // The creation time in milliseconds doubles as the new habit's group id.
            goupId = mStartCalendar.getTimeInMillis();
            contentModel.setGroupID(goupId);
            contentModel.setFrequency("每天");
            contentModel.setSceneName("早上");
            contentModel.setPriority(0);
            contentModel.setTotalProgress(1);
            contentModel.setType(1);
            contentModel.setIsNotify(false);
            contentModel.setIsNotifyLog(false);
            contentModel.setCycle(Config.CYCLE_TYPE);


            contentModel.setStartTime(startTime);
            tv_start_time.setText(startTime);
            recycle_time.setVisibility(View.GONE);
            // An empty scene or colour table leaves the default label or the empty selectColor in
            // place, with no crash.
            if (!scensList.isEmpty()) {
                tv_scene.setText(scensList.get(0).getValue());
            }

            if (!colors.isEmpty()) {
                selectColor = colors.get(0).getValue();
                contentModel.setColor(selectColor);
            }

        }
    }

    @Override
    protected void initData() {

        // Placeholder row whose value "添加" makes the time adapter open the time picker instead of
        // toggling a selection.
        addModel = new DataModel(System.currentTimeMillis(), 0L, "", "添加", "",
                "", "", 0, 0);
        // Appended after the stored times so that it is always the final chip in the list.
        times.add(addModel);

        adapter = new CommonAdapter<DataModel>(context, colors,
                R.layout.list_color) {
            @Override
            public void bindData(int position, ViewHolder holder, final DataModel data) {

                LinearLayout btn_color = holder.get(R.id.btn_color);
                LinearLayout ll_color = holder.get(R.id.ll_color);
                PaintModeView paint_thumb = holder.get(R.id.paint_thumb);

                // Color.parseColor throws on a value it cannot parse; catching it lets the cell
                // still bind, with the thumbnail left unchanged.
                try {
                    paint_thumb.setPaintStrokeColor(Color.parseColor(data.getValue()));
                    paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(context, 16));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                btn_color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Choosing a colour rebinds the whole grid so that only the chosen cell
                        // shows the ring drawable built below.
                        selectColor = data.getValue();
                        contentModel.setColor(selectColor);
                        notifyDataSetChanged();
                    }
                });

                if (selectColor.equals(data.getValue())) {
                    ll_color.setBackground(ShapeSettingUtil.getDrawable(DisplayUtil.dp2px(context, 32), "#F9F9F9", DisplayUtil.dp2px(context, 3), data.getValue()));
                } else {
                    ll_color.setBackgroundResource(0);
                }

            }
        };
        grid_view.setAdapter(adapter);


        frequencyAdapter = new CommonRecyAdapter<String>(this, R.layout.list_frequency_item, frequencys) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<String>.ViewHolder holder, int position) {

                TextView tv_name = holder.get(R.id.tv_name);
                String data = frequencys.get(position);

                // Types whose text contains "天" ("每周几天", "每月几天") allow one pick; "每周" and "每月"
                // allow many. "每天" also contains "天", but its list is hidden.
                if (selectFrequencyType.contains("天")) {
                    if (data.equals(selectFrequency)) {
                        tv_name.setSelected(true);
                    } else {
                        tv_name.setSelected(false);
                    }
                    tv_name.setText(data + "天");
                } else {
                    if (selectFrequencys.contains(data)) {
                        tv_name.setSelected(true);
                    } else {
                        tv_name.setSelected(false);
                    }
                    tv_name.setText(data);
                }

                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectFrequencyType.contains("天")) {
                            selectFrequency = data;
                            // Builds the label from the type's first two characters plus the pick,
                            // so tapping "3" under "每周几天" shows "每周3天".
                            tv_frequency.setText(selectFrequencyType.substring(0, 2) + data + "天");
                        } else {
                            // Multi-choice tap toggles: a selected value is removed and an
                            // unselected one is added, then all chips are rebound.
                            if (tv_name.isSelected()) {
                                selectFrequencys.remove(data);
                            } else {
                                selectFrequencys.add(data);
                            }

                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };

        timeAdapter = new CommonRecyAdapter<DataModel>(this, R.layout.list_frequency_item, times) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<DataModel>.ViewHolder holder, int position) {

                TextView tv_name = holder.get(R.id.tv_name);
                DataModel data = times.get(position);

                tv_name.setText(data.getValue());
                if (selectTimes.contains(data)) {
                    tv_name.setSelected(true);
                } else {
                    tv_name.setSelected(false);
                }

                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("添加".equals(data.getValue())) {
                            // The picked time is saved as a new time row right away, whether or
                            // not the habit itself is saved.
                            PopWindowUtil.showWheelCycle(AddHabitActivity.this, recycle_time, mStartCalendar, new ResultListener() {
                                @Override
                                public void onResultLisener(Object b) {
                                    Calendar mCurrentCalendar = (Calendar) b;
                                    int year = mCurrentCalendar.get(Calendar.YEAR);
                                    // The year is passed to AppDataUtil.getCycle, and that value
                                    // is kept both as the row's group and as the prefix of its
                                    // displayed value.
                                    String group = AppDataUtil.getCycle(year);
                                    String minDate = DateUtil.getDateToString(mCurrentCalendar, DateUtil.pattern6);
                                    DataModel dataModel = new DataModel(System.currentTimeMillis(),
                                            mCurrentCalendar.getTimeInMillis(),
                                            AppDataUtil.STR_KEY_TIME, group + " " + minDate, "ac_zh_normal_1",
                                            group, minDate,
                                            AppDataUtil.INT_KEY_TIME, 0);
                                    DBUtil.insertData(dataModel);

                                    // Removing and re-adding addModel puts the new time just
                                    // before the add chip, so the add chip stays last.
                                    times.remove(addModel);
                                    times.add(dataModel);
                                    times.add(addModel);
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            // Unselecting a time also passes its stored reminder row, if one
                            // exists for this habit and value, to DateUtil.removeMessage.
                            if (tv_name.isSelected()) {
                                selectTimes.remove(data);

                                OptionModel dbOption = DBOptionUtil.queryTime(goupId, data.getValue());
                                if (dbOption != null) {
                                    DateUtil.removeMessage(mContext, dbOption);
                                }

                            } else {
                                selectTimes.add(data);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };

        recycle_frequency.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycle_frequency.setAdapter(frequencyAdapter);

        recycle_time.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recycle_time.setAdapter(timeAdapter);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.btn_add) {

            // An icon is required, so a new habit cannot be saved until one is picked from either
            // icon picker.
            if (StringUtils.isEmpty(contentModel.getIcon())) {
                ToastUtil.showShort("请选择习惯图标");
                return;
            }

            contentModel.setTitle(ed_habit.getText().toString());
            if (StringUtils.isEmpty(contentModel.getTitle())) {
                ToastUtil.showShort("请输入习惯名称");
                return;
            }

            // Non-empty multi-picks are saved as freContent, e.g. picks "1" and "3" become "1,3,";
            // otherwise a single pick must exist and goes into freDay.
            if (!"每天".equals(selectFrequencyType)) {
                if (!selectFrequencys.isEmpty()) {
                    String content = "";
                    for (String fre : selectFrequencys) {
                        content = content + fre + ",";
                    }
                    contentModel.setFreContent(content);
                } else {
                    if (StringUtils.isEmpty(selectFrequency)) {
                        ToastUtil.showShort("请选择频率");
                        return;
                    } else {
                        contentModel.setFreDay(Integer.parseInt(selectFrequency));
                    }
                }
            }

            // All remaining saving runs inside the callback given to CheckVipUtil.checkVip, so
            // nothing is written unless that callback is invoked.
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object b) {

                    // With reminders on, at least one time is required; an empty selection shows a
                    // toast and returns before the habit is saved.
                    if (IS_ON_OFF) {
                        if (!selectTimes.isEmpty()) {
                            // The picked times are stored anew below, so the habit's earlier reminder
                            // rows and their notifications go first (an edit would otherwise double them).
                            for (OptionModel oldOption : DBOptionUtil.queryEqAll(goupId)) {
                                JPushInterface.removeLocalNotification(mContext, oldOption.getCreatTime());
                                DBOptionUtil.deleteData(oldOption);
                            }
                            for (DataModel data : selectTimes) {
                                Calendar mCurrentCalendar = Calendar.getInstance();
                                // Each reminder row gets the current time in milliseconds as its
                                // creation time, which is later used as its local notification id.
                                OptionModel optionModel = new OptionModel(goupId, mCurrentCalendar.getTimeInMillis(), data.getLTime(),
                                        data.getValue(), data.getGroup(), data.getDesc(), 0);
                                DBOptionUtil.insertData(optionModel);
                                DateUtil.pushMessage(mContext, mCurrentCalendar, optionModel, contentModel);
                            }

                        } else {
                            ToastUtil.showShort("请选择提醒时间");
                            return;
                        }

                    }


                    // The start text is formatted before the calendar is moved to midnight, and
                    // then the same calendar is moved forward to compute the end.
                    String startTime = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
                    mStartCalendar.set(Calendar.HOUR_OF_DAY, 00);
                    mStartCalendar.set(Calendar.MINUTE, 00);
                    contentModel.setStartLTime(mStartCalendar.getTimeInMillis());
                    contentModel.setStartTime(startTime);
                    // End is start plus the cycle in days at 23:59; for example, a start on the
                    // 1st with cycle 7 ends on the 8th at 23:59.
                    mStartCalendar.add(Calendar.DAY_OF_MONTH, contentModel.getCycle());
                    mStartCalendar.set(Calendar.HOUR_OF_DAY, 23);
                    mStartCalendar.set(Calendar.MINUTE, 59);
                    String endTime = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
                    contentModel.setEndLTime(mStartCalendar.getTimeInMillis());
                    contentModel.setEndTime(endTime);
                    contentModel.setUpdataTime(System.currentTimeMillis());

                    if (!isUpdate) {
                        DBContentUtil.insertData(contentModel);
                        ToastUtil.showShort("添加成功");
                    } else {
                        DBContentUtil.updateData(contentModel);
                        ToastUtil.showShort("修改成功");
                    }
                    // Two events are posted, one with Config.EVENT_HABIT_UPDATA and one with
                    // "updata", so listeners on either key learn of the change.
                    EventBus.getDefault().post(new EventBusInfo("", Config.EVENT_HABIT_UPDATA));
                    EventBus.getDefault().post(new EventBusInfo("", "updata"));
                    finish();

                }
            }, this);

        } else if (id == R.id.btn_onff) {
            // Turning reminders on shows the time list, and turning them off hides it; the flag is
            // copied into contentModel right away.
            if (!IS_ON_OFF) {//用户开启提醒
                IS_ON_OFF = true;
                recycle_time.setVisibility(View.VISIBLE);
                btn_onff.setBackgroundResource(R.mipmap.ac_on_1);
            } else {
                IS_ON_OFF = false;
                recycle_time.setVisibility(View.GONE);
                btn_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }
            contentModel.setIsNotify(IS_ON_OFF);

            Calendar mCurrentCalendar = Calendar.getInstance();
            // The habit's stored reminder rows from DBOptionUtil.queryNotify are passed to
            // DateUtil.pushMessage again, together with the changed contentModel.
            List<OptionModel> optionModels = DBOptionUtil.queryNotify(goupId);
            for (OptionModel optionModel : optionModels) {
                DateUtil.pushMessage(context, mCurrentCalendar, optionModel, contentModel);
            }

        } else if (id == R.id.btn_log_onff) {
            if (!IS_ON_OFF_LOG) {
                IS_ON_OFF_LOG = true;
                btn_log_onff.setBackgroundResource(R.mipmap.ac_on_1);
            } else {
                IS_ON_OFF_LOG = false;
                btn_log_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }
            contentModel.setIsNotifyLog(IS_ON_OFF_LOG);
        } else if (id == R.id.btn_scene) {

            PopWindowUtil.showSelectScene(AddHabitActivity.this, btn_item, new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    DataModel sceneModel = (DataModel) b;
                    tv_scene.setText(sceneModel.getValue());
                    contentModel.setSceneName(sceneModel.getValue());
                }
            });

        } else if (id == R.id.btn_cycle) {

            // Cycle labels come back as text: "永久" maps to Config.CYCLE_TYPE, and any other label
            // has "天" removed and is parsed, so "30天" gives 30.
            PopWindowUtil.showSelectCycle(AddHabitActivity.this, btn_frequency, new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    String cycle = (String) b;
                    tv_cycle.setText(cycle);
                    if ("永久".equals(cycle)) {
                        contentModel.setCycle(Config.CYCLE_TYPE);
                    } else {

                        contentModel.setCycle(Integer.parseInt(cycle.replace("天", "")));
                    }
                }
            });

        } else if (id == R.id.btn_frequency) {

            PopWindowUtil.showSelectNewFrequency(AddHabitActivity.this, btn_frequency, "选择习惯频率", new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    selectFrequencyType = (String) b;
                    tv_frequency.setText(selectFrequencyType);
                    // The new type's choices replace the old ones, and frequencyAdapter.setData is
                    // needed because frequencys now points to a different list.
                    frequencys.clear();
                    // Picks of the earlier type do not carry over to the new one.
                    selectFrequencys.clear();
                    selectFrequency = null;
                    recycle_frequency.setVisibility(View.VISIBLE);
                    if ("每周".equals(selectFrequencyType)) {
                        frequencys = AppDataUtil.getWeek();
                    } else if ("每周几天".equals(selectFrequencyType)) {
                        frequencys = AppDataUtil.getWeekDay();
                    } else if ("每月".equals(selectFrequencyType)) {
                        frequencys = AppDataUtil.getMonth();
                    } else if ("每月几天".equals(selectFrequencyType)) {
                        frequencys = AppDataUtil.getMonth();
                    } else {
                        // "每天" needs no choices, so its list is hidden.
                        recycle_frequency.setVisibility(View.GONE);
                    }
                    frequencyAdapter.setData(frequencys);
                    contentModel.setFrequency(selectFrequencyType);
                }
            });

        } else if (id == R.id.btn_count) {
            PopWindowUtil.showSelectCount(AddHabitActivity.this, btn_count, new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    // The picker returns the count as text; it is parsed to an int and stored as
                    // totalProgress.
                    int total = Integer.parseInt((String) b);
                    if (total == 1) {
                        tv_count.setText("单次");
                    } else {
                        tv_count.setText(total + "次");
                    }

                    contentModel.setTotalProgress(total);
                }
            });
        } else if (id == R.id.btn_start_time) {

            PopWindowUtil.showWheelTime(AddHabitActivity.this, btn_start_time, mStartCalendar, new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    // The picked calendar replaces mStartCalendar, and the save later computes
                    // both the start and end times from it.
                    mStartCalendar = (Calendar) b;
                    String startTime = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
                    tv_start_time.setText(startTime);

                }
            });
        } else if (id == R.id.iv_icon) {
            PopWindowUtil.showImgPicture(AddHabitActivity.this, iv_icon, new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    DrawingBean.IconBean iconBean = (DrawingBean.IconBean) b;
                    int mipmapId = context.getResources().getIdentifier(iconBean.getIcon(), "drawable",
                            context.getPackageName());
                    iv_icon.setBackgroundResource(mipmapId);
                    contentModel.setIcon(iconBean.getIcon());
                }
            });
        } else if (id == R.id.btn_item) {

            // Unlike the plain icon picker, this one also fills the habit name with the chosen
            // item's name, replacing any typed text.
            PopWindowUtil.showIconPicture(AddHabitActivity.this, btn_item, "选择配图", new ResultListener() {
                @Override
                public void onResultLisener(Object b) {
                    DrawingBean.IconBean iconBean = (DrawingBean.IconBean) b;
                    int mipmapId = context.getResources().getIdentifier(iconBean.getIcon(), "drawable",
                            context.getPackageName());
                    iv_icon.setBackgroundResource(mipmapId);
                    ed_habit.setText(iconBean.getName());
                    contentModel.setIcon(iconBean.getIcon());
                }
            });

        }
    }

}
