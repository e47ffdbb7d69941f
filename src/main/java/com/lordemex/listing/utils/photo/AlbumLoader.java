/*
 * Queries MediaStore images once per call and builds content URIs from their ids, in DATE_MODIFIED
 * descending order. The shared load pass can also group the same AlbumImage objects into buckets
 * keyed by BUCKET_ID. A LinkedHashMap keeps the buckets in the order in which each folder's first,
 * and so newest, image is met.
 */
package com.lordemex.listing.utils.photo;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from MediaStore, newest first. Needs the album permission
 * (PermissionHelper); without it the query throws or finds nothing.
 */
public class AlbumLoader {

    public static List<AlbumImage> getAllAlbumImages(Context context) {
        return load(context, null);
    }

    /**
     * One bucket per picture folder, ordered by each folder's newest picture.
     */
    public static List<AlbumBucket> getAllAlbumBuckets(Context context) {
        // Insertion order matters: a plain HashMap would lose the newest-first order of folders.
        LinkedHashMap<String, AlbumBucket> buckets = new LinkedHashMap<>();
        load(context, buckets);
        return new ArrayList<>(buckets.values());
    }

    /**
     * Returns every picture and, when buckets is given, also sorts them into it by folder.
     */
    private static List<AlbumImage> load(Context context, Map<String, AlbumBucket> buckets) {
        List<AlbumImage> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorting in the query puts the newest image first; both the flat list and each bucket
        // inherit this order because images are appended in cursor order.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor gives an empty list instead of an exception.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                AlbumImage image = new AlbumImage(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                list.add(image);
                if (buckets != null) {
                    // Keyed by id rather than display name, so two folders with the same name stay
                    // separate.
                    String bucketId = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    AlbumBucket bucket = buckets.get(bucketId);
                    if (bucket == null) {
                        String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        // A null display name becomes an empty bucket name.
                        bucket = new AlbumBucket(name == null ? "" : name);
                        buckets.put(bucketId, bucket);
                    }
                    bucket.getImageList().add(image);
                }
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            cursor.close();
        }
        return list;
    }
}
