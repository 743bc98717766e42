/*
 * Drives a player view through a recorder login and stream without real hardware. It first defines
 * a fake recorder in a system property that the SDK stub reads. It then creates the view's surface
 * by hand and calls HikSurveillanceUtil to init, register, log out and register again. After
 * destroying the surface, it compares the calls logged by the PlayM4 decoder stub with the
 * expected list.
 */
package com.evrabex.libs.hik.surveillance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;

import com.evrabex.libs.hik.surveillance.views.HikPlayerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HikSurveillanceTest {
    @Test
    public void viewPlaysFirstAnalogChannelOfLoggedInRecorder() {
        // The SDK stub splits this value into user, password, analog channel count, first analog
        // channel, IP channel count and first digital channel: 4 analog channels from 1 and 2 IP
        // channels from 33.
        System.setProperty("hik.device.127.0.0.1:8000", "admin:secret:4:1:2:33");
        HikPlayerView view = new HikPlayerView(RuntimeEnvironment.getApplication());
        // Robolectric's fake holder keeps the view's callback, so the test can create and destroy
        // the surface itself.
        SurfaceHolder.Callback surface =
                shadowOf(view).getFakeSurfaceHolder().getCallbacks().iterator().next();
        surface.surfaceCreated(view.getHolder());

        HikSurveillanceUtil.init();
        HikSurveillanceUtil.register("127.0.0.1", 8000, "admin", "secret", view);
        HikSurveillanceUtil.Logout();
        HikSurveillanceUtil.register("127.0.0.1", 8000, "admin", "secret", view);
        surface.surfaceDestroyed(view.getHolder());

        // "open channel 1" shows that channel 1, the first analog channel, was previewed, since
        // the SDK stub sends "channel " plus lChannel.
        assertEquals(List.of("0 window", "0 mode 0", "0 open channel 1", "0 play",
                "0 sound", "0 data", "0 stop", "0 free"),
                ShadowLog.getLogsForTag("PlayM4").stream().map(item -> item.msg).toList());
    }
}
