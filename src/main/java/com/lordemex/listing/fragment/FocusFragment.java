/*
 * Lists the stored focus entries as swipe-menu cards, each with a coloured bar showing how much of
 * its planned time has been used. getData reads every FocusModel through DBFocusUtil and passes
 * the list to the adapter. The bind code, the delete handler and getData all share the listData
 * field, so it and the adapter's data must change together. A card tap opens FocusActivity for the
 * entry's creation time, and the swipe menu offers edit and delete. The fragment registers on
 * EventBus at creation and unregisters in onDestroy, reloading when a focus update code arrives.
 */
package com.lordemex.listing.fragment;

import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.activity.AddFocusActivity;
import com.lordemex.listing.activity.FocusActivity;
import com.lordemex.listing.activity.StatisticsFocusActivity;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.FragmentFocusBinding;
import com.lordemex.listing.greendao.FocusModel;
import com.lordemex.listing.greendao.util.DBFocusUtil;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.recycle.adapter.CommonRecyAdapter;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.DialogUtil;
import com.lordemex.listing.utils.IntentUtils;
import com.lordemex.listing.view.RoundDrawable;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 专注
 */
public class FocusFragment extends LazyFragment implements View.OnClickListener {
    SwipeRecyclerView recycler;
    LinearLayout btn_data, btn_add;
    private FragmentFocusBinding binding;
    /**
     * Read by the bind code and the delete handler, and replaced wholesale by getData.
     */
    private List<FocusModel> listData;
    private CommonRecyAdapter<FocusModel> adapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentFocusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        recycler = binding.recycler;
        btn_add = binding.btnAdd;
        btn_data = binding.btnData;
        initView();
        initData();
        getData();

    }

    private void initData() {
        // Starts empty so that the adapter can be built before the first load.
        listData = new ArrayList<>();
        adapter = new CommonRecyAdapter<FocusModel>(getActivity(), R.layout.recycle_focus_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                RelativeLayout rl_view = holder.get(R.id.rl_view);
                LinearLayout btn_set = holder.get(R.id.btn_set);
                LinearLayout btn_edit = holder.get(R.id.btn_edit);
                LinearLayout btn_delete = holder.get(R.id.btn_delete);
                TextView tv_name = holder.get(R.id.tv_name);
                TextView tv_desc = holder.get(R.id.tv_desc);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                ImageView iv_eidt = holder.get(R.id.iv_eidt);
                ProgressBar progressBar = holder.get(R.id.progressbar);
                // Rows are read from the fragment's field, not from the adapter, which is why
                // getData passes the same list to setData.
                FocusModel model = listData.get(position);
                rl_view.setBackground(new RoundDrawable(Color.WHITE));
                if (model != null) {
                    // This is the share of planned time done. Duration is in minutes (shown with
                    // 分钟), and times 60 it matches totalDuration in seconds: 900 / (25 * 60) =
                    // 0.6, so progress = 60. The float cast makes a zero duration give Infinity or
                    // NaN rather than throw.
                    float fraction = (float) model.getTotalDuration() / (model.getDuration() * 60);
                    // The cast truncates, e.g. 0.599 gives 59. It can exceed 100 once total time
                    // passes the plan; by Java's rules NaN becomes 0 and Infinity becomes
                    // Integer.MAX_VALUE.
                    int progress=(int)(fraction * 100);
                    // The stored colour string goes through Color.parseColor, which throws
                    // IllegalArgumentException for a format it cannot read.
                    setProgressBar(progressBar, Color.parseColor(model.getColor()), progress);
                    // Thresholds differ: at 60 the name turns white while the description stays
                    // dark and the first edit icon is kept; from 80 all three switch.
                    if(progress >= 50){
                        tv_name.setTextColor(Color.parseColor("#ffffff"));
                    }else {
                        tv_name.setTextColor(Color.parseColor("#333333"));
                    }
                    if(progress >= 80){
                        tv_desc.setTextColor(Color.parseColor("#ffffff"));
                        iv_eidt.setBackgroundResource(R.mipmap.img_eidt_2);
                    }else {
                        tv_desc.setTextColor(Color.parseColor("#333333"));
                        iv_eidt.setBackgroundResource(R.mipmap.img_eidt_1);
                    }
                } else {
                        tv_name.setTextColor(Color.parseColor("#333333"));
                        tv_desc.setTextColor(Color.parseColor("#333333"));
                    setProgressBar(progressBar, Color.parseColor(model.getColor()), 0);
                    iv_eidt.setBackgroundResource(R.mipmap.img_eidt_1);

                }
                // Resolves the stored icon name to a drawable id. getIdentifier returns 0 when no
                // drawable has that name, and setBackgroundResource(0) then clears the background.
                int resId = getActivity().getResources().getIdentifier(model
                        .getIcon(), "drawable", getActivity().getPackageName());
                iv_icon.setBackgroundResource(resId);
                tv_name.setText(model.getTitle());
                tv_desc.setText(model.getDuration() + "分钟");
                rl_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe menu is closed first, so it is not left open behind the new
                        // screen.
                        recycler.closeMenu();
                        FocusActivity.startActivity(getActivity(), model.getCreatTime());
                    }
                });
                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The settings button opens the swipe menu in code, as an alternative to
                        // swiping.
                        recycler.openMenu();
                    }
                });
                btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddFocusActivity.startActivity(getActivity(), model.getCreatTime());
                        recycler.closeMenu();
                    }
                });
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entry is deleted only from the confirmation callback, so dismissing
                        // the dialog leaves it stored.
                        DialogUtil.showDelete(getActivity(), new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                // Order: the row is removed from the database and the update event
                                // is posted before the local list is changed. If "updata" is in
                                // EVENT_FOCUS_UPDATA, this fragment also reloads from the
                                // database.
                                DBFocusUtil.deleteData(model);
                                EventBus.getDefault().post(new EventBusInfo("", "updata"));
                                // remove uses equals and drops only the first match.
                                listData.remove(model);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        recycler.closeMenu();
                    }
                });
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
    }

    private void initView() {
        btn_add.setOnClickListener(this);
        btn_data.setOnClickListener(this);
    }


    private void getData() {
        // Replaces the list instead of filling it, so the field and the adapter both take the new
        // instance.
        listData = DBFocusUtil.queryAll();
        adapter.setData(listData);
    }

    /**
     * 自定义进度条
     */
    public void setProgressBar(ProgressBar progressBar, int color, int progress) {
        // The rectangle gets square left corners and 30-pixel rounded right corners, since
        // GradientDrawable reads the radii as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left.
        GradientDrawable back = new GradientDrawable();
        back.setShape(GradientDrawable.RECTANGLE);//设置为矩形
        back.setColor(color);//设置矩形的填充颜色
        back.setCornerRadii(new float[]{0, 0, 30, 30, 30, 30, 0, 0});//设置矩形的四个圆角

        // Clipped from the left, the shape is shown only up to the drawable level, which runs from
        // 0 to 10000.
        ClipDrawable clipDrawable = new ClipDrawable(back, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        progressBar.setProgressDrawable(clipDrawable);
        // Maps percent onto that range: progress 60 gives level 6000, so 60 percent of the width
        // is filled.
        clipDrawable.setLevel(progress * 100);
        progressBar.setProgressDrawable(clipDrawable);
        // ProgressBar keeps the value within 0 and its maximum.
        progressBar.setProgress(progress);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo bus) {
        // Runs on the main thread; codes not in EVENT_FOCUS_UPDATA are ignored.
        if (Config.EVENT_FOCUS_UPDATA.contains(bus.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_add) {// 添加
            IntentUtils.startActivity(getActivity(), AddFocusActivity.class);
        } else if (id == R.id.btn_data) {// 统计
            IntentUtils.startActivity(getActivity(), StatisticsFocusActivity.class);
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
