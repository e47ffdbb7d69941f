package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for ViewPagerIndicator's LazyFragment (com.shizhefei, not served by any registry
 * here): an androidx Fragment whose page content is built in onCreateViewLazy and handed over
 * with setContentView. The content is built the first time the page is shown (resumed: the
 * pager resumes only the shown page), inside an empty frame, and kept from then on; it is shown
 * again if the fragment's view is created anew.
 */
public class LazyFragment extends Fragment {

    private LayoutInflater inflater;
    private FrameLayout frame;
    private View contentView;
    private Bundle savedInstanceState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        frame = new FrameLayout(inflater.getContext());
        if (contentView != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            frame.addView(contentView);
        }
        return frame;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentView == null) {
            onCreateViewLazy(savedInstanceState);
            frame.addView(contentView);
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void setContentView(int layoutResID) {
        setContentView(inflater.inflate(layoutResID, frame, false));
    }

    public View getContentView() {
        return contentView;
    }
}
