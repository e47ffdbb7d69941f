package com.lordemex.listing.utils;

import java.io.File;

public class ExcelUtils {

    /**
     * Creates the folder and its parents; true when the folder exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
