package com.lordemex.listing.response;

/**
 * One audio file from MediaStore (VideoUtil.getMusicData).
 */
public class SongInfo {
    public String name;
    public String singer;
    public String path;
    public int duration;
    public long size;
}
