/*
 * Supplies the top scrolling tabs and pages to an IndicatorViewPager, pairing the name at index i
 * with the fragment at index i; the count comes from the fragment list alone.
 */
package com.lordemex.listing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lordemex.listing.databinding.TabTopBinding;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部滚动标签和页面：第 i 个标签显示 tabNames 的第 i 项，对应第 i 个 fragment
 */
public class TopScrollPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Context context;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Empty defaults keep getCount at 0 before setData.
     */
    private List<String> tabNames = new ArrayList<>();

    public TopScrollPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * tabNames needs at least as many entries as fragments, or getViewForTab throws
     * IndexOutOfBoundsException.
     */
    public void setData(List<Fragment> fragments, List<String> tabNames) {
        this.fragments = fragments;
        this.tabNames = tabNames;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The tab layout's root is itself a TextView, so a recycled tab view is cast and reused
        // directly without a fresh inflate.
        TextView tab = convertView == null
                ? TabTopBinding.inflate(LayoutInflater.from(context), container, false).getRoot()
                : (TextView) convertView;
        tab.setText(tabNames.get(position));
        return tab;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }
}
