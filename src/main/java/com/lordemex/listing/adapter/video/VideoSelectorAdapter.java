/*
 * Shows the file paths of one ImageDir as a grid, one cell per entry in its files list, with Glide
 * loading each picture from the file. Taps go to the single listener, which receives the directory
 * and the tapped path.
 */
package com.lordemex.listing.adapter.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.lordemex.listing.databinding.GridItemPhotoBinding;

import java.io.File;

/**
 * Grid of the videos of one ImageDir, each shown by a frame of it; a tap reports that video.
 */
public class VideoSelectorAdapter extends BaseAdapter {
    private Context context;
    private ImageDir dir;
    /**
     * May stay null, in which case taps are ignored.
     */
    private onItemCheckedChangedListener listener;

    public interface onItemCheckedChangedListener {
        void onItemCheckChanged(ImageDir dir, String imagePath);
    }

    public VideoSelectorAdapter(Context context, ImageDir dir) {
        this.context = context;
        this.dir = dir;
    }

    public void setOnItemCheckdedChangedListener(onItemCheckedChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return dir.files.size();
    }

    @Override
    public String getItem(int position) {
        return dir.files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridItemPhotoBinding binding;
        if (convertView == null) {
            binding = GridItemPhotoBinding.inflate(LayoutInflater.from(context), parent, false);
            // The binding rides on the root's tag, so a recycled cell reuses it instead of looking
            // its views up again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (GridItemPhotoBinding) convertView.getTag();
        }
        final String path = getItem(position);
        Glide.with(context).load(new File(path)).into(binding.imgPhoto);
        // The click listener is replaced on every bind, so a recycled cell reports its current
        // path and not the one it first showed.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemCheckChanged(dir, path);
                }
            }
        });
        return binding.getRoot();
    }
}
