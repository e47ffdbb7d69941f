/*
 * Holds at most one MediaPlayer, tied to the surface's lifecycle. Playback starts at construction
 * if the surface is already valid, otherwise from surfaceCreated. surfaceDestroyed and stop
 * release the player, so a later surfaceCreated builds a fresh one.
 */
package com.lordemex.listing.utils.suspension;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Plays one video file in a loop on a SurfaceView, from the moment its surface exists until
 * stop().
 */
public class PlayVideoUtil implements SurfaceHolder.Callback {
    private String path;
    private MediaPlayer player;

    public PlayVideoUtil(Context context, SurfaceView surfaceView, String path) {
        this.path = path;
        SurfaceHolder holder = surfaceView.getHolder();
        holder.addCallback(this);
        // Without this check a view whose surface already exists would never play, because
        // surfaceCreated has already fired.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            play(holder);
        }
    }

    private void play(SurfaceHolder holder) {
        // Guards against a second player when both the constructor and surfaceCreated call play.
        if (player != null) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDisplay(holder);
            player.setDataSource(path);
            player.setLooping(true);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            // The asynchronous prepare keeps the caller's thread free; playback starts in
            // onPrepared.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // On a bad path or state, releases the half-built player so the next surface can try
            // again.
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // Release runs even if stop threw, since stop fails in some states, such as before
            // prepare.
            player.release();
            player = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        play(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stop();
    }
}
