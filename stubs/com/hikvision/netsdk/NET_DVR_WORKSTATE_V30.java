/* Stand-in for the device SDK's work state, which nothing reads. */
package com.hikvision.netsdk;

public class NET_DVR_WORKSTATE_V30 {
}
