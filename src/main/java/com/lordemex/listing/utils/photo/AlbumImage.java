package com.lordemex.listing.utils.photo;

import android.net.Uri;

/**
 * One picture of the device's MediaStore.
 */
public class AlbumImage {
    private Uri uri;

    public AlbumImage(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
