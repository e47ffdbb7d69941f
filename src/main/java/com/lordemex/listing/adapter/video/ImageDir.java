package com.lordemex.listing.adapter.video;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named group of media files (VideoUtil), handed to VideoSelectorActivity as the "lvDir" extra.
 */
public class ImageDir implements Serializable {
    public String dirPath;
    public String dirName;
    public String firstImagePath;
    public List<String> files = new ArrayList<>();

    public ImageDir(String dirPath) {
        this.dirPath = dirPath;
    }

    public void addFile(String path) {
        files.add(path);
    }
}
