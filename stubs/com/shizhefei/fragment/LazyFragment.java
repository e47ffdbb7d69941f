package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for ViewPagerIndicator's LazyFragment (com.shizhefei, not served by any registry
 * here): an androidx Fragment whose page content is built in onCreateViewLazy and handed over
 * with setContentView. The content is built once per fragment and shown again if the fragment's
 * view is created anew.
 */
public class LazyFragment extends Fragment {

    private LayoutInflater inflater;
    private ViewGroup container;
    private View contentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        if (contentView == null) {
            onCreateViewLazy(savedInstanceState);
        } else if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setContentView(int layoutResID) {
        setContentView(inflater.inflate(layoutResID, container, false));
    }

    public View getContentView() {
        return contentView;
    }
}
