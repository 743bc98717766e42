/* Stand-in for the device SDK's live preview settings. */
package com.hikvision.netsdk;

public class NET_DVR_PREVIEWINFO {
    public int lChannel, dwStreamType, bBlocked;
}
