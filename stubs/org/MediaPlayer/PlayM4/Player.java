/* Stand-in for the native PlayM4 decoder: each call logs "<port> <what>" under the tag PlayM4. */
package org.MediaPlayer.PlayM4;

import android.util.Log;
import android.view.SurfaceHolder;

public class Player {
    private static final Player instance = new Player();
    private int nextPort;

    public static Player getInstance() {
        return instance;
    }

    /**
     * Hands out ever-increasing ports and never fails, while the real PlayM4 returns -1 when no
     * port is free.
     */
    public int getPort() {
        return nextPort++;
    }

    private boolean log(int port, String what) {
        // Only logs; nothing is decoded or drawn.
        Log.i("PlayM4", port + " " + what);
        return true;
    }

    public boolean setVideoWindow(int port, int regionNum, SurfaceHolder holder) {
        return log(port, "window");
    }

    public boolean setStreamOpenMode(int port, int mode) {
        return log(port, "mode " + mode);
    }

    public boolean openStream(int port, byte[] buffer, int size, int bufferPoolSize) {
        return log(port, "open " + new String(buffer, 0, size));
    }

    public boolean inputData(int port, byte[] buffer, int size) {
        return log(port, "data");
    }

    public boolean play(int port, SurfaceHolder holder) {
        return log(port, "play");
    }

    public boolean playSound(int port) {
        return log(port, "sound");
    }

    public boolean stop(int port) {
        return log(port, "stop");
    }

    public boolean freePort(int port) {
        return log(port, "free");
    }
}
