/*
 * Shows a swipeable row of tabs over a ViewPager, with one FocusSortFragment page for each fixed
 * label and a highlight drawn behind the selected tab. initData builds the label list and a
 * fragment list of the same length. It hands both to TopScrollPagerAdapter through
 * IndicatorViewPager, which ties the indicator and the pager together. The right-hand button opens
 * StatisticsHabitActivity.
 */
package com.lordemex.listing.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.lordemex.listing.R;
import com.lordemex.listing.adapter.TopScrollPagerAdapter;
import com.lordemex.listing.databinding.ActivityManageFocusBinding;
import com.lordemex.listing.fragment.FocusSortFragment;
import com.lordemex.listing.utils.DisplayUtil;
import com.lordemex.listing.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageFocusActivity extends BaseActivity implements View.OnClickListener {

    private ActivityManageFocusBinding binding;

    LinearLayout cancel,btn_right;
    TextView title;
    ViewPager viewPager;
    ScrollIndicatorView indicator;
    private List<String> listData;
    private IndicatorViewPager indicatorViewPager;
    private List<Fragment> fragments;
    private TopScrollPagerAdapter pagerAdapter;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageFocusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        cancel = binding.cancel;
        btn_right = binding.btnRight;
        title = binding.tvTitle;
        viewPager = binding.viewPager;
        indicator = binding.indicator;

        initView();
        initData();
    }

    @Override
    protected void initView() {
        context = this;
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The labels are fixed in code, and repeats are kept: each of the nine entries gets its
        // own tab and page.
        listData = new ArrayList<>();
        listData.add("全部部");
        listData.add("单品单品单品");
        listData.add("价格");
        listData.add("颜色颜色颜色");
        listData.add("品牌");
        listData.add("季节");
        listData.add("季节");
        listData.add("品牌");
        listData.add("季节");

        // Keeps up to four pages on each side of the current one alive, so nearby fragments are
        // not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(4);
        indicator.setScrollBar(new DrawableBar(this, R.drawable.shape_top_bg, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // The highlight is drawn as the tab's centred background, 4dp smaller in height
                // and width, which leaves 2dp on each side. For example, a 40dp tall tab gets a
                // 36dp tall bar.
                return tabHeight - DisplayUtil.dip2px(context, 4);
            }

            @Override
            public int getWidth(int tabWidth) {
                return tabWidth - DisplayUtil.dip2px(context, 4);
            }
        });
        // Label colour moves between white and dark grey as the selection changes. Both sizes are
        // 15, so labels never change size.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.WHITE, 0xff333333).setSize(15.0f, 15.0f));

        fragments = new ArrayList<>();
        // One fresh fragment is made per label, so fragments and listData share indices. The label
        // itself is not passed to the fragment.
        for (String string : listData) {
            FocusSortFragment sortFragment = new FocusSortFragment();
            fragments.add(sortFragment);
        }
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        pagerAdapter = new TopScrollPagerAdapter(mContext, getSupportFragmentManager());
        // Both lists are given together, so index i of each forms one tab and its page.
        pagerAdapter.setData(fragments,listData);
        indicatorViewPager.setAdapter(pagerAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel){
            finish();
        }else if (v.getId() == R.id.btn_right){
            IntentUtils.startActivity(this,StatisticsHabitActivity.class);
        }
    }
}
