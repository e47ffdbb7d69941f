/*
 * Supplies the main screen's bottom tabs and pages to an IndicatorViewPager. setData stores three
 * parallel sources, getCount follows the fragment list, and each tab view is filled from the icon
 * and name at its own index.
 */
package com.lordemex.listing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lordemex.listing.databinding.TabMainBinding;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面底部标签和页面：第 i 个标签显示 tabIcons[i] 和 tabNames[i]，对应第 i 个 fragment
 */
public class MainPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    /**
     * Empty until setData, so getCount is 0 before then.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] tabNames;
    private int[] tabIcons;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * tabIcons and tabNames need at least as many entries as fragments, or getViewForTab throws
     * ArrayIndexOutOfBoundsException; nothing is refreshed here.
     */
    public void setData(List<Fragment> fragments, String[] tabNames, int[] tabIcons) {
        this.fragments = fragments;
        this.tabNames = tabNames;
        this.tabIcons = tabIcons;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab is re-bound rather than inflated again.
        TabMainBinding binding = convertView == null
                ? TabMainBinding.inflate(LayoutInflater.from(context), container, false)
                : TabMainBinding.bind(convertView);
        binding.ivIcon.setImageResource(tabIcons[position]);
        binding.tvText.setText(tabNames[position]);
        return binding.getRoot();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
