/*
 * Shows the videos of one directory, passed in by the caller, as a grid and returns the first one
 * the user checks to the calling activity. onCreate binds the views, initView styles the top bar
 * and wires the cancel button, and initData reads the directory from the intent. loadVedioImages
 * then hands the directory to VideoSelectorAdapter. Picking an item sets the result and finishes
 * at once, so at most one path is returned; cancel finishes with no result set.
 */
package com.lordemex.listing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.listing.R;
import com.lordemex.listing.adapter.video.ImageDir;
import com.lordemex.listing.adapter.video.VideoSelectorAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivityVideoSelectorBinding;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.ToastUtil;

import java.util.HashMap;

public class VideoSelectorActivity extends BaseActivity implements View.OnClickListener {
    private ActivityVideoSelectorBinding binding;
    private RelativeLayout ly_top_bar;
    private View view_line;
    private ImageView img_back;
    private LinearLayout cancel;
    private TextView tvTitle;
    private GridView gvPhotos;


    private String pathUrl;
    private ImageDir currentDir;
    public VideoSelectorAdapter adapter;
    /**
     * Position extra from the starting intent; it stays -1 when the extra is absent.
     */
    int position = -1;
    HashMap<String, ImageDir> imageDirsMap;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ly_top_bar = binding.lyTopBar;
        view_line = binding.viewLine;
        img_back = binding.imgBack;
        cancel = binding.cancel;
        tvTitle = binding.tvTitle;
        gvPhotos = binding.gvPhotos;
        initView();
        initData();
    }

    @Override
    protected void initView() {
        tvTitle.setText("选择视频");
        tvTitle.setTextColor(Color.WHITE);
        ly_top_bar.setBackgroundColor(Color.BLACK);
        view_line.setVisibility(View.GONE);
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Any failure while reading the extras, such as a cast error on the lvDir extra, is
        // printed and swallowed, which leaves the grid empty.
        try {
            Intent intent = getIntent();
            currentDir = (ImageDir) intent.getSerializableExtra("lvDir");
            position = intent.getIntExtra("position", -1);
            // Without a directory the adapter is never created, so the grid stays empty and only a
            // toast is shown.
            if (currentDir != null) {
                loadVedioImages();
            } else {
                ToastUtil.showShort("暂无视频");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("chb::", "===onResume==");
    }

    private void  loadVedioImages() {
        adapter = new VideoSelectorAdapter(this, currentDir);
        gvPhotos.setAdapter(adapter);
        adapter.setOnItemCheckdedChangedListener(new VideoSelectorAdapter.onItemCheckedChangedListener() {
            public void onItemCheckChanged(ImageDir dir, String imagePath) {
                Intent intent = new Intent();
                intent.putExtra("path", imagePath);
                // The path travels back under the "path" key, and Config.REQUSR_VIDEO_SELECT is
                // passed as the result code rather than RESULT_OK, so the caller must test for
                // that value.
                VideoSelectorActivity.this.setResult(Config.REQUSR_VIDEO_SELECT, intent);
                VideoSelectorActivity.this.finish();
            }
        });

    }





    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }
}
