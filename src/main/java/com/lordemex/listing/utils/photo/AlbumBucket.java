package com.lordemex.listing.utils.photo;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * One picture folder (MediaStore bucket), newest picture first.
 */
public class AlbumBucket {
    private String bucketName;
    private List<AlbumImage> imageList = new ArrayList<>();

    public AlbumBucket(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public List<AlbumImage> getImageList() {
        return imageList;
    }

    /**
     * The newest picture of the folder.
     */
    public Uri getCoverUri() {
        return imageList.isEmpty() ? null : imageList.get(0).getUri();
    }
}
