/*
 * Lets the user create a new to-do item or edit an existing one, then saves it with its sub-tasks
 * and reminder times. initView looks up the id passed through startActivity. If a ContentModel
 * exists, it fills the form from that model and switches to update mode. Otherwise it builds a
 * fresh model keyed by the current time, with three blank task rows. initData binds four adapters
 * (frequency chips, reminder times, task rows, colour grid) to lists that the click handlers
 * change in place before calling notifyDataSetChanged. On save, onClick validates the form; once
 * CheckVipUtil calls back, it writes tasks, reminders and the item through the DB util classes,
 * posts EventBus events and finishes.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.lordemex.listing.databinding.ActivityAddBacklogBinding;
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
import com.lordemex.listing.utils.LogUtil;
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

/**
 * One screen serves both create and edit; isUpdate, set in initView, decides whether the item is
 * inserted or updated on save.
 */
public class AddBacklogActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    LinearLayout cancel, btn_start_time, btn_end_time, btn_add_task;
    TextView title, btn_add, tv_frequency, tv_start_time, tv_end_time, tv_sort;
    ImageView iv_icon, btn_onff;
    RelativeLayout btn_frequency, btn_sort;
    RecyclerView recycle_frequency, recycle_time, recycle_task;
    EditText ed_title;
    MyGridView grid_view;
    private CommonRecyAdapter<String> frequencyAdapter;
    private CommonRecyAdapter<OptionModel> taskAdapter;
    private CommonRecyAdapter<DataModel> timeAdapter;
    private LinearLayoutManager layoutManager;
    private CommonAdapter<DataModel> adapter;
    /**
     * frequencys is the chip list for the current frequency type; selectFrequencys holds
     * multi-choice picks for types without "天", while selectFrequency holds the single pick for
     * types containing "天".
     */
    private List<String> frequencys, selectFrequencys;
    /**
     * colors and times are loaded from DBUtil by type key; selectTimes holds the reminder chips
     * currently chosen, as the same objects found in times.
     */
    private List<DataModel> colors, times, selectTimes;
    /**
     * Task rows shown in recycle_task; rows left blank are skipped when saving.
     */
    private List<OptionModel> optionModels;
    private ContentModel contentModel;
    private String selectFrequency;
    /**
     * Mirrors the notify toggle and is copied into contentModel.setIsNotify whenever the toggle
     * changes.
     */
    private boolean IS_ON_OFF = false;
    /**
     * selectColor starts empty, so no swatch is ringed until one is chosen; "关闭" is the frequency
     * type a new item starts with.
     */
    private String selectColor = "", selectFrequencyType = "关闭";
    /**
     * The trailing "添加" chip in times, which opens the time picker instead of toggling a
     * selection.
     */
    private DataModel addModel;
    /**
     * Holds the id read from the intent; in create mode it is replaced by the start time in
     * millis, and it is the group id written on every task and reminder row.
     */
    private long goupId = 0;
    private boolean isUpdate = false;
    private Calendar mStartCalendar, mEndCalendar;
    private ActivityAddBacklogBinding binding;

    /**
     * The id goes through DBContentUtil.queryIDData; an id with no stored item, such as the
     * default 0, opens the screen in create mode.
     */
    public static void startActivity(Context context, long id) {

        Intent intent = new Intent(context, AddBacklogActivity.class);
        intent.putExtra(Config.DATA_TRANSFER, id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBacklogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cancel = binding.cancel;
        title = binding.tvTitle;
        btn_add = binding.btnAdd;
        iv_icon = binding.ivIcon;
        btn_sort = binding.btnSort;
        btn_start_time = binding.btnStartTime;
        btn_end_time = binding.btnEndTime;
        btn_frequency = binding.btnFrequency;
        btn_onff = binding.btnOnff;
        btn_add_task = binding.btnAddTask;
        tv_frequency = binding.tvFrequency;
        recycle_frequency = binding.recycleFrequency;
        recycle_time = binding.recycleTime;
        recycle_task = binding.recycleTask;
        grid_view = binding.gridView;
        tv_start_time = binding.tvStartTime;
        tv_end_time = binding.tvEndTime;
        tv_sort = binding.tvSort;
        ed_title = binding.edTitle;

        // initView must run first because it creates the lists the adapters wrap; in the other
        // order initData would call times.add on a null list.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        context = this;
        title.setText("添加待办");
        cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_sort.setOnClickListener(this);
        btn_start_time.setOnClickListener(this);
        btn_end_time.setOnClickListener(this);
        btn_frequency.setOnClickListener(this);
        btn_onff.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        btn_add_task.setOnClickListener(this);

        // Both calendars start at now, and the end is moved one calendar day later; edit mode
        // overwrites both with the stored times.
        mStartCalendar = Calendar.getInstance();
        mEndCalendar = Calendar.getInstance();
        mEndCalendar.add(Calendar.DATE, 1);

        // Falls back to 0 when the extra is absent.
        goupId = getIntent().getLongExtra(Config.DATA_TRANSFER, 0);
        colors = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_COLOR);
        times = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_TIME);
        frequencys = new ArrayList<>();
        selectTimes = new ArrayList<>();
        selectFrequencys = new ArrayList<>();
        optionModels = new ArrayList<>();

        // A non-null result means edit mode; everything in this branch restores form state from
        // the stored item.
        contentModel = DBContentUtil.queryIDData(goupId);
        if (contentModel != null) {
            // 进入编辑模式
            isUpdate = true;
            title.setText("修改待办");
            btn_add.setText("修改待办");
            selectColor = contentModel.getColor();
            selectFrequencyType = contentModel.getFrequency();
            // The stored icon is a drawable name resolved at runtime; an unknown name gives 0, and
            // setBackgroundResource(0) leaves the icon without a background.
            int icon = context.getResources().getIdentifier(contentModel.getIcon(), "drawable", context.getPackageName());
            iv_icon.setBackgroundResource(icon);

            ed_title.setText(contentModel.getTitle());
            // Restores the exact millis, while the text fields show the pattern2 form of the same
            // calendars.
            mStartCalendar.setTimeInMillis(contentModel.getStartLTime());
            mEndCalendar.setTimeInMillis(contentModel.getEndLTime());

            String sta = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
            String end = DateUtil.getDateToString(mEndCalendar, DateUtil.pattern2);
            tv_start_time.setText(sta);
            tv_end_time.setText(end);
            // Here getPriority maps the stored int to its label; the string overload used on save
            // maps a label back to the int.
            tv_sort.setText(AppDataUtil.getPriority(contentModel.getPriority()));

            IS_ON_OFF = contentModel.getIsNotify();
            if (IS_ON_OFF) {
                recycle_time.setVisibility(View.VISIBLE);
                btn_onff.setBackgroundResource(R.mipmap.ac_on_1);
                // The rows queryEqAll returns for this group are taken as stored reminders, while
                // queryNotAll below supplies the task rows.
                final List<OptionModel> optionList = DBOptionUtil.queryEqAll(goupId);
                for (DataModel model : times) {
                    for (OptionModel option : optionList) {
                        // Reminder rows are matched to time chips by their text. A chip is added
                        // to selectTimes once, however many rows match it.
                        if (model.getValue().equals(option.getContent()) && !selectTimes.contains(model)) {
                            selectTimes.add(model);
                        }
                    }
                }
            } else {
                recycle_time.setVisibility(View.GONE);
                btn_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }

            recycle_frequency.setVisibility(View.VISIBLE);
            // Restores the chip list and the picks for the stored type. freContent is comma-joined
            // with a trailing comma: "1,3," splits to ["1","3"], because split drops trailing
            // empties, and the isEmpty check skips the lone "" from an empty string.
            if ("每周".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getWeek();
                String weeks = contentModel.getFreContent();
                String[] weekarr = weeks.split(",");
                for (String day : weekarr) {
                    if (!StringUtils.isEmpty(day)) {
                        selectFrequencys.add(day);
                    }
                }
            } else if ("每周几天".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getWeekDay();
                // freDay is turned into a string so the adapter can match it against chip text
                // with equals.
                selectFrequency = "" + contentModel.getFreDay();
            } else if ("每月".equals(selectFrequencyType)) {
                frequencys = AppDataUtil.getMonth();
                String months = contentModel.getFreContent();
                String[] montharr = months.split(",");
                for (String day : montharr) {
                    if (!StringUtils.isEmpty(day)) {
                        selectFrequencys.add(day);
                    }
                }
            } else if ("每月几天".equals(selectFrequencyType)) {
                // "每月几天" reuses the month list, but as a single choice because its name contains
                // "天".
                frequencys = AppDataUtil.getMonth();
                selectFrequency = "" + contentModel.getFreDay();
            } else {
                recycle_frequency.setVisibility(View.GONE);
            }
            // Replaces the empty list created above; the task adapter is built afterwards in
            // initData, so it wraps this list.
            optionModels = DBOptionUtil.queryNotAll(goupId);
        } else {
            // 进入创建模式
            isUpdate = false;
            title.setText("添加待办");
            btn_add.setText("创建待办");
            String sta = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);
            String end = DateUtil.getDateToString(mEndCalendar, DateUtil.pattern2);
            contentModel = new ContentModel();
            // The new item's group id is its creation time in millis, and the blank task rows
            // below share it.
            goupId = mStartCalendar.getTimeInMillis();
            contentModel.setGroupID(goupId);
            contentModel.setFrequency("关闭");
            contentModel.setPriority(0);
            contentModel.setType(2);
            contentModel.setIsNotify(false);
            contentModel.setStartTime(sta);
            contentModel.setEndTime(end);
            contentModel.setEndLTime(mEndCalendar.getTimeInMillis());
            contentModel.setStartLTime(mStartCalendar.getTimeInMillis());

            tv_start_time.setText(sta);
            tv_end_time.setText(end);
            recycle_time.setVisibility(View.GONE);

            // Preselects the first colour when any exist; with none, selectColor stays empty and
            // the model gets no colour.
            if (!colors.isEmpty()) {
                selectColor = colors.get(0).getValue();
                contentModel.setColor(selectColor);
            }
            // 默认三条空的待办事项
            optionModels.add(new OptionModel(goupId, System.currentTimeMillis(), mStartCalendar.getTimeInMillis(), "", "", "", 1));
            optionModels.add(new OptionModel(goupId, System.currentTimeMillis(), mStartCalendar.getTimeInMillis(), "", "", "", 1));
            optionModels.add(new OptionModel(goupId, System.currentTimeMillis(), mStartCalendar.getTimeInMillis(), "", "", "", 1));
        }
    }

    @Override
    protected void initData() {

        // Appended after the DB entries so the "添加" chip is last; the picker callback removes and
        // re-adds it to keep it there.
        addModel = new DataModel(System.currentTimeMillis(), System.currentTimeMillis(), "", "添加", "", "", "", 0, 0);
        times.add(addModel);
        // The adapter keeps a reference to the list it was given; when the type changes, setData
        // hands it the replacement list.
        frequencyAdapter = new CommonRecyAdapter<String>(this, R.layout.list_frequency_item, frequencys) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<String>.ViewHolder holder, int position) {
                TextView tv_name = holder.get(R.id.tv_name);
                String data = frequencys.get(position);
                tv_name.setText(data);
                // Types containing "天" ("每周几天", "每月几天") are single-choice and compare against
                // selectFrequency; the others use the selectFrequencys set.
                if (selectFrequencyType.contains("天")) {
                    if (data.equals(selectFrequency)) {
                        tv_name.setSelected(true);
                    } else {
                        tv_name.setSelected(false);
                    }
                } else {
                    if (selectFrequencys.contains(data)) {
                        tv_name.setSelected(true);
                    } else {
                        tv_name.setSelected(false);
                    }
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectFrequencyType.contains("天")) {
                            selectFrequency = data;
                            // Builds the label from the first two characters of the type; for
                            // "每周几天" and chip "3" it shows "每周3天".
                            tv_frequency.setText(selectFrequencyType.substring(0, 2) + data + "天");
                        } else {
                            // The toggle is read from the view's selected state, set at bind time;
                            // notifyDataSetChanged rebinds all chips so the highlight follows the
                            // list.
                            if (tv_name.isSelected()) {
                                selectFrequencys.remove(data);
                            } else {
                                selectFrequencys.add(data);
                            }
                        }
                        frequencyAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        recycle_frequency.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycle_frequency.setAdapter(frequencyAdapter);

        // 时间初始化
        timeAdapter = new CommonRecyAdapter<DataModel>(this, R.layout.list_frequency_item, times) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<DataModel>.ViewHolder holder, int position) {
                TextView tv_name = holder.get(R.id.tv_name);
                final DataModel data = times.get(position);
                tv_name.setText(data.getValue());

                // contains uses equals, and in edit mode selectTimes holds the very objects from
                // times, so restored picks highlight.
                if (selectTimes.contains(data)) {
                    tv_name.setSelected(true);
                } else {
                    tv_name.setSelected(false);
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "添加" chip opens a cycle/time picker rather than toggling a
                        // selection.
                        if ("添加".equals(data.getValue())) {
                            PopWindowUtil.showWheelCycle(AddBacklogActivity.this, recycle_time, mStartCalendar, new ResultListener() {
                                @Override
                                public void onResultLisener(Object result) {
                                    Calendar newCalendar = (Calendar) result;
                                    String cycle = AppDataUtil.getCycle(newCalendar.get(Calendar.YEAR));
                                    String time = DateUtil.getDateToString(newCalendar, DateUtil.pattern6);

                                    // The new time is stored under INT_KEY_TIME, so it shows up in
                                    // times the next time the screen loads; its label is cycle, a
                                    // space, then the pattern6 time. It is not selected
                                    // automatically.
                                    DataModel model = new DataModel(System.currentTimeMillis(), newCalendar.getTimeInMillis(), AppDataUtil.STR_KEY_TIME,
                                            cycle + " " + time, "ac_zh_normal_1", cycle, time, AppDataUtil.INT_KEY_TIME, 0);
                                    DBUtil.insertData(model);
                                    // Removing and re-adding addModel keeps the "添加" chip last
                                    // after the new entry.
                                    times.remove(addModel);
                                    times.add(model);
                                    times.add(addModel);
                                    timeAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            if (tv_name.isSelected()) {
                                // Deselecting a time only drops it from the selection. Its stored
                                // reminder row goes on save, so cancelling keeps it.
                                selectTimes.remove(data);
                            } else {
                                selectTimes.add(data);
                            }
                            timeAdapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        };
        recycle_time.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycle_time.setAdapter(timeAdapter);

        // 列表item初始化
        taskAdapter = new CommonRecyAdapter<OptionModel>(this, R.layout.list_task_item, optionModels) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<OptionModel>.ViewHolder holder, int position) {
                final EditText ed_task = holder.get(R.id.ed_task);
                ImageView icon = holder.get(R.id.icon);
                final OptionModel data = optionModels.get(position);

                // The tag is reset on every bind because rows are recycled; the watcher reads the
                // tag, not the captured position, to find which model to update.
                ed_task.setTag(position);
                ed_task.clearFocus();
                if (!StringUtils.isEmpty(data.getContent())) {
                    // setText fires any watchers already attached to this recycled EditText; they
                    // read the tag just set, so they write the row's own content back into it.
                    ed_task.setText(data.getContent());
                } else {
                    ed_task.setText("");
                }
                icon.setSelected(data.getTaskStatus() == 3);

                ed_task.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Copies every edit straight into optionModels, so the save path reads the
                        // latest text without reading the views.
                        int row = (Integer) ed_task.getTag();
                        optionModels.get(row).setContent(ed_task.getText().toString());
                    }
                });

            }
        };
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycle_task.setLayoutManager(layoutManager);
        recycle_task.setAdapter(taskAdapter);
        recycle_task.setNestedScrollingEnabled(false);// 禁止滑动

        // Colour grid; each swatch's stroke colour is parsed from the stored value string.
        adapter = new CommonAdapter<DataModel>(context, colors, R.layout.list_color) {
            @Override
            public void bindData(final int position, CommonAdapter<DataModel>.ViewHolder holder, final DataModel data) {
                LinearLayout btn_color = holder.get(R.id.btn_color);
                final LinearLayout ll_color = holder.get(R.id.ll_color);
                PaintModeView paint_thumb = holder.get(R.id.paint_thumb);

                // Color.parseColor throws on an unparsable string; the exception is caught so that
                // swatch keeps its default stroke and the grid still binds.
                try {
                    paint_thumb.setPaintStrokeColor(Color.parseColor(data.getValue()));
                    paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(context, 16));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                btn_color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sets the colour on both the field and the model, then rebinds so only
                        // the new choice is ringed.
                        selectColor = data.getValue();
                        contentModel.setColor(selectColor);
                        adapter.notifyDataSetChanged();
                    }
                });

                // The chosen swatch gets a rounded ring drawn in its own colour; the others have
                // their background cleared with resource 0.
                if (selectColor.equals(data.getValue())) {
                    ll_color.setBackground(ShapeSettingUtil.getDrawable(DisplayUtil.dp2px(context, 32), "#F9F9F9",
                            DisplayUtil.dp2px(context, 3), data.getValue()));
                } else {
                    ll_color.setBackgroundResource(0);
                }
            }
        };

        grid_view.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.cancel) {
            finish();
        } else if (vId == R.id.btn_add) {
            // Validation runs in order: icon, then title, then frequency, with the first failure
            // showing a toast and stopping. A new item has no icon until one is picked through
            // iv_icon.
            if (StringUtils.isEmpty(contentModel.getIcon())) {
                ToastUtil.showShort("请选择待办图标");
                return;
            }
            contentModel.setTitle(ed_title.getText().toString());
            if (StringUtils.isEmpty(contentModel.getTitle())) {
                ToastUtil.showShort("请输入待办名称");
                return;
            }
            // "每天" and "关闭" need no picks. For multi-choice types the picks are joined with a
            // trailing comma, e.g. "1" and "3" give "1,3,". Otherwise the single pick becomes
            // freDay, and an empty pick stops the save.
            if (!"每天".equals(selectFrequencyType) && !"关闭".equals(selectFrequencyType)) {
                if (!selectFrequencys.isEmpty()) {
                    String str = "";
                    for (String s : selectFrequencys) {
                        str += s + ",";
                    }
                    contentModel.setFreContent(str);
                } else {
                    if (StringUtils.isEmpty(selectFrequency)) {
                        ToastUtil.showShort("请选择频率");
                        return;
                    } else {
                        contentModel.setFreDay(Integer.parseInt(selectFrequency));
                    }
                }
            }
            // The rest of saving runs inside the listener, so nothing is written unless
            // CheckVipUtil calls it back.
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    try {
                        List<OptionModel> optionModelList = new ArrayList<>();

                        // Only rows with text are written: a row with a null item id is inserted
                        // and any other row is updated; blank rows are neither written nor removed
                        // here.
                        for (OptionModel option : optionModels) {
                            if (!StringUtils.isEmpty(option.getContent())) {
                                if (option.getItemId() == null) {
                                    DBOptionUtil.insertData(option);
                                } else {
                                    DBOptionUtil.updateData(option);
                                }
                                optionModelList.add(option);
                            }
                        }
                        // Returns before the item itself is saved; with this list empty, no task
                        // rows were written either.
                        if (optionModelList.isEmpty()) {
                            ToastUtil.showShort("请添加待办事项");
                            return;
                        }
                        if (IS_ON_OFF) {
                            // The selected times are stored anew below, so the item's earlier
                            // reminder rows and their notifications go first.
                            DateUtil.removeMessage(mContext, goupId);
                            // Each chosen time becomes a status-0 row carrying the time's millis,
                            // value, group and desc, and is passed to pushMessage with the current
                            // time and the item.
                            if (!selectTimes.isEmpty()) {
                                for (DataModel model : selectTimes) {
                                    Calendar now = Calendar.getInstance();
                                    OptionModel option = new OptionModel(goupId, now.getTimeInMillis(), model.getLTime(), model.getValue(), model.getGroup(), model.getDesc(), 0);
                                    DBOptionUtil.insertData(option);
                                    DateUtil.pushMessage(mContext, now, option, contentModel);
                                }
                            } else {
                                // With reminders on but no time chosen, only a toast is shown and
                                // saving carries on.
                                ToastUtil.showShort("请选择提醒时间");
                            }
                        }
                        // The total is the count of non-empty tasks; filling 2 of 3 rows gives 2.
                        contentModel.setTotalProgress(optionModelList.size());
                        contentModel.setUpdataTime(System.currentTimeMillis());

                        if (!isUpdate) {
                            DBContentUtil.insertData(contentModel);
                            ToastUtil.showShort("添加成功");
                        } else {
                            DBContentUtil.updateData(contentModel);
                            ToastUtil.showShort("修改成功");
                        }

                        LogUtil.i("chb123", "--待办创建成功-->");
                        // Two events are posted, one under Config.EVENT_BACKLOG_UPDATA and one
                        // under "updata", so listeners keyed on either one refresh.
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENT_BACKLOG_UPDATA));
                        EventBus.getDefault().post(new EventBusInfo("", "updata"));

                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this);
        } else if (vId == R.id.btn_add_task) {
            // Adds a blank row under the same group; it is saved only if text is typed into it.
            optionModels.add(new OptionModel(goupId, System.currentTimeMillis(), mStartCalendar.getTimeInMillis(), "", "", "", 1));
            taskAdapter.notifyDataSetChanged();
        } else if (vId == R.id.iv_icon) {
            PopWindowUtil.showPicPicture(this, iv_icon, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    DrawingBean.IconBean iconBean = (DrawingBean.IconBean) result;
                    // Resolves the picked icon name the same way edit mode does and stores the
                    // name in the model, which lets the icon check on save pass.
                    int icon = context.getResources().getIdentifier(iconBean.getIcon(), "drawable", context.getPackageName());
                    iv_icon.setBackgroundResource(icon);
                    contentModel.setIcon(iconBean.getIcon());
                }
            });
        } else if (vId == R.id.btn_sort) {
            PopWindowUtil.showSelectPriority(this, btn_sort, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    DataModel model = (DataModel) result;
                    tv_sort.setText(model.getValue());
                    // The picked label is turned back into its priority int.
                    contentModel.setPriority(AppDataUtil.getPriority(model.getValue()));
                    taskAdapter.notifyDataSetChanged();
                }
            });
        } else if (vId == R.id.btn_frequency) {
            PopWindowUtil.showSelectNewFrequency(this, btn_frequency, "选择待办频率", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    selectFrequencyType = (String) result;
                    tv_frequency.setText(selectFrequencyType);

                    // Clears the list the adapter still holds before frequencys is pointed at the
                    // new type's list.
                    frequencys.clear();
                    // Picks made under the previous type are dropped with its list.
                    selectFrequencys.clear();
                    // Resetting the single pick keeps a value from the old type from being saved
                    // as freDay.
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
                        recycle_frequency.setVisibility(View.GONE);
                    }
                    frequencyAdapter.setData(frequencys);

                    // Only the type is stored now; freContent or freDay is written on save from
                    // the picks.
                    contentModel.setFrequency(selectFrequencyType);
                }
            });
        } else if (vId == R.id.btn_start_time) {
            PopWindowUtil.showWheelTime(AddBacklogActivity.this, btn_start_time, mStartCalendar, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    mStartCalendar = (Calendar) result;
                    // A new start always resets the end to exactly 86400000 ms later; a start of
                    // 09:00 gives an end of 09:00 the next day, replacing any end picked earlier.
                    mEndCalendar.setTimeInMillis(mStartCalendar.getTimeInMillis() + 86400000L);
                    String time = DateUtil.getDateToString(mStartCalendar, DateUtil.pattern2);

                    tv_start_time.setText(time);
                    contentModel.setStartTime(time);
                    contentModel.setStartLTime(mStartCalendar.getTimeInMillis());

                    String endTime = DateUtil.getDateToString(mEndCalendar, DateUtil.pattern2);
                    tv_end_time.setText(endTime);
                    contentModel.setEndTime(endTime);
                    contentModel.setEndLTime(mEndCalendar.getTimeInMillis());
                }
            });
        } else if (vId == R.id.btn_end_time) {
            PopWindowUtil.showWheelTime(AddBacklogActivity.this, btn_end_time, mEndCalendar, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    // The end is taken as picked and is not compared with the start.
                    mEndCalendar = (Calendar) result;
                    String time = DateUtil.getDateToString(mEndCalendar, DateUtil.pattern2);


                    tv_end_time.setText(time);
                    contentModel.setEndTime(time);
                    contentModel.setEndLTime(mEndCalendar.getTimeInMillis());

                }
            });
        } else if (vId == R.id.btn_onff) {
            // Flips the flag and shows or hides the reminder chips to match.
            if (!IS_ON_OFF) {
                IS_ON_OFF = true;
                recycle_time.setVisibility(View.VISIBLE);
                btn_onff.setBackgroundResource(R.mipmap.ac_on_1);
            } else {
                IS_ON_OFF = false;
                recycle_time.setVisibility(View.GONE);
                btn_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }
            // The flag is only held in the model here; it reaches the database when the item is
            // saved.
            contentModel.setIsNotify(IS_ON_OFF);

            // Runs right away, before saving: pushMessage is called for every stored row that
            // queryEqAll returns for this group, passing the model with its updated notify flag.
            Calendar now = Calendar.getInstance();
            List<OptionModel> optionList = DBOptionUtil.queryEqAll(goupId);
            for (OptionModel option : optionList) {
                DateUtil.pushMessage(context, now, option, contentModel);
            }
        }
    }
}
