package com.lordemex.listing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose SwipeItemLayout rows show a menu: openMenu() opens the row the user last
 * touched, closeMenu() closes the open one. Touching another row closes an open menu. Rows that
 * are not SwipeItemLayout (group headers) have no menu.
 */
public class SwipeRecyclerView extends RecyclerView {

    private SwipeItemLayout touchItem;
    private SwipeItemLayout openItem;

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = findChildViewUnder(ev.getX(), ev.getY());
            touchItem = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
            if (openItem != null && openItem != touchItem) {
                closeMenu();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void openMenu() {
        if (touchItem == null) {
            return;
        }
        if (openItem != null && openItem != touchItem) {
            openItem.close();
        }
        openItem = touchItem;
        openItem.open();
    }

    public void closeMenu() {
        if (openItem != null) {
            openItem.close();
            openItem = null;
        }
    }
}
