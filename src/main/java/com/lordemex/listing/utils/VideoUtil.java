/*
 * Reads device media through MediaStore. Video paths are grouped into ImageDir buckets held in one
 * static map, which each video load clears, fills and returns. A private background routine
 * buckets JPEG and PNG images by folder into the same map. Other methods list audio files above a
 * size limit, and a single static MediaPlayer plays a looping sound preview until stopRing or the
 * next startRing releases it.
 */
package com.lordemex.listing.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.provider.MediaStore;
import android.util.Log;

import com.lordemex.listing.adapter.video.ImageDir;
import com.lordemex.listing.constant.GApp;
import com.lordemex.listing.response.SongInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoUtil {
    /**
     * Shared by every loader and returned directly, so a map a caller got earlier changes when the
     * next load clears and refills it.
     */
    private static HashMap<String, ImageDir> imageDirsMap = new HashMap<>();


    public static HashMap<String, ImageDir> allVideoList() {
        try {
            Cursor cursor;
            // Empties results from any earlier load before filling again.
            imageDirsMap.clear();
            ContentResolver contentResovler = GApp.instance().getContentResolver();
            // Rows come in ascending modification time, so the oldest video becomes each bucket's
            // firstImagePath.
            cursor = contentResovler.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media._ID},
                    null, null, MediaStore.Video.Media.DATE_MODIFIED);
            // A null cursor throws here; the catch prints it and an empty map is returned.
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                LogUtil.d("视频相册", "=filePath=>" + filePath);
                File file = new File(filePath);
                // Every video goes into the single "Video" bucket, whatever its folder.
                selectVideoToDir(file);
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageDirsMap;

    }

    public static HashMap<String, ImageDir> loadVedioImagesList() {
        try {
            Cursor cursor;
            imageDirsMap.clear();
            ContentResolver contentResovler = GApp.instance().getContentResolver();
            cursor = contentResovler.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media._ID},
                    null, null, MediaStore.Video.Media.DATE_MODIFIED);
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                LogUtil.d("视频相册", "=filePath=>" + filePath);
                File file = new File(filePath);
                // Paths containing "sgl666" go to the "MyVideo" bucket and all others to "Video",
                // so at most two buckets result.
                if(filePath.contains("sgl666")){
                    getMyVideoToDir(file);
                }else{
                    selectVideoToDir(file);
                }

            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return imageDirsMap;
    }

    /**
     * The bucket's path is the parent folder of the first video added. Later videos from other
     * folders join the same bucket without changing it.
     */
    private static void selectVideoToDir(File file) {
        try {
            File parentFile = file.getParentFile();
            String parentFilePath = parentFile.getPath();
            LogUtil.d("视频相册", "=系统=>" + parentFilePath);
            if(!imageDirsMap.containsKey("Video")){
                ImageDir imageDir = new ImageDir(parentFilePath);
                imageDir.dirName = "系统视频";
                imageDirsMap.put("Video", imageDir);
                imageDir.addFile(file.toString());
                imageDir.firstImagePath = file.getPath();
            }else{
                imageDirsMap.get("Video").addFile(file.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void getMyVideoToDir(File file) {
        try {
            File parentFile = file.getParentFile();
            String parentFilePath = parentFile.getPath();
            LogUtil.d("视频相册", "=我的=>" + parentFilePath);
            if(!imageDirsMap.containsKey("MyVideo")){
                ImageDir imageDir = new ImageDir(parentFilePath);
                imageDir.dirName = "我的视频";
                imageDirsMap.put("MyVideo", imageDir);
                imageDir.addFile(file.toString());
                imageDir.firstImagePath = file.getPath();
            }else{
                imageDirsMap.get("MyVideo").addFile(file.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on its own thread and adds JPEG and PNG files to the shared map without clearing it
     * first.
     */
    private void loadImagesList() {
        // 在子线程中，遍历图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                Cursor cursor;
                ContentResolver contentResovler = GApp.instance().getContentResolver();
                cursor = contentResovler.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE},
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
                while (cursor.moveToNext()) {// 遍历图片
                    // 获取图片的路径
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File file = new File(path);
                    Log.d("chb", "添加图片  ");
                    addPicToDir(file);
                }

            }
        }).start();
    }

    private void addPicToDir(File file) {
        try {
            File parentFile = file.getParentFile();
            String parentFilePath = parentFile.getPath();
            // Buckets by full parent path. For "/sdcard/DCIM/Camera/a.jpg" the key is
            // "/sdcard/DCIM/Camera" and the dirName is "Camera".
            if (!imageDirsMap.containsKey(parentFilePath)) {
                ImageDir imageDir = new ImageDir(parentFilePath);
                imageDir.dirName = parentFile.getName();
                imageDirsMap.put(parentFilePath, imageDir);
                imageDir.addFile(file.toString());
                imageDir.firstImagePath = file.getPath();
            } else {
                imageDirsMap.get(parentFilePath).addFile(file.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得音频信息
     *
     * @param context
     * @return
     */
    public static List<SongInfo> getMusicData(Context context) {
        List<SongInfo> songInfoList=new ArrayList<>();
        // Fetches every column and sorts by IS_MUSIC, so rows flagged 0 come before rows flagged
        // 1.
        Cursor cursor=context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,null,null,null,MediaStore.Audio.AudioColumns.IS_MUSIC);
        if(cursor!=null){
            while (cursor.moveToNext()){
                SongInfo song=new SongInfo();
                song.name=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                song.singer=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                song.path=cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                song.duration=cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                song.size=cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
                // Keeps only files larger than 800,000 bytes. A 3 MB song is listed; a 500 KB clip
                // is dropped.
                if(song.size>1000*800){// 筛选大小
                    // A name such as "Artist - Title.mp3" becomes singer "Artist" and name
                    // "Title.mp3". With more dashes, as in "A-B-C", only A and B are kept.
                    if(null!=song.name&&song.name.contains("-")){
                        String[] parts=song.name.split("-");
                        song.singer=parts[0].trim();
                        song.name=parts[1].trim();
                    }
                    songInfoList.add(song);
                }
            }
            cursor.close();
        }
        return songInfoList;
    }

    /**
     * Created when the class loads; the first startRing stops and releases this instance before
     * creating its own.
     */
    private static MediaPlayer player=new MediaPlayer();

    public static void startRing(Context context, int soundResId) {
        try {
            if(null!=player){
                player.stop();
                // Setting the field to null after release makes a later stopRing or startRing skip
                // the stop and release.
                player.release();
                player=null;
            }
            // 0 is "无" (no sound): the previous preview stops and nothing plays.
            if(soundResId==0){
                return;
            }
            // The sound loops until stopRing.
            player=MediaPlayer.create(context,soundResId);
            player.setLooping(true);
            player.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public static void stopRing() {
        try {
            if(null!=player){
                player.stop();
                player.release();
                player=null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
