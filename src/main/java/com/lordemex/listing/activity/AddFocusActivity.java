/*
 * Builds the screen that creates a new focus entry or edits a stored one, chosen by the id passed
 * in the launch intent. initView loads the stored FocusModel, or fills a fresh one with defaults,
 * and also loads the colour list. initData binds that colour list to the grid, and onClick updates
 * the same shared model from pickers and switches. Saving first goes through a VIP check, then
 * inserts or updates according to isUpdate and posts refresh events as the screen closes. initView
 * must run before initData, because the adapter reads listData and focusModel, which initView
 * sets.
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
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityAddFocusBinding;
import com.lordemex.listing.greendao.DataModel;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.greendao.util.DBUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.response.AppDataUtil;
import com.lordemex.listing.response.DrawingBean;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.CheckVipUtil;
import com.lordemex.listing.utils.DisplayUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.ShapeSettingUtil;
import com.lordemex.listing.utils.StringUtils;
import com.lordemex.listing.utils.ToastUtil;
import com.lordemex.listing.view.MyGridView;
import com.lordemex.listing.view.PaintModeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddFocusActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel,btn_count,btn_interval,btn_long,btn_short,btn_duration;
    ImageView iv_icon,btn_onff,btn_onff2;
    EditText ed_title;
    TextView title,tv_count,tv_interval,tv_long,tv_short,tv_duration,btn_add;
    MyGridView grid_view;
    /**
     * The colour string now chosen, compared with each grid item's value to decide which swatch
     * gets the ring; it stays empty until initView sets it.
     */
    private String selectColor = "";
    private List<DataModel> listData;
    private CommonAdapter<DataModel> adapter;
    private FocusModel focusModel;
    /**
     * These mirror the two auto switches so a tap can flip them and keep the switch image and
     * focusModel in step.
     */
    private boolean IS_ON_OFF = false ,IS_ON_OFF_SLEEP = false;
    /**
     * True only when the launch id matched a stored record; on save it decides between updateData
     * and insertData.
     */
    private boolean isUpdate = false;
    private Context context;
    /**
     * Starts as the launch id and is replaced by the current time in milliseconds when no record
     * matches.
     */
    private long groupid;

    private ActivityAddFocusBinding binding;

    /**
     * Puts the id under Config.DATA_TRANSFER, which initView reads back with a default of 0 when
     * the extra is missing.
     */
    public static void startActivity(Context mContext, long groupId) {
        Intent it = new Intent(mContext, AddFocusActivity.class);
        it.putExtra(Config.DATA_TRANSFER, groupId);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFocusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        cancel=binding.cancel;
        title=binding.tvTitle;
        grid_view=binding.gridView;
        btn_add=binding.btnAdd;
        iv_icon=binding.ivIcon;
        btn_duration=binding.btnDuration;
        tv_duration=binding.tvDuration;
        btn_short=binding.btnShort;
        tv_short=binding.tvShort;
        btn_long=binding.btnLong;
        tv_long=binding.tvLong;
        btn_interval=binding.btnInterval;
        tv_interval=binding.tvInterval;
        btn_count=binding.btnCount;
        tv_count=binding.tvCount;
        btn_onff=binding.btnOnff;
        btn_onff2=binding.btnOnff2;
        ed_title=binding.edTitle;
        // Order matters: initView fills listData and focusModel, which the adapter built in
        // initData reads while binding.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        context = this;
        title.setText("添加专注");
        cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        btn_duration.setOnClickListener(this);
        btn_short.setOnClickListener(this);
        btn_long.setOnClickListener(this);
        btn_count.setOnClickListener(this);
        btn_interval.setOnClickListener(this);
        btn_onff.setOnClickListener(this);
        btn_onff2.setOnClickListener(this);
        groupid = getIntent().getLongExtra(Config.DATA_TRANSFER,0);
        // A null result means no stored record has this id, so the else branch below builds a new
        // entry instead.
        focusModel = DBFocusUtil.queryIDData(groupid);
        listData = DBUtil.queryTypeDatas(AppDataUtil.INT_KEY_COLOR);
        if(focusModel != null){
            isUpdate = true;
            // The icon is stored as a drawable resource name and resolved by name at runtime;
            // getIdentifier returns 0 when no drawable has that name.
            int imgid = context.getResources().getIdentifier(focusModel.getIcon(),"drawable",context.getPackageName());
            iv_icon.setBackgroundResource(imgid);
            ed_title.setText(focusModel.getTitle());
            tv_duration.setText(focusModel.getDuration() + "分钟");
            tv_interval.setText(focusModel.getInterval() + "个");
            tv_long.setText(focusModel.getLongRestTime() + "分钟");
            tv_short.setText(focusModel.getShortRestTime() + "分钟");
            // CYCLE_TYPE marks an unlimited count, so the label shows "永久" instead of a number
            // followed by "次".
            if(focusModel.getCount() == Config.CYCLE_TYPE){
                tv_count.setText("永久");
            }else{
                tv_count.setText(focusModel.getCount() + "次");
            }
            IS_ON_OFF = focusModel.getIsAotuFocus();
            IS_ON_OFF_SLEEP = focusModel.getIsAotuSleep();
            if(IS_ON_OFF){
                btn_onff.setBackgroundResource(R.mipmap.ac_on_1);
            }else{
                btn_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }
            if(IS_ON_OFF_SLEEP){
                btn_onff2.setBackgroundResource(R.mipmap.ac_on_1);
            }else{
                btn_onff2.setBackgroundResource(R.mipmap.ac_off_1);
            }
            selectColor = focusModel.getColor();
        }else{
            isUpdate = false;
            focusModel = new FocusModel();
            // The current time in milliseconds is used as both the creation and update time of the
            // new entry.
            groupid = System.currentTimeMillis();
            focusModel.setCreatTime(groupid);
            focusModel.setUpdataTime(groupid);
            focusModel.setCount(Config.CYCLE_TYPE);
            focusModel.setInterval(0);
            focusModel.setShortNum(0);
            focusModel.setLongNum(0);
            focusModel.setProgressDuration(0);
            focusModel.setLongRestTime(0);
            focusModel.setShortRestTime(0);
            focusModel.setDuration(30);
            // This later setCount(1) overwrites the CYCLE_TYPE set above, so a new entry starts
            // with a count of 1, while the label keeps its layout text.
            focusModel.setCount(1);
            focusModel.setIsAotuFocus(false);
            focusModel.setIsAotuSleep(false);
            focusModel.setTotalDuration(0);
            // The first colour in the list becomes the default; with an empty list, selectColor
            // stays empty and the model gets no colour.
            if(!listData.isEmpty()) {selectColor = listData.get(0).getValue(); focusModel.setColor(selectColor);}
        }

    }

    @Override
    protected void initData() {
        // Each grid cell paints one colour swatch and draws the selection ring on the cell whose
        // value equals selectColor.
        adapter = new CommonAdapter<DataModel>(context,listData, R.layout.list_color) {
            @Override
            public void bindData(int position, ViewHolder holder, DataModel data) {
                LinearLayout btn_color = holder.get(R.id.btn_color);
                LinearLayout ll_color = holder.get(R.id.ll_color);
                PaintModeView paint_thumb = holder.get(R.id.paint_thumb);
                // Color.parseColor throws on a malformed string; catching it leaves only that
                // swatch unpainted instead of crashing the bind.
                try{
                    paint_thumb.setPaintStrokeColor(Color.parseColor(data.getValue()));
                    paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(context,16));
                }catch (Exception e){
                    e.printStackTrace();
                }
                btn_color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectColor = data.getValue();
                        focusModel.setColor(selectColor);
                        // Rebinding every cell moves the ring from the old swatch to the tapped
                        // one.
                        notifyDataSetChanged();
                    }
                });
                if(selectColor.equals(data.getValue())){
                    ll_color.setBackground(ShapeSettingUtil.getDrawable(DisplayUtil.dp2px(context,32),"#F9F9F9",DisplayUtil.dp2px(context,3),data.getValue()));
                }else{
                    // Unselected cells clear their background, because a recycled view may still
                    // carry the ring from an earlier bind.
                    ll_color.setBackgroundResource(0);
                }
            }
        };
        grid_view.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            finish();
        }  else if (id == R.id.btn_add) {
            // The icon is checked before the title is read from the field; both must be non-empty,
            // or a toast is shown and nothing is saved.
            if (StringUtils.isEmpty(focusModel.getIcon())) {
                ToastUtil.showShort("请选择专注图标");
                return;
            }
            focusModel.setTitle(ed_title.getText().toString());
            if (StringUtils.isEmpty(focusModel.getTitle())) {
                ToastUtil.showShort("请输入专注名称");
                return;
            }
            // Saving happens only inside this callback, so an entry is stored only once checkVip
            // reports back through the listener.
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    if(!isUpdate){
                        DBFocusUtil.insertData(focusModel);
                        ToastUtil.showShort("添加成功");
                    }else{
                        DBFocusUtil.updateData(focusModel);
                        ToastUtil.showShort("修改成功");
                    }
                    // finish() only schedules the close, so the events after it are still posted
                    // and other screens listening for these codes can refresh.
                    EventBus.getDefault().post(new EventBusInfo("",Config.EVENT_FOCUS_UPDATA)); finish();
                    EventBus.getDefault().post(new EventBusInfo("", "updata"));
                }
            }, this);

        }  else if (id == R.id.btn_count) {
            // Every picker anchors at btn_duration and offers AppDataUtil.getDuration() as its
            // choices. For this one, "永久" stores CYCLE_TYPE, and any other choice is parsed as a
            // number, so "4" gives a count of 4 and the label "4次".
            PopWindowUtil.showSelectDuration(this, btn_duration, "自动番茄专注次数", "次", AppDataUtil.getDuration(), new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    String choice = (String) obj;
                    if("永久".equals(choice)){
                        tv_count.setText("永久");
                        focusModel.setCount(Config.CYCLE_TYPE);
                    }else{
                        int num = Integer.parseInt(choice);
                        tv_count.setText(num + "次");
                        focusModel.setCount(num);
                    }
                }
            });
        }  else if (id == R.id.btn_interval) {
            // The chosen string is parsed as an int, so "3" stores an interval of 3 and shows
            // "3个"; the rest-time and duration pickers below follow the same pattern in minutes.
            PopWindowUtil.showSelectDuration(this, btn_duration, "长休息间隔", "个", AppDataUtil.getDuration(), new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    int num = Integer.parseInt((String) obj);
                    tv_interval.setText(num + "个");
                    focusModel.setInterval(num);
                }
            });
        }  else if (id == R.id.btn_long) {
            PopWindowUtil.showSelectDuration(this, btn_duration, "长休息时长", "分钟", AppDataUtil.getDuration(), new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    int num = Integer.parseInt((String) obj);
                    tv_long.setText(num + "分钟");
                    focusModel.setLongRestTime(num);
                }
            });
        }  else if (id == R.id.btn_short) {
            PopWindowUtil.showSelectDuration(this, btn_duration, "短休息时长", "分钟", AppDataUtil.getDuration(), new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    int num = Integer.parseInt((String) obj);
                    tv_short.setText(num + "分钟");
                    focusModel.setShortRestTime(num);
                }
            });
        }  else if (id == R.id.btn_duration) {
            PopWindowUtil.showSelectDuration(this, btn_duration, "专注时长", "分钟", AppDataUtil.getDuration(), new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    int num = Integer.parseInt((String) obj);
                    tv_duration.setText(num + "分钟");
                    focusModel.setDuration(num);
                }
            });
        }  else if (id == R.id.iv_icon) {
            // Only the icon's name is stored in the model, and it is resolved back to a drawable
            // the same way initView does.
            PopWindowUtil.showImgPicture(this, iv_icon, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    DrawingBean.IconBean bean = (DrawingBean.IconBean) obj;
                    int imgid = context.getResources().getIdentifier(bean.getIcon(),"drawable",context.getPackageName());
                    iv_icon.setBackgroundResource(imgid);
                    focusModel.setIcon(bean.getIcon());
                }
            });
        }  else if (id == R.id.btn_onff) {
            // Each tap flips the flag, swaps the on/off image, and copies the flag into
            // focusModel; it is written to the database only when the entry is added or updated.
            if(!IS_ON_OFF){
                IS_ON_OFF = true;
                btn_onff.setBackgroundResource(R.mipmap.ac_on_1);
            }else{
                IS_ON_OFF = false;
                btn_onff.setBackgroundResource(R.mipmap.ac_off_1);
            }
            focusModel.setIsAotuFocus(IS_ON_OFF);
        }  else if (id == R.id.btn_onff2) {
            if(!IS_ON_OFF_SLEEP){
                IS_ON_OFF_SLEEP = true;
                btn_onff2.setBackgroundResource(R.mipmap.ac_on_1);
            }else{
                IS_ON_OFF_SLEEP = false;
                btn_onff2.setBackgroundResource(R.mipmap.ac_off_1);
            }
            focusModel.setIsAotuSleep(IS_ON_OFF_SLEEP);
        }
    }
}
