/*
 * Shows a vertical list of labelled rows that can be reordered by dragging. onCreateViewLazy
 * inflates the layout through view binding and keeps the SwipeRecyclerView, then initData fills
 * the labels, builds an adapter that binds each row, and attaches an ItemTouchHelper driven by
 * SimpleItemTouchHelperCallback to that same recycler view. A long press on a row hands that row's
 * holder to the helper so the drag starts, and a row's set button asks the recycler view to open
 * its menu.
 */
package com.lordemex.listing.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.listing.R;
import com.lordemex.listing.databinding.FragmentFocusSortBinding;
import com.lordemex.listing.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.listing.recycle.adapter.CommonRecyAdapter;
import com.lordemex.listing.view.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FocusSortFragment extends LazyFragment implements View.OnClickListener {

    private FragmentFocusSortBinding binding;
    private CommonRecyAdapter<String> adapter;
    /**
     * Backing list handed to the adapter; each bound row reads its label from it by position.
     */
    private List<String> listData;
    SwipeRecyclerView recycler_view;
    /**
     * Stays null until initData runs; the long-press handler checks for null, so a press before
     * then starts no drag.
     */
    private ItemTouchHelper touchHelper;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        binding = FragmentFocusSortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recycler_view = binding.recyclerView;
        initView();
        // initData uses recycler_view, so the binding must be inflated and recycler_view assigned
        // before it runs.
        initData();
    }

    private void initData() {
        // The labels are fixed: three names each appear twice, giving six rows, so duplicate
        // labels are expected here.
        listData = new ArrayList<>();
        listData.add("铃声");
        listData.add("音乐");
        listData.add("时长");
        listData.add("铃声");
        listData.add("音乐");
        listData.add("时长");

        adapter = new CommonRecyAdapter<String>(getActivity(), R.layout.list_select_clock, listData) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, final int position) {
                RelativeLayout btn_item = viewHolder.get(R.id.btn_item);
                LinearLayout btn_set = viewHolder.get(R.id.btn_set);
                LinearLayout btn_edit = viewHolder.get(R.id.btn_edit);
                LinearLayout btn_delete = viewHolder.get(R.id.btn_delete);
                TextView tv_name = viewHolder.get(R.id.tv_name);
                TextView tv_text = viewHolder.get(R.id.tv_text);
                ImageView iv_icon = viewHolder.get(R.id.iv_icon);

                // The label comes from listData at the bound position and the count text is a
                // fixed string, so after a drag a row shows whatever label now sits at its index.
                tv_name.setText(listData.get(position));
                tv_text.setText("0个专注");
                btn_item.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (touchHelper != null) {
                            // The captured viewHolder is the row being bound, and startDrag lifts
                            // it so the callback can move it; returning false leaves the long
                            // click unconsumed.
                            touchHelper.startDrag(viewHolder);
                        }
                        return false;
                    }
                });

                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                btn_set.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the swipe menu through the recycler view as a whole; no row index
                        // is passed.
                        recycler_view.openMenu();
                    }
                });

                btn_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            }
        };

        // The callback is given the adapter, so moves made during a drag are reported through it.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recycler_view);

        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycler_view.setAdapter(adapter);


    }

    @Override
    public void onClick(View view) {
        // Only btn_add is matched, and no view in this file registers this fragment as its click
        // listener.
        if (view.getId() == R.id.btn_add) {
        }
    }

    private void initView() {
    }
}
