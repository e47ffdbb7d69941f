/*
 * Runs the video picker and the video player as their callers start them. The picker test swaps in
 * a content provider for the media store that answers every query with one video, builds the
 * picker with the "Video" directory from VideoUtil, taps its only cell and checks the returned
 * result. The player tests register the clip's media info with ShadowMediaPlayer, open the player
 * on that path, and read which image the play button shows after taps. The last test also replays
 * the surface callbacks by hand around a pause, stop and restart.
 */
package com.lordemex.listing.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.GridView;
import android.widget.ImageView;

import com.lordemex.listing.R;
import com.lordemex.listing.TestSupport;
import com.lordemex.listing.adapter.video.ImageDir;
import com.lordemex.listing.constant.Config;
import com.lordemex.listing.utils.VideoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The video picker and player, started the way their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    /**
     * The same path is the media store's only row, the player's data source, and the result the
     * picker must return.
     */
    private static final String VIDEO = "/sdcard/DCIM/Camera/clip.mp4";

    /** The device's media store, holding one video. */
    public static class MediaStoreWithOneVideo extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uses the caller's projection, so values land by position: path, MIME type, then 1;
            // addRow throws unless that projection has exactly three columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{VIDEO, "video/mp4", 1});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickerListsTheDevicesVideosAndReturnsTheOneTapped() {
        // Registered before VideoUtil runs its query, so the resolver hands that query to the
        // provider above.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreWithOneVideo());
        // VideoUtil's directory map is looked up under the key "Video", which holds the one clip.
        ImageDir dir = VideoUtil.allVideoList().get("Video");
        Intent intent = new Intent().putExtra("lvDir", dir);
        ActivityController<VideoSelectorActivity> controller = Robolectric.buildActivity(VideoSelectorActivity.class, intent).setup();
        GridView grid = controller.get().findViewById(R.id.gv_photos);
        assertEquals(1, grid.getAdapter().getCount());

        // getView builds the cell the grid would show; clicking it picks the video.
        grid.getAdapter().getView(0, null, grid).performClick();
        assertTrue(controller.get().isFinishing());
        // The caller expects Config.REQUSR_VIDEO_SELECT as the result code and the path in the
        // "path" extra.
        assertEquals(Config.REQUSR_VIDEO_SELECT, shadowOf((Activity) controller.get()).getResultCode());
        assertEquals(VIDEO, shadowOf((Activity) controller.get()).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void playerPlaysTheGivenFileAndTogglesOnTap() {
        // Registers a clip 5000 ms long that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(5000, 0));
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("path", VIDEO)).setup().get();
        // Lets preparation finish and playback start before the first tap.
        TestSupport.idle();
        ImageView play = activity.findViewById(R.id.btn_play);
        // It plays once prepared: the first tap pauses, the second plays again.
        play.performClick();
        // img_start_play after the first tap shows the player had been playing and is now paused.
        assertEquals(R.mipmap.img_start_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertEquals(R.mipmap.img_stop_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playerPlaysAgainAfterLeavingAndComingBack() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra("path", VIDEO)).setup();
        TestSupport.idle();
        SurfaceView surface = controller.get().findViewById(R.id.surfaceview);
        // Copied so the loops below walk the callbacks registered at setup, even if the activity
        // adds or removes some on the way.
        List<SurfaceHolder.Callback> callbacks = new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks());
        // Leaving takes the surface away; coming back makes a new one.
        controller.pause().stop();
        for (SurfaceHolder.Callback callback : callbacks) {
            callback.surfaceDestroyed(surface.getHolder());
        }
        controller.restart().start().resume();
        for (SurfaceHolder.Callback callback : callbacks) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Lets the player prepare again on the new surface.
        TestSupport.idle();

        ImageView play = controller.get().findViewById(R.id.btn_play);
        play.performClick();
        // The tap pauses, so the start image proves playback had resumed after coming back.
        assertEquals(R.mipmap.img_start_play, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}
