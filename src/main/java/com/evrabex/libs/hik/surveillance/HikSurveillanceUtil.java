/*
 * Logs into a Hikvision device through the HCNetSDK singleton and starts a live preview whose
 * stream data goes to the supplied callback. Call init before register. Logout uses the login
 * handle that register stores in the shared static uid, then cleans up the SDK.
 */
package com.evrabex.libs.hik.surveillance;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;
import com.hikvision.netsdk.NET_DVR_WORKSTATE_V30;
import com.hikvision.netsdk.RealPlayCallBack;

public class HikSurveillanceUtil {
    /**
     * Login handle from the most recent register call; a negative value means that login failed.
     */
    static int uid;

    public static boolean init() {
        return HCNetSDK.getInstance().NET_DVR_Init();
    }

    public static void register(
            String address, int port, String username, String password,
            RealPlayCallBack callBack) {
        NET_DVR_DEVICEINFO_V30 deviceinfo = new NET_DVR_DEVICEINFO_V30();
        NET_DVR_WORKSTATE_V30 work_state = new NET_DVR_WORKSTATE_V30();
        uid = HCNetSDK.getInstance().NET_DVR_Login_V30(
                address, port, username, password, deviceinfo);
        if (uid < 0) return;

        if (!HCNetSDK.getInstance().NET_DVR_GetDVRWorkState_V30(
                uid, work_state)) return;

        byte channel = 0;

        // Uses the first analog channel if there is one, otherwise the first IP channel; the
        // channel stays 0 if the device reports neither.
        if (deviceinfo.byChanNum > 0) {
            channel = deviceinfo.byStartChan;
        } else if (deviceinfo.byIPChanNum > 0) {
            channel = deviceinfo.byStartDChan;
        }

        NET_DVR_PREVIEWINFO previewinfo = new NET_DVR_PREVIEWINFO();
        previewinfo.lChannel = channel;
        previewinfo.dwStreamType = 0;
        previewinfo.bBlocked = 1;
        HCNetSDK.getInstance().NET_DVR_RealPlay_V40(uid, previewinfo, callBack);
    }

    public static void Logout() {
        HCNetSDK.getInstance().NET_DVR_Logout_V30(uid);
        HCNetSDK.getInstance().NET_DVR_Cleanup();
    }
}
