/*
 * Surface view that decodes and shows the live stream delivered through RealPlayCallBack, using
 * one PlayM4 player port. When the surface is created, the port is bound to it; when the surface
 * is destroyed, the port is stopped and freed. The header block opens the stream on that port and
 * starts video and sound playback; later blocks are fed to it.
 */
package com.evrabex.libs.hik.surveillance.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.hikvision.netsdk.RealPlayCallBack;

import org.MediaPlayer.PlayM4.Player;

public class HikPlayerView
        extends SurfaceView
        implements SurfaceHolder.Callback, RealPlayCallBack {

    int playerPort;

    public HikPlayerView(Context context) {
        this(context, null);
    }

    public HikPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerPort = Player.getInstance().getPort();
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Player.getInstance().setVideoWindow(playerPort, 0, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Player.getInstance().stop(playerPort);
        Player.getInstance().freePort(playerPort);
    }

    @Override
    public void fRealDataCallBack(int handle, int dataType, byte[] buffer, int size) {
        if (dataType != 1) {
            Player.getInstance().inputData(playerPort, buffer, size);
            return;
        }
        // Each step must succeed before the next one runs; if any step fails, this data block is
        // dropped without playing.
        if (!Player.getInstance().setStreamOpenMode(playerPort, 0)) return;

        if (!Player.getInstance().openStream(playerPort, buffer, size, 2097152)) return;

        if (!Player.getInstance().play(playerPort, getHolder())) return;

        Player.getInstance().playSound(playerPort);
    }
}
