/* Stand-in for the device SDK's device information. */
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte byChanNum, byStartChan, byIPChanNum, byStartDChan;
}
