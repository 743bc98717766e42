/* Stand-in for the native device SDK; README.md tells how a device is named. */
package com.hikvision.netsdk;

public class HCNetSDK {
    private static final HCNetSDK instance = new HCNetSDK();
    private boolean ready;
    private int nextHandle;

    public static HCNetSDK getInstance() {
        return instance;
    }

    public boolean NET_DVR_Init() {
        ready = true;
        return true;
    }

    public boolean NET_DVR_Cleanup() {
        ready = false;
        return true;
    }

    public int NET_DVR_Login_V30(String address, int port, String username, String password,
            NET_DVR_DEVICEINFO_V30 deviceinfo) {
        // Reads the device from a system property instead of contacting it over the network as the
        // real SDK does.
        String device = System.getProperty("hik.device." + address + ":" + port);
        if (!ready || device == null) return -1;
        String[] f = device.split(":");
        if (!f[0].equals(username) || !f[1].equals(password)) return -1;
        deviceinfo.byChanNum = Byte.parseByte(f[2]);
        deviceinfo.byStartChan = Byte.parseByte(f[3]);
        deviceinfo.byIPChanNum = Byte.parseByte(f[4]);
        deviceinfo.byStartDChan = Byte.parseByte(f[5]);
        return nextHandle++;
    }

    public boolean NET_DVR_GetDVRWorkState_V30(int uid, NET_DVR_WORKSTATE_V30 workState) {
        // Never fills workState, unlike the real SDK.
        return ready && uid >= 0;
    }

    public boolean NET_DVR_Logout_V30(int uid) {
        return ready && uid >= 0;
    }

    public int NET_DVR_RealPlay_V40(int uid, NET_DVR_PREVIEWINFO previewinfo,
            RealPlayCallBack callBack) {
        byte[] data = ("channel " + previewinfo.lChannel).getBytes();
        callBack.fRealDataCallBack(uid, 1, data, data.length);
        callBack.fRealDataCallBack(uid, 2, data, data.length);
        return uid;
    }
}
