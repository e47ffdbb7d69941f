/*
 * Shows the device's album images in a grid and lets the user pick one. Tapping a cell posts that
 * image's URI on the default EventBus with Config.EVENT_PIC_UPDATA and closes the screen, so
 * callers get the choice as an event rather than an activity result. initData fills the grid with
 * every image from AlbumLoader and keeps the album bucket list. The btn_photo popup offers that
 * list so the grid can be narrowed to one bucket. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.lordemex.listing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lordemex.listing.R;
import com.lordemex.listing.adapter.CommonAdapter;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.databinding.ActivitySelectPictureBinding;
import com.lordemex.listing.listener.ResultListener;
import com.lordemex.listing.response.EventBusInfo;
import com.lordemex.listing.utils.LogUtil;
import com.lordemex.listing.utils.PopWindowUtil;
import com.lordemex.listing.utils.photo.AlbumBucket;
import com.lordemex.listing.utils.photo.AlbumImage;
import com.lordemex.listing.utils.photo.AlbumLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPictureActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelectPictureBinding binding;
    /**
     * Universal Image Loader display settings: memory cache only, images downsampled by powers of
     * two and decoded as RGB_565, which takes two bytes per pixel instead of four.
     */
    private static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true)
            .cacheInMemory(true)
            .cacheOnDisk(false)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SelectPictureActivity.class);
        activity.startActivity(intent);
    }

    private CommonAdapter<AlbumImage> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView and initData, because both read views from it.
        binding = ActivitySelectPictureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before any data loads; onDestroy undoes this registration.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        checkInitImageLoader();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnPhoto.setOnClickListener(this);
    }

    private List<AlbumBucket> sortData;

    @Override
    protected void initData() {
        try {
            sortData = new ArrayList<>();
            listData = new ArrayList<>();
            // The adapter starts on an empty list so the grid can be attached before loading;
            // later setData calls replace what it shows.
            adapter = new CommonAdapter<AlbumImage>(this, listData, R.layout.imageitem) {

                @Override
                public void bindData(int position, ViewHolder holder, AlbumImage data) {
                    ImageView iv_pic = holder.get(R.id.icon);
                    LinearLayout btn = holder.get(R.id.btn_select);
                    RelativeLayout rlItem = holder.get(R.id.rlItem);
                    // The per-item select button is hidden because a tap anywhere on the cell
                    // picks the image.
                    btn.setVisibility(View.GONE);
                    LogUtil.d("chb1112", "position222: " + position + "  data: " + data);

                    Glide.with(mContext).load(data.getUri()).into(iv_pic);
                    rlItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new EventBusInfo(data.getUri().toString(), Config.EVENT_PIC_UPDATA));
                            finish();
                        }
                    });
                }
            };
            binding.gridView.setAdapter(adapter);
            // If loading fails, the grid keeps the empty list and sortData stays empty, so the
            // bucket popup gets no entries.
            try {
                listData = AlbumLoader.getAllAlbumImages(this);
                adapter.setData(listData);
                sortData = AlbumLoader.getAllAlbumBuckets(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        // Dropped after unregistering so the destroyed activity no longer holds its views.
        binding = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
    }

    private List<AlbumImage> listData;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        } else if (v.getId() == R.id.btn_photo) {
            // The popup is anchored at btnPhoto and lists sortData. The chosen item comes back as
            // an Object cast to AlbumBucket, and the grid switches to that bucket's images.
            PopWindowUtil.showPhoto(this, binding.btnPhoto, sortData, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    AlbumBucket info = (AlbumBucket) obj;
                    listData = info.getImageList();
                    adapter.setData(listData);
                }
            });
        }
    }
}
